/*
 * Wraps the lesson word list request in a cold flow of ApiResult values, passing this flow's
 * collector to ContentWordListCollector.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.student

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.ContentWordListResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

operator fun GetLessonWordListUseCase.invoke(lessonId: Int?): Flow<ApiResult<ContentWordListResponse>> {
    return flow {
        try {
            repo.getLessonWordList(
                lessonId
            ).collect(ContentWordListCollector(this))
        } catch (e: Exception) {
            // Any exception ends the flow with one Error item, and a null message becomes the text
            // "null".
            emit(ApiResult.Error(e.message.toString()))
        }
    }
}
