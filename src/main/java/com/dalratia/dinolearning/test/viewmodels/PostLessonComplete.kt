/*
 * Posts a finished lesson, then logs a period for it. The response goes into postLessonResponse,
 * and the listener gets onSuccess(true) before the log request is sent. An IOException in the main
 * request reports onSuccess(false). An IOException during logging is dropped.
 */
package com.dalratia.dinolearning.test.viewmodels

import com.dalratia.dinolearning.test.data.api.models.request.LessonCompleteReq
import com.dalratia.dinolearning.test.data.api.models.request.LogSaveRequest
import com.dalratia.dinolearning.test.data.api.models.request.SubUserId
import java.io.IOException

suspend fun LessonViewModel.postLessonComplete(
    lessonId: Int,
    chileStars: Int,
    childId: Int,
    progress: Int,
    repeat: Int,
    courseId: Int,
    dinosaurId: Int?,
    isBook: Boolean,
    correspondingId: Int,
    isSong: Boolean,
    isStory: Boolean,
    isVideo: Boolean
) {
    try {
        apiResListener.onStarted()
        val lessonCompleteReq = LessonCompleteReq(
            lessonId,
            chileStars,
            childId,
            progress,
            repeat,
            courseId,
            dinosaurId
        )
        val result = apiRepository.postLessonComplete(lessonCompleteReq)

        try {
            postLessonResponse.value = result
            apiResListener.onSuccess(true)
            // A null start throws NullPointerException, which neither catch handles.
            val progressStartPoint = progressIntervalStart.value!!
            // A start of 0 or 1 counts as unset and yields 400. Otherwise, with start 1,000,000
            // ms, end 1,030,000 and totalTimeInterval 5,000, the period is (30,000 + 5,000) / 1000
            // = 35 seconds, truncated.
            val totalSeconds = if (progressStartPoint > 1) {
                val endTime = System.currentTimeMillis()
                ((endTime - progressIntervalStart.value!! + totalTimeInterval.value!!) / 1000).toInt()
            } else 400
            // The first true flag picks the path. Video uses lessonId, and every other path uses
            // correspondingId.
            val url = if (isBook) {
                "profile/books/${correspondingId}"
            } else if (isSong) {
                "profile/song/${correspondingId}"
            } else if (isStory) {
                "profile/story/${correspondingId}"
            } else if (isVideo) {
                "profile/video/${lessonId}"
            } else {
                "profile/lessons/${correspondingId}"
            }
            // SubUserId wraps childId, so the log goes to the same child as the completion
            // request.
            val logRequest = LogSaveRequest(period = totalSeconds, subuser = SubUserId(childId), url = url)
            apiRepository.logSave(logRequest)

        } catch (e: IOException) {
        }

    } catch (e: IOException) {
        apiResListener.onSuccess(false)
        return
    }
}
