package com.dalratia.dinolearning.test.ui.dashboard.users

import handlers.ApiErrorHandler
import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.NoInternetException
import java.io.IOException

suspend fun UsersViewModel.fetchUserData() {
    try {
        apiResListener.onStarted()
        val res = apiRepository.getUserData()
        res.let {
            userData.postValue(res)
        }
    } catch (e: ApiException) {
        ApiErrorHandler.onApiError(e, apiResListener, e)
    } catch (e: NoInternetException) {
        // This stays ahead of the IOException clause because a catch clause only receives
        // exceptions that no earlier clause matched.
        ApiErrorHandler.onNoInternet(e, apiResListener, e)
    } catch (e: IOException) {
        ApiErrorHandler.onIoError(e, apiResListener, e)
    }
}
