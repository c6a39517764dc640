/*
 * Sends an assignment completion for a school and classroom as a flow of ApiResult<Any>, and
 * AnyResultCollector turns the repository stream into items.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.student

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.data.api.models.request.AssignmentCompletedReq
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

operator fun PostAssignmentCompletedUseCase.invoke(
    assignmentCompletedReq: AssignmentCompletedReq,
    schoolId: Int,
    classroomId: Int,
): Flow<ApiResult<Any>> {
    return flow {
        try {
            repo.postAssignmentCompleteC(
                assignmentCompletedReq,
                schoolId,
                classroomId,
            ).collect(AnyResultCollector(this))
        } catch (e: Exception) {
            // If anything throws, the caller gets one final Error, and a null message becomes
            // "null".
            emit(ApiResult.Error(e.message.toString()))
        }
    }
}
