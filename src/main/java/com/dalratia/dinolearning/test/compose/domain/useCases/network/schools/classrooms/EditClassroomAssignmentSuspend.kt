/*
 * Edits a classroom assignment through the repository and forwards every result it emits, with the
 * ids, which may be null, and the edit body passed straight through.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.request.EditAssignmentRequest
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResult<Any>>.EditClassroomAssignmentSuspend(
    useCase: EditClassroomAssignmentUseCase,
    schoolId: Int?,
    classroomId: Int?,
    assignmentId: Int?,
    body: EditAssignmentRequest,
) {
    try {
        useCase.repo.editClassroomAssignment(schoolId, classroomId, assignmentId, body).collect { apiResult ->
            when (apiResult) {
                is ApiResult.Error -> {
                    emit(ApiResult.Error(apiResult.message))
                }
                is ApiResult.Loading -> {
                    emit(ApiResult.Loading())
                }
                is ApiResult.Success -> {
                    // Success carries the repository's data unchanged into a new ApiResult, so the
                    // caller's collector of ApiResult<Any> receives it whatever the payload type.
                    emit(ApiResult.Success(apiResult.data))
                }
            }
        }

    } catch(e: Exception){
        // This catches exceptions thrown during the repository call
        emit(ApiResult.Error(e.message.toString()))
    }
}
