/*
 * Forwards the results of the repository's classroom creation to the receiving collector, one for
 * one, and reports a thrown exception as an Error whose text is the exception message.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.request.CreateClassroomRequest
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResult<Any>>.CreateClassroomSuspend(
    useCase: CreateClassroomUseCase,
    schoolId: Int,
    data: CreateClassroomRequest,
) {
    // If the exception has no message, toString on the null message yields the text "null", so the
    // Error is never built from a null.
    try {
        useCase.repo.createClassroom(schoolId, data).collect { apiResult ->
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
