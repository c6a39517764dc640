/*
 * Fetches the current user's data for UsersViewModel and posts it to userData, using the same
 * onStarted call and exception-to-handler routing as the sub-user fetch.
 */
package com.dalratia.dinolearning.test.ui.dashboard.users

import com.dalratia.dinolearning.test.data.api.ApiErrorHandler
import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.NoInternetException
import java.io.IOException

suspend fun UsersViewModel.fetchUserData() {
    try {
        apiResListener.onStarted()
        val res = apiRepository.getUserData()
        // This is plain let, not ?.let, so it makes no null check and posts whatever the
        // repository returns.
        res.let {
            userData.postValue(res)
        }
    } catch (e: ApiException) {
        ApiErrorHandler.handleApiException(e, apiResListener, e)
    } catch (e: NoInternetException) {
        ApiErrorHandler.handleNoInternetException(e, apiResListener, e)
    } catch (e: IOException) {
        ApiErrorHandler.handleIoException(e, apiResListener, e)
    }
}
