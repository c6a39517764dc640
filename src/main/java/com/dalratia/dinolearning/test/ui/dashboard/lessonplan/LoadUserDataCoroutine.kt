/*
 * Loads the current user's data, posts it to userData and passes it to the listener's onSuccess.
 * API, connectivity and I/O failures go to ApiErrorHandler.
 */
package com.dalratia.dinolearning.test.ui.dashboard.lessonplan

import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.NoInternetException
import com.dalratia.dinolearning.test.data.api.ApiErrorHandler
import java.io.IOException

suspend fun LessonPlanViewModel.loadUserDataCoroutine() {
    try {
        apiResListener.onStarted()
        val userDataResponse = apiRepository.getUserData()
        // postValue lets this run off the main thread, and observers receive the value later on
        // the main thread.
        userData.postValue(userDataResponse)
        apiResListener.onSuccess(userDataResponse)
    } catch (apiException: ApiException) {
        ApiErrorHandler.handleApiException(apiException, apiResListener, apiException)
    } catch (e: NoInternetException) {
        ApiErrorHandler.handleNoInternetException(e, apiResListener, e)
    } catch (e: IOException) {
        ApiErrorHandler.handleIoException(e, apiResListener, e)
    }
}
