/*
 * Fetches every course from the repository and publishes the list in two ways: it is posted into
 * the view model's allCourses for observers and also passed to apiResListener.onSuccess. An empty
 * or null result is reported as a failure without an exception. API, no-internet and I/O
 * exceptions go to their matching handlers.
 */
package com.dalratia.dinolearning.test.ui.auth

import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.NoInternetException
import com.dalratia.dinolearning.test.data.api.ApiErrorHandler.handleApiException
import com.dalratia.dinolearning.test.data.api.ApiErrorHandler.handleIoException
import com.dalratia.dinolearning.test.data.api.ApiErrorHandler.handleNoInternetException
import java.io.IOException

class LoadAllCoursesCoroutine(private val viewModel: AuthViewModel) {
    suspend operator fun invoke() {
        try {
            viewModel.apiResListener.onStarted()
            val res = viewModel.apiRepository.getAllCourses()
            if (!res.isNullOrEmpty()) {
                // postValue lets the list be published even when this coroutine is running off the
                // main thread.
                viewModel.allCourses.postValue(res)
                viewModel.apiResListener.onSuccess(res)
            } else {
                viewModel.apiResListener.onFailure("", null)
            }
        } catch (e: ApiException) {
            handleApiException(e, viewModel.apiResListener, e)
        } catch (e: NoInternetException) {
            handleNoInternetException(e, viewModel.apiResListener, e)
        } catch (e: IOException) {
            handleIoException(e, viewModel.apiResListener, e)
        }
    }
}
