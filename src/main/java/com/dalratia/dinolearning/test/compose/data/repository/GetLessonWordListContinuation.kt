/*
 * Fetches the word list for one lesson by passing its nullable id to api.getLessonWordList and
 * returning the response.
 */
package com.dalratia.dinolearning.test.compose.data.repository

import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.ContentWordListResponse

suspend fun ClassroomsNetworkRepositoryImpl.getLessonWordList(lessonId: Int?): retrofit2.Response<ContentWordListResponse> {
    return api.getLessonWordList(
        lessonId
    )
}
