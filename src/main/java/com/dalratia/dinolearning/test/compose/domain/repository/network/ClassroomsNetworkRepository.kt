/*
 * Network contract for the school side: classrooms, students, teachers, the signed-in user,
 * assignments, lessons, statistics and avatars. Every member returns a Flow of ApiResult, so a
 * caller gets its outcome by collecting that flow. Most calls are scoped by a schoolId and
 * classroomId, and student calls add a studentId beneath them. Calls keyed by subuserId or
 * courseId skip that scoping. Many later members take nullable ids and bodies, so null checks are
 * left to implementations and callers.
 */
package com.dalratia.dinolearning.test.compose.domain.repository.network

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
import com.dalratia.dinolearning.test.compose.domain.model.TeacherModel
import com.dalratia.dinolearning.test.data.api.models.request.AssignmentCompletedReq
import com.dalratia.dinolearning.test.realm.models.Lesson
import kotlinx.coroutines.flow.Flow
import retrofit2.http.POST

interface ClassroomsNetworkRepository {
    //Classrooms

    fun getClassroomList(): Flow<ApiResult<GetClassroomListResponse>>

    /**
     * Takes only a schoolId, unlike the other classroom calls, which also name a classroomId. The
     * result is typed Any, so no created classroom comes back.
     */
    fun createClassroom(schoolId: Int, data: CreateClassroomRequest): Flow<ApiResult<Any>>

    fun getClassroomDetail(
        schoolId: Int,
        classroomId: Int
    ): Flow<ApiResult<GetClassroomDetailResponse>>

    /**
     * Update and create both return Any, so a caller wanting fresh data must fetch the detail
     * again.
     */
    fun updateClassrooms(
        schoolId: Int,
        classroomId: Int,
        data: UpdateClassroomRequest
    ): Flow<ApiResult<Any>>

    /**
     * Scoped by school and classroom like getClassroomDetail but answers with its own PDF response
     * type.
     */
    fun getClassroomPdf(
        schoolId: Int,
        classroomId: Int
    ): Flow<ApiResult<GetClassroomPdfResponse>>


    //Students

    fun createStudent(
        schoolId: Int,
        classroomId: Int,
        body: StudentRequest
    ): Flow<ApiResult<Any>>

    /**
     * Lists students of one classroom, so both ids must name a classroom inside that school.
     */
    fun getStudents(
        schoolId: Int,
        classroomId: Int
    ): Flow<ApiResult<GetStudentsResponse>>

    /**
     * Adds studentId under the same school and classroom scope used by getStudents.
     */
    fun getStudentDetail(
        schoolId: Int,
        classroomId: Int,
        studentId: Int
    ): Flow<ApiResult<GetStudentDetailResponse>>

    /**
     * Unlike getStudentDetail, every id here is nullable, plus a courseId that narrows the report
     * to one course.
     */
    fun getStudentTestReport(
        schoolId: Int?,
        classroomId: Int?,
        studentId: Int?,
        courseId: Int?
    ): Flow<ApiResult<GetStudentTestReportResponse>>

    /**
     * Keyed by subuserId and reportId only, with no school or classroom scope.
     */
    fun getTestReportDetail(
        subuserId: Int?,
        reportId: Int?
    ): Flow<ApiResult<TestResultDetailResponse>>

    /**
     * The nullable flag all is passed through unchanged, so its meaning when null rests with the
     * implementation.
     */
    fun getStudentAssignments(
        schoolId: Int?,
        classroomId: Int?,
        studentId: Int?,
        all: Boolean?
    ): Flow<ApiResult<GetStudentAssignmentsResponse>>


    fun getStudentGrade(
        schoolId: Int?,
        classroomId: Int?,
        studentId: Int?
    ): Flow<ApiResult<GetGradeResponse>>

    /**
     * Reuses the StudentRequest body type of createStudent, with the extra studentId picking the
     * student to change.
     */
    fun updateStudent(
        schoolId: Int,
        classroomId: Int,
        studentId: Int,
        body: StudentRequest
    ): Flow<ApiResult<Any>>

    fun deleteStudent(
        schoolId: Int,
        classroomId: Int,
        studentId: Int
    ): Flow<ApiResult<Any>>

    //Teachers
    fun getTeacherList(): Flow<ApiResult<List<TeacherModel>>>

    /**
     * Creating and editing share PostTeacherRequest. Editing names only a teacherId, while
     * deletion also needs a schoolId.
     */
    fun createTeacher(data: PostTeacherRequest): Flow<ApiResult<Any>>

    fun editTeacher(teacherId: Int, data: PostTeacherRequest): Flow<ApiResult<Any>>

    fun deleteTeacher(schoolId: Int, teacherId: Int): Flow<ApiResult<Any>>


    //UserData
    fun getUserDataC(): Flow<ApiResult<GetUserResponseModel>>

    /**
     * Both user-update bodies are nullable, so a null body reaches the implementation as is.
     */
    fun updateUserData(body: UpdateUserDataRequest?): Flow<ApiResult<Any>>

    fun updateUserPassword(body: UpdatePasswordRequest?): Flow<ApiResult<Any>>

    /**
     * Takes no id, so the student is chosen by whatever session the implementation holds.
     */
    fun getCurrentStudent(): Flow<ApiResult<GetCurrentStudentResponse>>

    /**
     * Assignment create, edit and delete all take nullable school, classroom and assignment ids
     * plus nullable bodies.
     */
    fun createClassroomAssignment(
        schoolId: Int?,
        classroomId: Int?,
        body: CreateAssignmentRequest?
    ): Flow<ApiResult<Any>>

    /**
     * The only suspend member that also returns a Flow, so it must be called inside a coroutine
     * before the flow can be collected. Its annotation carries the schoolId and classroomId
     * placeholders matching its two int parameters.
     */
    @POST("/schools/{schoolId}/classrooms/{classroomId}/assignmentsCompleted")
    suspend fun postAssignmentCompleteC(
        assignmentCompletedReq: AssignmentCompletedReq,
        schoolId: Int,
        classroomId: Int
    ): Flow<ApiResult<Any>>
    //Lessons
    fun getLessonDetailC(
        lessonId: Int?,
        childId: Int?
    ): Flow<ApiResult<Lesson.LessonDataFull>>

    /**
     * Needs only the lessonId, whereas getLessonDetailC also takes a childId.
     */
    fun getLessonWordList(
        lessonId: Int?
    ): Flow<ApiResult<ContentWordListResponse>>


    fun deleteClassroomAssignment(schoolId: Int?, classroomId: Int?, assignmentId: Int?): Flow<ApiResult<Any>>

    fun editClassroomAssignment(
        schoolId: Int?,
        classroomId: Int?,
        assignmentId: Int?,
        body: EditAssignmentRequest?
    ): Flow<ApiResult<Any>>

    /**
     * Filters by courseId alone, with no student or school ids, in contrast with
     * getStudentTestReport.
     */
    fun getStudentTestReports(
        courseId: Int?
    ): Flow<ApiResult<StudentTestReportListResponse>>

    //Student
    fun getStudentTimeLogs(
        schoolId: Int?,
        classroomId: Int?,
        studentId: Int?,
        firstDay: String?,
        lastDay: String?
    ): Flow<ApiResult<GetStudentTimeLogsResponse>>

    /**
     * Personal statistics and lesson plan share the same subuserId and courseId pair.
     */
    fun getPersonalStatistics(
        subuserId: Int?,
        courseId: Int?
    ): Flow<ApiResult<GetPersonalStatisticsResponse>>

    fun getLessonPlan(
        subuserId: Int?,
        courseId: Int?
    ): Flow<ApiResult<GetLessonPlanResponse>>

    /**
     * The date bounds are nullable strings, so their format is not enforced by type.
     */
    fun getSubuserPracticeTime(
        subuserId: Int?,
        firstDay: String?,
        lastDay: String?
    ): Flow<ApiResult<PracticeTimeResponse>>

    /**
     * Takes courseId and classroomId but no schoolId, unlike the other classroom-scoped calls.
     */
    fun getClassroomLessonPlan(
        courseId: Int?,
        classroomId: Int?
    ): Flow<ApiResult<GetClassroomLessonPlanResponse>>

    //Avatar
    fun getAllAvatars(): Flow<ApiResult<GetAllAvatarsResponse>>
}
