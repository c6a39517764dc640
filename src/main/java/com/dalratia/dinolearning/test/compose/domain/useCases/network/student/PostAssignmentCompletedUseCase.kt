/*
 * Submits an assignment-completion request for a school and classroom through the repository and
 * relays the ApiResult values it emits, typed as Any. Any Exception is reported as an
 * ApiResult.Error.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.student

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository
import com.dalratia.dinolearning.test.data.api.models.request.AssignmentCompletedReq
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PostAssignmentCompletedUseCase @Inject constructor(
    internal val repo: ClassroomsNetworkRepository
) {

    /**
     * Unlike the ids taken by the other use cases here, schoolId and classroomId are non-null Int,
     * so callers must resolve them before invoking; the request object is passed on as given.
     */
    operator fun invoke(
        assignmentCompletedReq: AssignmentCompletedReq,
        schoolId: Int,
        classroomId: Int
    ): Flow<ApiResult<Any>> = flow {
        try {
            val assignmentCompleted = repo.postAssignmentCompleteC(assignmentCompletedReq = assignmentCompletedReq, schoolId = schoolId, classroomId = classroomId)
            assignmentCompleted.collect {
                emit(it)
            }
        } catch (e: Exception) {
            emit(ApiResult.Error(e.message.toString()))
        }
    }

}
