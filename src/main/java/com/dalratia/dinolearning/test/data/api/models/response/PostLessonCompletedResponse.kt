/*
 * Wraps one nullable EarnedLesson, so callers must handle its absence.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class PostLessonCompletedResponse(
    val earnedLesson: EarnedLesson?
)
