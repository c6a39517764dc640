/*
 * Loads personal statistics for a sub-user and course, stores them in statistics and hands the
 * same response to the listener. Its error handling matches the other loaders.
 */
package com.dalratia.dinolearning.test.ui.dashboard.lessonplan

import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.NoInternetException
import com.dalratia.dinolearning.test.data.api.ApiErrorHandler
import java.io.IOException

suspend fun LessonPlanViewModel.loadPersonalStatisticsCoroutine(subUserId: Int?, courseId: Int?) {
    try {
        apiResListener.onStarted()
        val userDataResponse = apiRepository.getPersonalStatistics(subUserId, courseId)
        // A direct value assignment, unlike postValue, must happen on the main thread.
        statistics.value = userDataResponse
        apiResListener.onSuccess(userDataResponse)
    } catch (apiException: ApiException) {
        ApiErrorHandler.handleApiException(apiException, apiResListener, apiException)
    } catch (e: NoInternetException) {
        ApiErrorHandler.handleNoInternetException(e, apiResListener, e)
    } catch (e: IOException) {
        ApiErrorHandler.handleIoException(e, apiResListener, e)
    }
}
