/*
 * Fetches the locales available for the view model's current lesson, stores them in the activity's
 * shared language list and then loads the lesson. API, no-connection and I/O failures are routed
 * to the matching error handler, and in that case the lesson is not loaded.
 */
package com.dalratia.dinolearning.test.ui.games

import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.NoInternetException
import com.dalratia.dinolearning.test.data.api.ApiErrorHandler
import java.io.IOException

class LoadAvailableLocalesCoroutine(
    private val viewModel: GamesViewModel
) {

    suspend fun run(){
        try {
            viewModel.apiResListener.onStarted()
            val localizationsList = viewModel.apiRepository.getCourseLessonAvailableLocals(viewModel.startTagLessonId)
            // The shared list is replaced by a new empty one before filling, so locales from an
            // earlier lesson do not remain.
            GamesActivity.setAvailableLanguages(arrayListOf())
            GamesActivity.getAvailableLanguages().addAll(localizationsList)
            viewModel.getLesson()
        } catch (e: ApiException) {
            ApiErrorHandler.handleApiException(e, viewModel.apiResListener, e)
        } catch (e: NoInternetException) {
            ApiErrorHandler.handleNoInternetException(e, viewModel.apiResListener, e)
        } catch (e: IOException) {
            ApiErrorHandler.handleIoException(e, viewModel.apiResListener, e)
        }
    }
}
