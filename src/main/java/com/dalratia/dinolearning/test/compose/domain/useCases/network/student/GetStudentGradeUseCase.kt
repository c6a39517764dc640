/*
 * Fetches a student's grade within a school and classroom as a cold flow. Each collection calls
 * the repository and re-emits its ApiResult values. Any Exception is reported as an
 * ApiResult.Error with the exception's message.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.student

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.GetGradeResponse
import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetStudentGradeUseCase @Inject constructor(
    internal val repo: ClassroomsNetworkRepository
) {

    operator fun invoke(
        schoolId: Int?,
        classroomId: Int?,
        studentId: Int?
    ): Flow<ApiResult<GetGradeResponse>> = flow {
        try {
            // All three ids stay nullable and are not
            // validated before the call.
            val studentGrade = repo.getStudentGrade(
                schoolId = schoolId,
                classroomId = classroomId,
                studentId = studentId
            )
            // Values are re-emitted in the order the repository flow produces them; if that flow
            // throws midway, values already emitted stay delivered and the Error follows them.
            studentGrade.collect {
                emit(it)
            }
        } catch (e: Exception) {
            emit(ApiResult.Error(e.message.toString()))
        }
    }

}
