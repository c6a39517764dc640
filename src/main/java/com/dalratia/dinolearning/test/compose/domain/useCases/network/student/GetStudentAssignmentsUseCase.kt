/*
 * Loads a student's assignments within a school and classroom through the repository and forwards
 * each ApiResult it emits. Any Exception from the call or from collecting turns into one
 * ApiResult.Error, after which the flow completes.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.student

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetStudentAssignmentsResponse
import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetStudentAssignmentsUseCase @Inject constructor(
    internal val repo: ClassroomsNetworkRepository
) {

    /**
     * The all flag is nullable and passed straight through with the ids, so what null means is
     * left to the repository.
     */
    operator fun invoke(
        schoolId: Int?,
        classroomId: Int?,
        studentId: Int?,
        all: Boolean?
    ): Flow<ApiResult<GetStudentAssignmentsResponse>> = flow {
        try {
            val studentAssignments = repo.getStudentAssignments(
                schoolId = schoolId,
                classroomId = classroomId,
                studentId = studentId,
                all = all
            )
            studentAssignments.collect {
                emit(it)
            }
        } catch (e: Exception) {
            emit(ApiResult.Error(e.message.toString()))
        }
    }

}
