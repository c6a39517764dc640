/*
 * Adapts the injected ApiService to the ClassroomsNetworkRepository contract: each method puts one
 * API call inside apiFlow and returns the resulting Flow of ApiResult. Arguments go to the API in
 * the same order and without checks, so nullable ids and bodies reach the service as the caller
 * gave them. A few methods differ: two take the school id from the request body, two send a fixed
 * literal instead of any caller value, and the teacher list is converted into domain models after
 * the call. The api reference is the only state kept, so the methods need no particular call
 * order.
 */
package com.dalratia.dinolearning.test.compose.data.repository

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.request.CreateAssignmentRequest
import com.dalratia.dinolearning.test.compose.data.remote.model.request.CreateClassroomRequest
import com.dalratia.dinolearning.test.compose.data.remote.model.request.EditAssignmentRequest
import com.dalratia.dinolearning.test.compose.data.remote.model.request.PostTeacherRequest
import com.dalratia.dinolearning.test.compose.data.remote.model.request.StudentRequest
import com.dalratia.dinolearning.test.compose.data.remote.model.request.UpdateClassroomRequest
import com.dalratia.dinolearning.test.compose.data.remote.model.request.UpdatePasswordRequest
import com.dalratia.dinolearning.test.compose.data.remote.model.request.UpdateUserDataRequest
import com.dalratia.dinolearning.test.compose.data.remote.model.response.GetAllAvatarsResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.GetGradeResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.GetUserResponseModel
import com.dalratia.dinolearning.test.compose.data.remote.model.response.PracticeTimeResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.TestResultDetailResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetClassroomDetailResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetClassroomListResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetClassroomPdfResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetStudentDetailResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetStudentsResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getClassroomLessonPlan.GetClassroomLessonPlanResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getStudentTestReport.GetStudentTestReportResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getStudentTimeLogs.GetStudentTimeLogsResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.ContentWordListResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetLessonPlanResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetPersonalStatisticsResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetStudentAssignmentsResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.StudentTestReportListResponse
import com.dalratia.dinolearning.test.compose.data.util.apiFlow
import com.dalratia.dinolearning.test.compose.data.util.mapApiResult
import com.dalratia.dinolearning.test.compose.domain.model.TeacherModel
import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository
import com.dalratia.dinolearning.test.data.api.ApiService
import com.dalratia.dinolearning.test.data.api.models.request.AssignmentCompletedReq
import com.dalratia.dinolearning.test.realm.models.Lesson
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ClassroomsNetworkRepositoryImpl @Inject constructor(
    internal val api: ApiService
) : ClassroomsNetworkRepository {
    override fun createClassroom(
        schoolId: Int, data: CreateClassroomRequest
    ): Flow<ApiResult<Any>> {
        // The lambda holds the API call and apiFlow turns it into a Flow<ApiResult<Any>>, so the
        // caller reads the outcome by collecting the returned flow, not from this method's return
        // value itself.
        return apiFlow {
            api.createClassroom(schoolId, data)
        }
    }

    override fun createClassroomAssignment(
        schoolId: Int?, classroomId: Int?, body: CreateAssignmentRequest?
    ): Flow<ApiResult<Any>> {
        // All three arguments are nullable and are passed on unchanged; this layer rejects no null
        // id or body, so any such case is left to the API service.
        return apiFlow {
            api.createClassroomAssignment(schoolId, classroomId, body)
        }
    }

    override fun createStudent(
        schoolId: Int, classroomId: Int, body: StudentRequest
    ): Flow<ApiResult<Any>> {
        return apiFlow {
            api.createStudent(schoolId, classroomId, body)
        }
    }

    override fun createTeacher(data: PostTeacherRequest): Flow<ApiResult<Any>> {
        return apiFlow {
            // The school id for the call is read from data.schoolId rather than a separate
            // argument, so the request object decides which school the new teacher is sent under.
            api.createTeacher(data.schoolId, data)
        }
    }

    override fun deleteClassroomAssignment(
        schoolId: Int?, classroomId: Int?, assignmentId: Int?
    ): Flow<ApiResult<Any>> {
        return apiFlow {
            api.deleteClassroomAssignment(schoolId, classroomId, assignmentId)
        }
    }

    override fun deleteStudent(
        schoolId: Int, classroomId: Int, studentId: Int
    ): Flow<ApiResult<Any>> {
        // Takes non-null ids, unlike the nullable ids of the assignment deletion above; the three
        // values go to the API in the same order.
        return apiFlow {
            api.deleteStudent(schoolId, classroomId, studentId)
        }
    }

    override fun deleteTeacher(
        schoolId: Int, teacherId: Int
    ): Flow<ApiResult<Any>> {
        return apiFlow {
            api.deleteTeacher(schoolId, teacherId)
        }
    }

    override fun editClassroomAssignment(
        schoolId: Int?, classroomId: Int?, assignmentId: Int?, body: EditAssignmentRequest?
    ): Flow<ApiResult<Any>> {
        return apiFlow {
            // Same pass-through as the other assignment calls: assignmentId and body may both be
            // null and reach the API as they are.
            api.editClassroomAssignment(schoolId, classroomId, assignmentId, body)
        }
    }

    override fun editTeacher(
        teacherId: Int, data: PostTeacherRequest
    ): Flow<ApiResult<Any>> {
        return apiFlow {
            // Unlike deleteTeacher, which receives schoolId as its own argument, editing takes it
            // from data.schoolId, so the school is whatever the request body carries, paired with
            // the teacherId argument.
            api.editTeacher(data.schoolId, teacherId, data)
        }
    }

    override fun getAllAvatars(): Flow<ApiResult<GetAllAvatarsResponse>> {
        return apiFlow {
            api.getAllAvatars()
        }
    }

    override fun getClassroomDetail(
        schoolId: Int,
        classroomId: Int
    ): Flow<ApiResult<GetClassroomDetailResponse>> {
        return apiFlow {
            api.getClassroomDetail(schoolId, classroomId)
        }
    }

    override fun getClassroomLessonPlan(
        courseId: Int?,
        classroomId: Int?
    ): Flow<ApiResult<GetClassroomLessonPlanResponse>> {
        return apiFlow {
            api.getClassroomLessonPlan(courseId, classroomId)
        }
    }

    override fun getClassroomList(): Flow<ApiResult<GetClassroomListResponse>> {
        return apiFlow {
            // No caller value reaches the API here: the literal 105 is sent on every call, so
            // every caller gets the same request whatever its context.
            api.getClassrooms(105)
        }
    }

    override fun getClassroomPdf(
        schoolId: Int,
        classroomId: Int
    ): Flow<ApiResult<GetClassroomPdfResponse>> {
        return apiFlow {
            api.getClassroomPdf(schoolId, classroomId)
        }
    }

    override fun getCurrentStudent(): Flow<ApiResult<GetCurrentStudentResponse>> {
        return apiFlow {
            // The interface method is backed by the API's getCurrentStudentC; the same naming gap
            // shows in getLessonPlan, getPersonalStatistics and getTestReportDetail, which call
            // the C-suffixed API methods.
            api.getCurrentStudentC()
        }
    }

    override fun getLessonDetailC(
        lessonId: Int?, childId: Int?
    ): Flow<ApiResult<Lesson.LessonDataFull>> {
        return apiFlow {
            // Returns Lesson.LessonDataFull, a type from the realm models package, rather than a
            // remote response model; both ids may be null.
            api.getLessonDetailC(lessonId, childId)
        }
    }

    override fun getLessonPlan(
        subuserId: Int?, courseId: Int?
    ): Flow<ApiResult<GetLessonPlanResponse>> {
        return apiFlow {
            api.getLessonPlanC(subuserId, courseId)
        }
    }

    override fun getLessonWordList(
        lessonId: Int?
    ): Flow<ApiResult<ContentWordListResponse>> {
        return apiFlow {
            api.getLessonWordList(lessonId)
        }
    }

    override fun getPersonalStatistics(
        subuserId: Int?, courseId: Int?
    ): Flow<ApiResult<GetPersonalStatisticsResponse>> {
        return apiFlow {
            api.getPersonalStatisticsC(subuserId, courseId)
        }
    }

    override fun getStudentAssignments(
        schoolId: Int?, classroomId: Int?, studentId: Int?, all: Boolean?
    ): Flow<ApiResult<GetStudentAssignmentsResponse>> {
        return apiFlow {
            // The all flag is nullable and forwarded as is, so a null here is passed on rather
            // than treated as false.
            api.getStudentAssignments(schoolId, classroomId, studentId, all)
        }
    }

    override fun getStudentDetail(
        schoolId: Int,
        classroomId: Int,
        studentId: Int
    ): Flow<ApiResult<GetStudentDetailResponse>> {
        return apiFlow {
            api.getStudentDetail(schoolId, classroomId, studentId)
        }
    }

    override fun getStudentGrade(schoolId: Int?, classroomId: Int?, studentId: Int?): Flow<ApiResult<GetGradeResponse>> {
        return apiFlow {
            api.getStudentGrade(schoolId, classroomId, studentId)
        }
    }

    override fun getStudentTestReport(
        schoolId: Int?, classroomId: Int?, studentId: Int?, courseId: Int?
    ): Flow<ApiResult<GetStudentTestReportResponse>> {
        return apiFlow {
            // The four ids are passed in the same order as the parameters; any of them may be
            // null.
            api.getStudentTestReport(
                schoolId, classroomId, studentId, courseId
            )
        }
    }

    override fun getStudentTestReports(courseId: Int?): Flow<ApiResult<StudentTestReportListResponse>> {
        return apiFlow {
            api.getStudentTestReports(courseId)
        }
    }

    override fun getStudentTimeLogs(
        schoolId: Int?,
        classroomId: Int?,
        studentId: Int?,
        firstDay: String?,
        lastDay: String?
    ): Flow<ApiResult<GetStudentTimeLogsResponse>> {
        return apiFlow {
            // firstDay and lastDay are plain strings handed over without parsing or range checks,
            // so their format and order are up to the caller.
            api.getStudentTimeLogs(schoolId, classroomId, studentId, firstDay, lastDay)
        }
    }

    override fun getStudents(schoolId: Int, classroomId: Int): Flow<ApiResult<GetStudentsResponse>> {
        return apiFlow {
            api.getStudents(schoolId, classroomId)
        }
    }

    override fun getSubuserPracticeTime(
        subuserId: Int?, firstDay: String?, lastDay: String?
    ): Flow<ApiResult<PracticeTimeResponse>> {
        return apiFlow {
            // Same date-string pass-through as getStudentTimeLogs, keyed by subuserId instead of
            // school, classroom and student.
            api.getSubuserPracticeTime(subuserId, firstDay, lastDay)
        }
    }

    override fun getTeacherList(): Flow<ApiResult<List<TeacherModel>>> {
        return apiFlow {
            // Like getClassroomList, this sends the fixed literal 105 on every call instead of any
            // caller value.
            api.getTeachers(105)
        }.map { apiResult ->
            mapApiResult(apiResult) { TeacherListMapper.INSTANCE.invoke(it) }
        }
    }

    override fun getTestReportDetail(
        subuserId: Int?, reportId: Int?
    ): Flow<ApiResult<TestResultDetailResponse>> {
        return apiFlow {
            api.getTestReportDetailC(subuserId, reportId)
        }
    }

    override fun getUserDataC(): Flow<ApiResult<GetUserResponseModel>> {
        return apiFlow {
            api.getUserDataC()
        }
    }


    /**
     * Declared suspend even though it only builds and returns a Flow, so it can be called only
     * from a coroutine; the request body comes first and is passed before schoolId and
     * classroomId, matching the API method's order.
     */
    override suspend fun postAssignmentCompleteC(
        assignmentCompletedReq: AssignmentCompletedReq, schoolId: Int, classroomId: Int
    ): Flow<ApiResult<Any>> {
        return apiFlow {
            api.postAssignmentComplete(assignmentCompletedReq, schoolId, classroomId)
        }
    }

    override fun updateClassrooms(
        schoolId: Int,
        classroomId: Int,
        data: UpdateClassroomRequest
    ): Flow<ApiResult<Any>> {
        return apiFlow {
            // Sends the full UpdateClassroomRequest for the given school and classroom; the result
            // carries no typed payload, only ApiResult<Any>.
            api.updateClassrooms(schoolId, classroomId, data)
        }
    }

    override fun updateStudent(
        schoolId: Int, classroomId: Int, studentId: Int, body: StudentRequest
    ): Flow<ApiResult<Any>> {
        return apiFlow {
            // Reuses StudentRequest, the same body type as createStudent, with studentId added to
            // choose the record to update.
            api.updateStudent(schoolId, classroomId, studentId, body)
        }
    }

    override fun updateUserData(body: UpdateUserDataRequest?): Flow<ApiResult<Any>> {
        return apiFlow {
            // The body is nullable and is forwarded even when null; no user or school id is
            // passed, so the API call takes only the body.
            api.updateUserData(body)
        }
    }

    override fun updateUserPassword(body: UpdatePasswordRequest?): Flow<ApiResult<Any>> {
        return apiFlow {
            // Same pattern as updateUserData: a possibly null UpdatePasswordRequest goes straight
            // to the API with no id alongside it.
            api.updateUserPassword(body)
        }
    }
}
