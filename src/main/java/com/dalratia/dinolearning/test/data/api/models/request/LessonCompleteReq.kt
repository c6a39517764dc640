/*
 * Reports a finished lesson with its star, progress and repeat values; only dinosaurId may be
 * null.
 */
package com.dalratia.dinolearning.test.data.api.models.request

data class LessonCompleteReq(
    val lessonId:Int,
    val childStars:Int,
    val subuserId:Int,
    val progress:Int,
    val repeat:Int,
    val courseId:Int,
    val dinosaurId:Int?
)
