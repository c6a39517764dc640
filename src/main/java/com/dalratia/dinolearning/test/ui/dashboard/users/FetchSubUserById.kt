package com.dalratia.dinolearning.test.ui.dashboard.users

import handlers.ApiErrorHandler
import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.NoInternetException
import java.io.IOException

/**
 * Only ApiException, NoInternetException and IOException reach ApiErrorHandler; any other
 * exception propagates to the calling coroutine.
 */
suspend fun UsersViewModel.fetchSubUserById(subUserId: Int?) {
    try {
        apiResListener.onStarted()
        // subUserId goes to the repository unchanged, null included.
        val resData = apiRepository.getSubUser(subUserId)
        subUserData.postValue(resData)
    } catch (e: ApiException) {
        ApiErrorHandler.onApiError(e, apiResListener, e)
    } catch (e: NoInternetException) {
        ApiErrorHandler.onNoInternet(e, apiResListener, e)
    } catch (e: IOException) {
        ApiErrorHandler.onIoError(e, apiResListener, e)
    }
}
