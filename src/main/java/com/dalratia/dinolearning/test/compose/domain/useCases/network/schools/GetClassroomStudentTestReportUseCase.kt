/*
 * Fetches a student's test report within a school, classroom and course as a cold flow of
 * ApiResult. Callers invoke the use case like a function. The repository's flow is collected
 * through GetStudentTestReportCollector, which is handed this flow's collector, and failures
 * surface as ApiResult.Error.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getStudentTestReport.GetStudentTestReportResponse
import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetClassroomStudentTestReportUseCase @Inject constructor(
    private val repo: ClassroomsNetworkRepository
) {
    /**
     * All four ids are nullable and are forwarded by name, unchecked, to the repository.
     */
    operator fun invoke(
        schoolId: Int?,
        classroomId: Int?,
        studentId: Int?,
        courseId: Int?
    ): Flow<ApiResult<GetStudentTestReportResponse>> {
        return flow {
            try {
                repo.getStudentTestReport(
                    schoolId = schoolId,
                    classroomId = classroomId,
                    studentId = studentId,
                    courseId = courseId
                ).collect(GetStudentTestReportCollector(this))
            } catch (e: Exception) {
                emit(ApiResult.Error(e.message.toString()))
            }
        }
    }
}
