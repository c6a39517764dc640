/*
 * Loads one classroom's detail by school and classroom id and forwards the repository's results to
 * a collector typed for GetClassroomDetailResponse.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetClassroomDetailResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResult<GetClassroomDetailResponse>>.GetClassroomDetailSuspend(
    useCase: GetClassroomDetailUseCase,
    schoolId: Int,
    classroomId: Int,
) {
    try {
        // Both ids are non-null Int here, so callers must resolve them before calling; each
        // Loading, Error or Success from the repository is re-emitted as a fresh ApiResult of the
        // same kind.
        useCase.repo.getClassroomDetail(schoolId, classroomId).collect { apiResult ->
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
