/*
 * Looks up one student's detail by the school, classroom and student ids fixed at construction,
 * collecting the repo flow through a StudentDetailCollector wrapped around the caller's collector.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetStudentDetailResponse
import kotlinx.coroutines.flow.FlowCollector

class GetStudentDetailContinuation(
    GetStudentDetailUseCase: GetStudentDetailUseCase,
    private val schoolID: Int,
    private val ClassroomID: Int,
    private val studentID: Int
) {
    private val useCase = GetStudentDetailUseCase

    suspend operator fun invoke(collector: FlowCollector<ApiResult<GetStudentDetailResponse>>) {
        try {
            useCase.repo.getStudentDetail(schoolID, ClassroomID, studentID)
                .collect(StudentDetailCollector(collector))
        } catch (e: Exception) {
            // Failures from the flow or from the wrapping collector both land here and are
            // emitted, not rethrown.
            val error = ApiResult.Error(e.message.toString())
            collector.emit(error)
        }
    }

}
