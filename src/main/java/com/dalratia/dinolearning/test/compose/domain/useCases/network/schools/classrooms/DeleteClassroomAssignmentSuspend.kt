/*
 * Deletes a classroom assignment by passing the three ids to the repository and re-emitting every
 * result it yields, turning a thrown exception into an Error.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms

import com.dalratia.dinolearning.test.compose.common.ApiResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResult<Any>>.DeleteClassroomAssignmentSuspend(
    useCase: DeleteClassroomAssignmentUseCase,
    schoolId: Int?,
    classroomId: Int?,
    assignmentId: Int?,
) {
    try {
        // All three ids are nullable and are handed on as is; this function does no checks on
        // them, leaving that to the repository.
        useCase.repo.deleteClassroomAssignment(schoolId, classroomId, assignmentId).collect { apiResult ->
            when (apiResult) {
                is ApiResult.Error -> {
                    emit(ApiResult.Error(apiResult.message))
                }
                is ApiResult.Loading -> {
                    emit(ApiResult.Loading())
                }
                is ApiResult.Success -> {
                    emit(ApiResult.Success(apiResult.data))
                }
            }
        }

    } catch(e: Exception){
        // This catches exceptions thrown during the repository call
        emit(ApiResult.Error(e.message.toString()))
    }
}
