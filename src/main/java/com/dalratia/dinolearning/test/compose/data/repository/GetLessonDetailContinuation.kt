/*
 * Loads a lesson's full data for a lesson id and a child id, both nullable, via
 * api.getLessonDetailC, typed as Lesson.LessonDataFull.
 */
package com.dalratia.dinolearning.test.compose.data.repository

import com.dalratia.dinolearning.test.realm.models.Lesson

suspend fun ClassroomsNetworkRepositoryImpl.getLessonDetail(
    lessonId: Int?,
    childId: Int?
): retrofit2.Response<Lesson.LessonDataFull> {
    return api.getLessonDetailC(
        lessonId,
        childId
    )
}
