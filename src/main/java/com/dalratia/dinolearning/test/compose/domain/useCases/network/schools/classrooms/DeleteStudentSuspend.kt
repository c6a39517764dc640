/*
 * Relays the repository's student deletion flow to the caller, rebuilding each result as a new
 * ApiResult of the same kind.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms

import com.dalratia.dinolearning.test.compose.common.ApiResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResult<Any>>.DeleteStudentSuspend(
    useCase: DeleteStudentUseCase,
    schoolId: Int,
    classroomId: Int,
    studentId: Int,
) {
    // Values emitted before a failure have already reached the caller, so a failing call can yield
    // Loading followed by an Error from this catch.
    try {
        useCase.repo.deleteStudent(schoolId, classroomId, studentId).collect { apiResult ->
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
