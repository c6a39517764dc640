/*
 * Fetches a student's grade as a flow, passing the three nullable ids straight to the repository
 * and this flow's collector to GradeCollector.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.student

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.GetGradeResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

operator fun GetStudentGradeUseCase.invoke(
    schoolId: Int?,
    classroomId: Int?,
    studentId: Int?
): Flow<ApiResult<GetGradeResponse>> {
    return flow {
        try {
            repo.getStudentGrade(
                schoolId,
                classroomId,
                studentId
            ).collect(GradeCollector(this))
        } catch (e: Exception) {
            // An exception ends the flow with one Error, and a null message arrives as "null".
            emit(ApiResult.Error(e.message.toString()))
        }
    }
}
