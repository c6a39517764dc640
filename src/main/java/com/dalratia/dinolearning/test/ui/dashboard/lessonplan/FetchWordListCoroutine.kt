/*
 * Loads a lesson's word list from the API repository into the view model's contentWords and
 * reports start, success or failure to apiResListener. Each of the three caught exception types
 * goes to its own ApiErrorHandler method.
 */
package com.dalratia.dinolearning.test.ui.dashboard.lessonplan

import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.NoInternetException

import com.dalratia.dinolearning.test.data.api.ApiErrorHandler

import java.io.IOException

suspend fun LessonPlanViewModel.fetchWordList(
    lessonId: Int?
) {

        // Exceptions other than the three caught types are not handled here and propagate to the
        // coroutine caller.
        try {
            apiResListener.onStarted()
            val response = apiRepository.getWordList(lessonId)
            // contentWords is set before onSuccess is called, and neither happens if getWordList
            // throws.
            contentWords.value = response
            apiResListener.onSuccess(response)
        }
        catch (e: ApiException) {
            ApiErrorHandler.handleApiException(e, apiResListener,e)
        } catch (e: NoInternetException) {
            ApiErrorHandler.handleNoInternetException(e,apiResListener,e)

        } catch (e : IOException){
            ApiErrorHandler.handleIoException(e,apiResListener,e)

        }

}
