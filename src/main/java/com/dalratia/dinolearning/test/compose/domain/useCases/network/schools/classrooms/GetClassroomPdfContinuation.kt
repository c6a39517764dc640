/*
 * Fetches a classroom PDF response for the schoolID and ClassroomID fixed at construction, piping
 * the repo flow through a ClassroomPdfCollector around the caller's collector, and emits any
 * exception as ApiResult.Error.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetClassroomPdfResponse
import kotlinx.coroutines.flow.FlowCollector

class GetClassroomPdfContinuation(
    GetClassroomPdfUseCase: GetClassroomPdfUseCase,
    private val schoolID: Int,
    private val ClassroomID: Int,
) {

    private val useCase = GetClassroomPdfUseCase

    /**
     * Each call asks the repo afresh with the same ids.
     */
    suspend operator fun invoke(collector: FlowCollector<ApiResult<GetClassroomPdfResponse>>) {
        try {
            useCase.repo.getClassroomPdf(schoolID, ClassroomID).collect(ClassroomPdfCollector(collector))
        } catch (e: Exception) {
            val error = ApiResult.Error(e.message.toString())
            collector.emit(error)
        }
    }
}
