/*
 * Retrieves the test report list for a course from the repository and passes its ApiResult values
 * through one by one. Any thrown Exception is replaced with an ApiResult.Error, so the collector
 * needs no try/catch of its own.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.student

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.StudentTestReportListResponse
import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetStudentTestReportUseCase @Inject constructor(
    internal val repo: ClassroomsNetworkRepository
) {

    /**
     * courseId may be null and is forwarded unchanged by name.
     */
    operator fun invoke(
        courseId: Int?
    ): Flow<ApiResult<StudentTestReportListResponse>> = flow {
        try {
            val studentTestReport = repo.getStudentTestReports(
                courseId = courseId
            )
            studentTestReport.collect {
                emit(it)
            }
        } catch (e: Exception) {
            emit(ApiResult.Error(e.message.toString()))
        }
    }

}
