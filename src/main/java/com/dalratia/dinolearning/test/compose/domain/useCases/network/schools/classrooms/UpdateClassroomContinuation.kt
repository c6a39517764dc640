/*
 * Sends an UpdateClassroomRequest for one classroom to the repo and collects the result flow
 * through an ApiResultEmitter wrapping the caller's collector, turning exceptions into
 * ApiResult.Error.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.request.UpdateClassroomRequest
import kotlinx.coroutines.flow.FlowCollector

class UpdateClassroomContinuation(
    updateClassroomUseCase: UpdateClassroomUseCase,
    private val schoolID: Int,
    private val classroomID: Int,
    private val data: UpdateClassroomRequest
) {
    val useCase = updateClassroomUseCase

    /**
     * The collector takes ApiResult<*>, so any ApiResult, including the Error built below, can be
     * emitted to it.
     */
    suspend operator fun invoke(collector: FlowCollector<ApiResult<*>>) {
        try {
            useCase.repo.updateClassrooms(schoolID,classroomID,data).collect(ApiResultEmitter(collector))
        } catch (e: Exception) {
            val error = ApiResult.Error(e.message.toString())
            collector.emit(error)
        }
    }
}
