/*
 * Fetches a student's assignments for a school and classroom as a flow, passing all four arguments
 * to the repository, including nulls, while StudentAssignmentsCollector emits into this flow.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.student

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetStudentAssignmentsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

operator fun GetStudentAssignmentsUseCase.invoke(
    schoolId: Int?,
    classroomId: Int?,
    studentId: Int?,
    all: Boolean?,
): Flow<ApiResult<GetStudentAssignmentsResponse>> {
    return flow {
        try {
            repo.getStudentAssignments(
                schoolId,
                classroomId,
                studentId,
                all
            ).collect(StudentAssignmentsCollector(this))
        } catch (e: Exception) {
            // Failures reach the caller as one final Error item, not as a thrown exception.
            emit(ApiResult.Error(e.message.toString()))
        }
    }
}
