/*
 * Requests the students of one classroom, identified by the schoolID and ClassroomID passed in,
 * and collects the repo flow with a StudentsCollector around the caller's collector.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetStudentsResponse
import kotlinx.coroutines.flow.FlowCollector

class GetStudentsContinuation(
    GetStudentsUseCase: GetStudentsUseCase,
    private val schoolID: Int,
    private val ClassroomID: Int
) {
    private val useCase = GetStudentsUseCase

    suspend operator fun invoke(collector: FlowCollector<ApiResult<GetStudentsResponse>>) {
        try {
            useCase.repo.getStudents(schoolID, ClassroomID).collect(StudentsCollector(collector))
        } catch (e: Exception) {
            // The error goes to the caller's collector directly, bypassing StudentsCollector.
            val error = ApiResult.Error(e.message.toString())
            collector.emit(error)
        }
    }

}
