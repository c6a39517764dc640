/*
 * Collects the use case repo's classroom-list flow through a ClassroomListCollector built around
 * the caller's collector, and reports any thrown exception to that collector as ApiResult.Error.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetClassroomListResponse
import kotlinx.coroutines.flow.FlowCollector

class GetClassroomListContinuation(useCase: GetClassroomListUseCase) {

    private val useCase = useCase

    suspend operator fun invoke(collector: FlowCollector<ApiResult<GetClassroomListResponse>>) {
        try {
            useCase.repo.getClassroomList().collect(ClassroomListCollector(collector))
        } catch (e: Exception) {
            // A null message yields the string "null" here.
            val error = ApiResult.Error(e.message.toString())
            collector.emit(error)
        }
    }
}
