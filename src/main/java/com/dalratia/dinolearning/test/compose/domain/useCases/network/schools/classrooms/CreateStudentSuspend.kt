/*
 * Creates a student through the repository and mirrors its flow of results into the caller's
 * collector; anything thrown becomes a trailing Error.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.request.StudentRequest
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResult<Any>>.CreateStudentSuspend(
    useCase: CreateStudentUseCase,
    schoolId: Int,
    classroomId: Int,
    body: StudentRequest,
) {
    try {
        // Each upstream value is emitted before the next one is collected, so the caller sees
        // Loading, Error and Success in exactly the repository's order, with no buffering.
        useCase.repo.createStudent(schoolId, classroomId, body).collect { apiResult ->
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
