/*
 * Fetches one sub-user by id for UsersViewModel and posts it to subUserData.
 * apiResListener.onStarted runs before the request, and a failing request skips the post and goes
 * to the ApiErrorHandler routine for its exception type.
 */
package com.dalratia.dinolearning.test.ui.dashboard.users

import com.dalratia.dinolearning.test.data.api.ApiErrorHandler
import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.NoInternetException
import java.io.IOException

suspend fun UsersViewModel.fetchSubUserById(subUserId: Int?) {
    try {
        apiResListener.onStarted()
        // A null id is passed on to the repository unchanged.
        val resData = apiRepository.getSubUser(subUserId)
        subUserData.postValue(resData)
    } catch (e: ApiException) {
        ApiErrorHandler.handleApiException(e, apiResListener, e)
    } catch (e: NoInternetException) {
        ApiErrorHandler.handleNoInternetException(e, apiResListener, e)
    } catch (e: IOException) {
        ApiErrorHandler.handleIoException(e, apiResListener, e)
    }
}
