/*
 * Fetches the lesson plan for a sub-user and course, flattens each plan item and its lessons into
 * parent and child list rows, and stores them in the companion-level lessonPlan LiveData. Because
 * it lives on the companion, all view model instances share it. The listener sees onStarted, then
 * onSuccess with the raw response. Known failures are routed to ApiErrorHandler as in the other
 * loaders.
 */
package com.dalratia.dinolearning.test.ui.dashboard.lessonplan

import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.NoInternetException
import com.dalratia.dinolearning.test.data.api.ApiErrorHandler
import java.io.IOException

suspend fun LessonPlanViewModel.loadLessonPlanCoroutine(subUserId: Int?, courseId: Int?) {
    try {
        apiResListener.onStarted()
        val lessonPlanResponse =
            apiRepository.getLessonPlan(
                subUserId,
                courseId
            )
        // Assigning value rather than calling postValue requires this coroutine to run on the main
        // thread.
        LessonPlanViewModel.lessonPlan.value = lessonPlanResponse.items.map {
            // Progress shows the repeat count when it is at least 1, e.g. repeat 3 gives "3".
            // Otherwise it shows the percentage, e.g. progress 40 gives "40 %", and a missing
            // completion gives "0 %".
            LessonPlanParentItem(
                id = it.id,
                childList = it.lessons.map { lesson ->
                    LessonPlanChildItem(
                        lesson.id,
                        lesson.name,
                        lesson.typeId,
                        date = lesson.updatedAt,
                        progress = if (lesson.completed?.repeat != null && lesson.completed.repeat!! >= 1) {
                            "${lesson.completed.repeat}"
                        } else {
                            "${lesson.completed?.progress ?: 0} %"
                        }
                    )
                },
                image = it.thumbnail,
                lessonName = it.name
            )
        }
        apiResListener.onSuccess(lessonPlanResponse)
    } catch (e: ApiException) {
        ApiErrorHandler.handleApiException(e, apiResListener, e)
    } catch (e: NoInternetException) {
        ApiErrorHandler.handleNoInternetException(e, apiResListener, e)
    } catch (e: IOException) {
        ApiErrorHandler.handleIoException(e, apiResListener, e)
    }
}
