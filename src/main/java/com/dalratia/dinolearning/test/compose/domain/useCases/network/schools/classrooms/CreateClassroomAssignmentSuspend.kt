/*
 * Relays the repository's create-assignment flow into the calling flow, re-emitting each Error,
 * Loading or Success as a new ApiResult of the same kind, and turns any exception thrown while
 * calling or collecting into one Error.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.request.CreateAssignmentRequest
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResult<Any>>.CreateClassroomAssignmentSuspend(
    useCase: CreateClassroomAssignmentUseCase,
    schoolId: Int?,
    classroomId: Int?,
    body: CreateAssignmentRequest,
) {
    try {
        // schoolId and classroomId may be null and go to the repository unchecked; collect
        // suspends until the repository flow ends.
        useCase.repo.createClassroomAssignment(schoolId, classroomId, body).collect { apiResult ->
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
