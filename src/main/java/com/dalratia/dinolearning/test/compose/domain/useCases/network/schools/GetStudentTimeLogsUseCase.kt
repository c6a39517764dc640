/*
 * Fetches a student's time logs between two day strings as a cold flow of ApiResult. The
 * repository is called only when the result is collected. Its flow is drained through
 * GetStudentTimeLogsCollector, which is given this flow's collector.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getStudentTimeLogs.GetStudentTimeLogsResponse
import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetStudentTimeLogsUseCase @Inject constructor(
    private val repo: ClassroomsNetworkRepository
) {
    /**
     * firstDay and lastDay are passed as given, with no parsing or ordering check here, and any id
     * may be null.
     */
    operator fun invoke(
        schoolId: Int?,
        classroomId: Int?,
        studentId: Int?,
        firstDay: String?,
        lastDay: String?
    ): Flow<ApiResult<GetStudentTimeLogsResponse>> {
        return flow {
            try {
                repo.getStudentTimeLogs(
                    schoolId = schoolId,
                    classroomId = classroomId,
                    studentId = studentId,
                    firstDay = firstDay,
                    lastDay = lastDay
                ).collect(GetStudentTimeLogsCollector(this))
            } catch (e: Exception) {
                // The message of any caught exception, or "null" if it has none, is emitted as the
                // error text.
                emit(ApiResult.Error(e.message.toString()))
            }
        }
    }
}
