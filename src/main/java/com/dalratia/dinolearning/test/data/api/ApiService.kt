/*
 * Declares the suspend HTTP calls that Retrofit turns into requests against one base URL: sign-up,
 * login and password reset, user and sub-user accounts, courses, lessons and units, practice logs
 * and test reports, avatars, and school, classroom, teacher, student and assignment management.
 * The interface keeps no state, and each call builds one request from its annotations and
 * arguments, then returns the reply parsed by the converter set on the Retrofit instance. Methods
 * returning Response<...> hand non-2xx replies back for the caller to check. Methods returning a
 * bare type throw Retrofit's HttpException instead. Many endpoints are declared more than once
 * with different models, so the method a caller picks decides how the body is written and parsed,
 * not which URL is hit.
 */
package com.dalratia.dinolearning.test.data.api

import com.dalratia.dinolearning.data.model.request.CheckOtpCodeRequest
import com.dalratia.dinolearning.data.model.request.LoginUserRequest
import com.dalratia.dinolearning.data.model.request.NewPasswordRequest
import com.dalratia.dinolearning.data.model.request.OtpMailRequest
import com.dalratia.dinolearning.data.model.request.SignupUserRequest
import com.dalratia.dinolearning.data.model.request.StudentLoginRequest
import com.dalratia.dinolearning.test.data.api.models.response.CourseResponse
import com.dalratia.dinolearning.data.model.response.LoginUserResponse
import com.dalratia.dinolearning.data.model.response.userEditPasswordResponse.UserEditPasswordResponse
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
import com.dalratia.dinolearning.test.compose.data.remote.model.response.UserResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetClassroomDetailResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetClassroomListResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetClassroomPdfResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetStudentDetailResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetStudentsResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetTeacherListResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getClassroomLessonPlan.GetClassroomLessonPlanResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getStudentTestReport.GetStudentTestReportResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getStudentTimeLogs.GetStudentTimeLogsResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.ContentWordListResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetPersonalStatisticsResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetStudentAssignmentsResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.StudentTestReportListResponse
import com.dalratia.dinolearning.test.data.api.models.request.AddCoinsReq
import com.dalratia.dinolearning.test.data.api.models.request.AddCourseToSubUserRequest
import com.dalratia.dinolearning.test.data.api.models.request.AndroidCustomerRequest
import com.dalratia.dinolearning.test.data.api.models.request.AssignmentCompletedReq
import com.dalratia.dinolearning.test.data.api.models.request.AvatarChangeRequest
import com.dalratia.dinolearning.test.data.api.models.request.ChangePasswordRequestBody
import com.dalratia.dinolearning.test.data.api.models.request.ClassRoomLoginRequest
import com.dalratia.dinolearning.test.data.api.models.request.CreateSubUserRequest
import com.dalratia.dinolearning.test.data.api.models.request.CreateUserReq
import com.dalratia.dinolearning.test.data.api.models.request.EditSubUserRequest
import com.dalratia.dinolearning.test.data.api.models.request.EditUserRequestBody
import com.dalratia.dinolearning.test.data.api.models.request.ForgetPasswordReq
import com.dalratia.dinolearning.test.data.api.models.request.LessonCompleteReq
import com.dalratia.dinolearning.test.data.api.models.request.LogSaveRequest
import com.dalratia.dinolearning.test.data.api.models.request.LoginRequest
import com.dalratia.dinolearning.test.data.api.models.request.PostNewPasswordReq
import com.dalratia.dinolearning.test.data.api.models.request.ResetPinByUserReq
import com.dalratia.dinolearning.test.data.api.models.request.SendVerificationCodeReq
import com.dalratia.dinolearning.test.data.api.models.request.SetLessonModeRequest
import com.dalratia.dinolearning.test.data.api.models.request.UserIdRequest
import com.dalratia.dinolearning.test.data.api.models.response.BookContentResponse
import com.dalratia.dinolearning.test.data.api.models.response.CheckResetPasswordReq
import com.dalratia.dinolearning.test.data.api.models.response.CreateSubUserResponse
import com.dalratia.dinolearning.test.data.api.models.response.CurrentStudentResponse
import com.dalratia.dinolearning.test.data.api.models.response.EditSubUserResponse
import com.dalratia.dinolearning.test.data.api.models.response.ForgetPasswordRes
import com.dalratia.dinolearning.test.data.api.models.response.GetLatestTestReportsResponse
import com.dalratia.dinolearning.test.data.api.models.response.GetTimeLogsResponse
import com.dalratia.dinolearning.test.data.api.models.response.GradeResponse
import com.dalratia.dinolearning.test.data.api.models.response.LatestTestReportsResponse
import com.dalratia.dinolearning.test.data.api.models.response.LocalizationResponse
import com.dalratia.dinolearning.test.data.api.models.response.OwnedAvatarsResponse
import com.dalratia.dinolearning.test.data.api.models.response.PostLessonCompletedResponse
import com.dalratia.dinolearning.test.data.api.models.response.PracticeTimeGraphResponse
import com.dalratia.dinolearning.test.data.api.models.response.StudentAssignmentsResponse
import com.dalratia.dinolearning.test.data.api.models.response.SubUserByIdResponse
import com.dalratia.dinolearning.test.data.api.models.response.SubUserRemoveResponse
import com.dalratia.dinolearning.test.data.api.models.response.SubUsersDataResponse
import com.dalratia.dinolearning.test.data.api.models.response.TestResultDetailResponse
import com.dalratia.dinolearning.test.data.api.models.response.TotalTimeLogsResponse
import com.dalratia.dinolearning.test.data.api.models.response.TrialUsedStatusResponse
import com.dalratia.dinolearning.test.data.api.models.response.UserDataResponse
import com.dalratia.dinolearning.test.realm.models.CourseWithUnitParser
import com.dalratia.dinolearning.test.realm.models.Lesson
import com.dalratia.dinolearning.test.realm.models.LessonPlanCourseWithUnitData
import com.dalratia.dinolearning.test.realm.models.User
import com.dalratia.dinolearning.test.ui.dashboard.lessonplan.model.remote.GetLessonPlanResponse
import com.dalratia.dinolearning.test.ui.dashboard.lessonplan.model.remote.GetPersonelStatisticsResponse

import java.util.ArrayList

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * A Retrofit proxy implements this at runtime, and no method has a body. Every behaviour below
 * comes from the annotations, Kotlin default arguments and the configured converter.
 */
interface ApiService {

    /**
     * No leading slash, so this path is resolved against the base URL's path, while "/..." paths
     * replace it from the host root. signupUser declares the same endpoint with other body and
     * response types.
     */
    @POST("auth/register")
    suspend fun createUser(
        @Body createUserReq: CreateUserReq,
    ): Response<User>

    /**
     * This is the first of three declarations of POST /auth/restore/password, along with
     * sendVerificationCode and sendOtpToMail. Only this one parses the reply into a typed model,
     * ForgetPasswordRes.
     */
    @POST("/auth/restore/password")
    suspend fun sendOtpEmailForgetPassword(
        @Body forgetPasswordReq: ForgetPasswordReq,
    ): Response<ForgetPasswordRes>

    /**
     * The return type is bare, so a non-2xx reply throws HttpException. createUser on the same
     * path returns a Response to inspect instead.
     */
    @POST("auth/register")
    suspend fun signupUser(
        @Body body: SignupUserRequest
    ): UserResponse

    /**
     * With Response<Any> the reply body has no model. Callers can rely on the status code and on
     * whatever generic object the converter builds from the JSON.
     */
    @POST("/auth/restore/password")
    suspend fun sendVerificationCode(
        @Body req: SendVerificationCodeReq,
    ): Response<Any>

    /**
     * This has neither a Response wrapper nor a model, so success yields an untyped object and
     * failure throws HttpException.
     */
    @POST("/auth/restore/password")
    suspend fun sendOtpToMail(
        @Body body: OtpMailRequest
    ): Any

    /**
     * This sends the CheckResetPasswordReq body and leaves the reply untyped. checkOtpCode below
     * posts to the same path but throws on non-2xx.
     */
    @POST("/auth/checkResetPasswordCode")
    suspend fun checkResetPasswordCode(
        @Body req: CheckResetPasswordReq,
    ): Response<Any>

    /**
     * This is the throwing counterpart of checkResetPasswordCode and takes a different request
     * model.
     */
    @POST("/auth/checkResetPasswordCode")
    suspend fun checkOtpCode(
        @Body body: CheckOtpCodeRequest
    ): Any

    /**
     * Kotlin chooses between the two postNewPassword overloads by argument type. A
     * PostNewPasswordReq gets this Response-returning form, and a NewPasswordRequest gets the bare
     * form that throws on error.
     */
    @POST("/auth/check/password")
    suspend fun postNewPassword(
        @Body req: PostNewPasswordReq,
    ): Response<Any>

    /**
     * Both overloads share the name and the URL. Only the JSON written from the argument and the
     * error handling differ.
     */
    @POST("/auth/check/password")
    suspend fun postNewPassword(
        @Body body: NewPasswordRequest
    ): Any

    @PUT("/user/edit/password")
    suspend fun changePassword(
        @Body body: ChangePasswordRequestBody?
    ): Response<UserEditPasswordResponse>

    /**
     * updateUserData sends PUT to the same /user/edit with a different request model. As with
     * changePassword, a null body fails while the request is built.
     */
    @PUT("/user/edit")
    suspend fun editUser(
        @Body body: EditUserRequestBody?
    ): Response<Any>

    /**
     * The reply is untyped, so only the status of the Response tells the caller whether the post
     * was accepted.
     */
    @POST("/android/customer")
    suspend fun androidCustomer(
        @Body body: AndroidCustomerRequest?
    ): Response<Any>

    /**
     * This is a plain POST of a LogSaveRequest. A null body is rejected locally, like the other
     * nullable bodies here.
     */
    @POST("/log/save")
    suspend fun logSave(
        @Body body: LogSaveRequest?
    ): Response<Any>

    /**
     * The user id goes in the JSON body and the reply is read as a bare Boolean. trialUsedStatus
     * reaches the same path with GET and the id as a query value, parsed into
     * TrialUsedStatusResponse.
     */
    @POST("/manageSubscriptions/trialUsedStatus")
    suspend fun hasUsedTrial(
        @Body body: UserIdRequest
    ): Response<Boolean>

    /**
     * Written out in full; the same CourseResponse as getAllCourse at 395 and getAllCourseV2 at
     * 511, in an ArrayList.
     */
    @GET("course/get/active")
    suspend fun getAllCourses(): Response<ArrayList<com.dalratia.dinolearning.test.data.api.models.response.CourseResponse>>

    /**
     * platform has a default, so getLessonDetail(12, 4) sends
     * /course/lessons/get?lessonId=12&subuserId=4&platform=android. Query values are appended in
     * declaration order.
     */
    @GET("/course/lessons/get")
    suspend fun getLessonDetail(
        @Query("lessonId") lessonId: Int,
        @Query("subuserId") childId: Int,
        @Query("platform") platform: String = "android"
    ): Response<Lesson.LessonDataFull>

    /**
     * The reply is parsed into PostLessonCompletedResponse.
     */
    @POST("/course/lessons/complete")
    suspend fun postLessonComplete(
        @Body lessonCompleteModel: LessonCompleteReq,
    ): Response<PostLessonCompletedResponse>

    /**
     * This is the same GET as getLessonDetail but without a platform value. The second argument is
     * sent as lessonId, whatever its parameter name.
     */
    @GET("/course/lessons/get")
    suspend fun getCourseLesson(@Query("subuserId") childId: Int, @Query("lessonId") unitId: Int): Response<Lesson.LessonDataFull>

    @GET("/subuser/all")
    suspend fun getAllSubUsers(): Response<SubUsersDataResponse>

    /**
     * A null id makes Retrofit throw IllegalArgumentException while building the path. An id of 5
     * yields DELETE /subuser/remove/5.
     */
    @DELETE("/subuser/remove/{id}")
    suspend fun removeSubUser(
        @Path("id") id: Int?
    ): Response<SubUserRemoveResponse>

    /**
     * The sub-user id fills the single path segment, so passing 3 requests /subuser/3. A null
     * value fails locally as in removeSubUser.
     */
    @GET("/subuser/{subuser}")
    suspend fun getSubUser(
        @Path("subuser") subuser: Int?
    ): Response<SubUserByIdResponse>

    @POST("/subuser/create")
    suspend fun createSubUser(
        @Body body: CreateSubUserRequest?
    ): Response<CreateSubUserResponse>

    /**
     * Editing uses POST with the full EditSubUserRequest, not PUT as the user-level edit calls do.
     */
    @POST("/subuser/edit")
    suspend fun editSubUser(
        @Body body: EditSubUserRequest?
    ): Response<EditSubUserResponse>

    /**
     * This sends PUT to /subuser/points with the coin request as JSON, and the reply is left
     * untyped.
     */
    @PUT("/subuser/points")
    suspend fun putCoins(
        @Body addCoinsReq: AddCoinsReq,
    ): Response<Any>

    /**
     * All three query values are required Ints, sent as courseId, subuserId, unitId in that order.
     * The reply is read into CourseWithUnitParser.
     */
    @GET("/course/lessons/unit/get")
    suspend fun getCourseUnit(
        @Query("courseId") courseId: Int,
        @Query("subuserId") childId: Int,
        @Query("unitId") unitId: Int
    ): Response<CourseWithUnitParser>

    /**
     * This lists units for one course and sub-user, sending subuserId before courseId.
     */
    @GET("/course/lessons")
    suspend fun getAllUnits(
        @Query("subuserId") childId: Int,
        @Query("courseId") courseId: Int
    ): Response<LessonPlanCourseWithUnitData>

    @GET("/log/get")
    suspend fun getSubuserPracticeTime(
        @Query("subuserId") subuserId: Int?,
        @Query("firstDay") firstDay: String?,
        @Query("lastDay") lastDay: String?
    ): Response<PracticeTimeResponse>

    /**
     * Both ids are path segments, so neither may be null. getTestReportDetailC builds the same URL
     * but parses into the compose TestResultDetailResponse.
     */
    @GET("/log/parents/subuser/{subuserId}/testReport/{reportId}")
    suspend fun getTestReportDetail(
        @Path("subuserId") subuserId: Int?,
        @Path("reportId") reportId: Int?
    ): Response<TestResultDetailResponse>

    /**
     * There is no leading slash here, unlike getStudentTestReports on the same route. The two
     * resolve to the same URL only when the base URL has no path of its own.
     */
    @GET("log/parents/subuser/latestTestReports")
    suspend fun getLatestTestReports(
        @Query("courseId") courseId: Int?
    ): Response<GetLatestTestReportsResponse>

    /**
     * This path is also relative, while getLessonWordList uses the absolute form. The fully
     * qualified return type is a different ContentWordListResponse from the imported compose one.
     */
    @GET("course/lessons/wordsList")
    suspend fun getWordList(
        @Query("lessonId") lessonId: Int?
    ): Response<com.dalratia.dinolearning.test.data.api.models.response.ContentWordListResponse>

    /**
     * This is one of four methods that post to /auth/login, along with loginUser, loginStudent and
     * userLogin. The request model chosen decides the JSON sent. This method and userLogin read
     * the reply into User, while the other two read LoginUserResponse and throw on non-2xx.
     */
    @POST("/auth/login")
    suspend fun classroomLogin(@Body classRoomLoginRequest: ClassRoomLoginRequest): Response<User>

    @GET("/schools/{schoolId}/classrooms")
    suspend fun getClassrooms(
        @Path("schoolId") schoolId: Int
    ): Response<GetClassroomListResponse>

    /**
     * schoolId and classroomId are non-null Ints, so this call cannot fail on a missing path
     * value.
     */
    @GET("/schools/{schoolId}/classrooms/{classroomId}")
    suspend fun getClassroomDetail(
        @Path("schoolId") schoolId: Int,
        @Path("classroomId") classroomId: Int
    ): Response<GetClassroomDetailResponse>

    @GET("/schools/{schoolId}/classrooms/{classroomId}/students/{studentId}/assignments?all=true")
    suspend fun getAssignments(
        @Path("schoolId") schoolId: Int?,
        @Path("classroomId") classroomId: Int?,
        @Path("studentId") studentId: Int?
    ): Response<StudentAssignmentsResponse>

    /**
     * getStudentGrade requests the identical URL, and the two differ only in the model the reply
     * is parsed into.
     */
    @GET("/schools/{schoolId}/classrooms/{classroomId}/students/{studentId}/grades")
    suspend fun getGrade(
        @Path("schoolId") schoolId: Int?,
        @Path("classroomId") classroomId: Int?,
        @Path("studentId") studentId: Int?
    ): Response<GradeResponse>

    @GET("/schools/{schoolId}/classrooms/{classroomId}/students/{studentId}/grades")
    suspend fun getStudentGrade(
        @Path("schoolId") schoolId: Int?,
        @Path("classroomId") classroomId: Int?,
        @Path("studentId") studentId: Int?
    ): Response<GetGradeResponse>

    /**
     * The testId argument fills the segment after /subuser/. A null courseId is left out of the
     * query rather than sent empty.
     */
    @GET("/log/parents/subuser/{testId}/testReports")
    suspend fun getTestReport(
        @Path("testId") testId: Int?,
        @Query("courseId") courseId: Int?
    ): Response<LatestTestReportsResponse>

    /**
     * getTimeLogs below requests the same route with a relative path and a different response
     * model.
     */
    @GET("/log/parents/subuser/timeLogs")
    suspend fun getTotalTimeLogs(): Response<TotalTimeLogsResponse>

    /**
     * getOwnedAvatars requests the same /thumbnails/all, so both receive the same reply and differ
     * only in how it is modelled.
     */
    @GET("/thumbnails/all")
    suspend fun getAllAvatars(): Response<GetAllAvatarsResponse>

    @GET("/thumbnails/all")
    suspend fun getOwnedAvatars(): Response<OwnedAvatarsResponse>

    /**
     * This sets the avatar with PUT, and the reply is left untyped.
     */
    @PUT("/user/avatar")
    suspend fun changeAvatar(
        @Body body: AvatarChangeRequest
    ): Response<Any>

    /**
     * The reply goes through the converter into GetClassroomPdfResponse, not a raw byte stream.
     */
    @GET("/schools/{schoolId}/classrooms/{classroomId}/printStudentList")
    suspend fun getClassroomPdf(
        @Path("schoolId") schoolId: Int,
        @Path("classroomId") classroomId: Int
    ): Response<GetClassroomPdfResponse>

    @GET("log/parents/subuser/timeLogs")
    suspend fun getTimeLogs(): Response<GetTimeLogsResponse>

    /**
     * Retrofit binds parameters by annotation, not position. The body comes first here, and
     * schoolId and classroomId still fill their placeholders by name. postAssignmentCompleteC is
     * an identical declaration.
     */
    @POST("/schools/{schoolId}/classrooms/{classroomId}/assignmentsCompleted")
    suspend fun postAssignmentComplete(
        @Body assignmentCompletedReq: AssignmentCompletedReq,
        @Path("schoolId") schoolId: Int,
        @Path("classroomId") classroomId: Int
    ): Response<Any>

    /**
     * The path placeholder and the parameter are both named book_id, so an id of 40 requests
     * /books/40.
     */
    @GET("/books/{book_id}")
    suspend fun getBookData(@Path("book_id") book_id: Int): Response<BookContentResponse>

    /**
     * With the defaults, getClassroomLessonPlan(2, 9) sends
     * /course/units?courseId=2&classroomId=9&lessonsType=all&size=500. A null courseId or
     * classroomId is dropped from the query.
     */
    @GET("/course/units")
    suspend fun getClassroomLessonPlan(
        @Query("courseId") courseId: Int?,
        @Query("classroomId") classroomId: Int?,
        @Query("lessonsType") lessonsType: String = "all",
        @Query("size") size: Int = 500
    ): Response<GetClassroomLessonPlanResponse>

    /**
     * This reaches the same route as getLatestTestReports but uses an absolute path and a compose
     * response model.
     */
    @GET("/log/parents/subuser/latestTestReports")
    suspend fun getStudentTestReports(
        @Query("courseId") courseId: Int?
    ): Response<StudentTestReportListResponse>

    /**
     * all defaults to true, giving ...?all=true. Passing false sends all=false, and passing null
     * leaves the value out entirely.
     */
    @GET("/schools/{schoolId}/classrooms/{classroomId}/students/{studentId}/assignments")
    suspend fun getStudentAssignments(
        @Path("schoolId") schoolId: Int?,
        @Path("classroomId") classroomId: Int?,
        @Path("studentId") studentId: Int?,
        @Query("all") `all`: Boolean? = true
    ): Response<GetStudentAssignmentsResponse>

    /**
     * The three ids are path segments and must not be null. The day bounds are query values that
     * are dropped when null.
     */
    @GET("/log/schools/{schoolId}/classrooms/{classroomId}/students/{studentId}/timeLogs")
    suspend fun getStudentTimeLogs(
        @Path("schoolId") schoolId: Int?,
        @Path("classroomId") classroomId: Int?,
        @Path("studentId") studentId: Int?,
        @Query("firstDay") firstDay: String?,
        @Query("lastDay") lastDay: String?
    ): Response<GetStudentTimeLogsResponse>

    /**
     * A null courseId is omitted, so the request then carries no course filter in its query.
     */
    @GET("/log/schools/{schoolId}/classrooms/{classroomId}/students/{studentId}/testReports")
    suspend fun getStudentTestReport(
        @Path("schoolId") schoolId: Int?,
        @Path("classroomId") classroomId: Int?,
        @Path("studentId") studentId: Int?,
        @Query("courseId") courseId: Int?
    ): Response<GetStudentTestReportResponse>

    /**
     * This matches postAssignmentComplete in URL, body and return type.
     */
    @POST("/schools/{schoolId}/classrooms/{classroomId}/assignmentsCompleted")
    suspend fun postAssignmentCompleteC(
        @Body assignmentCompletedReq: AssignmentCompletedReq,
        @Path("schoolId") schoolId: Int,
        @Path("classroomId") classroomId: Int
    ): Response<Any>

    @GET("/log/parents/subuser/{subuserId}/testReport/{reportId}")
    suspend fun getTestReportDetailC(
        @Path("subuserId") subuserId: Int?,
        @Path("reportId") reportId: Int?
    ): Response<com.dalratia.dinolearning.test.compose.data.remote.model.response.TestResultDetailResponse>

    /**
     * This reaches /course/units with subuserId where getClassroomLessonPlan sends classroomId.
     * The defaults are the same, and getLessonPlanC differs only in its response model.
     */
    @GET("/course/units")
    suspend fun getLessonPlan(
        @Query("subuserId") subuserId: Int?,
        @Query("courseId") courseId: Int?,
        @Query("lessonsType") lessonsType: String = "all",
        @Query("size") size: Int = 500
    ): Response<GetLessonPlanResponse>

    @GET("/course/units")
    suspend fun getLessonPlanC(
        @Query("subuserId") subuserId: Int?,
        @Query("courseId") courseId: Int?,
        @Query("lessonsType") lessonsType: String = "all",
        @Query("size") size: Int = 500
    ): Response<com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetLessonPlanResponse>

    /**
     * This is the same relative GET as getAllCourses and getAllCourseV2. It returns a List wrapped
     * in Response, where V2 returns the bare list and throws on error.
     */
    @GET("course/get/active")
    suspend fun getAllCourse(): Response<List<CourseResponse>>

    /**
     * This takes no arguments and sends no body, so the request itself identifies no account.
     */
    @DELETE("/user/delete")
    suspend fun userDelete(): Response<Any>

    /**
     * This returns the parsed LoginUserResponse directly, and a rejected login surfaces as
     * HttpException.
     */
    @POST("/auth/login")
    suspend fun loginUser(
        @Body body: LoginUserRequest
    ): LoginUserResponse

    /**
     * This posts to the same /auth/login as loginUser and differs only in the StudentLoginRequest
     * body.
     */
    @POST("/auth/login")
    suspend fun loginStudent(
        @Body body: StudentLoginRequest
    ): LoginUserResponse

    @POST("/schools/{schoolId}/teachers")
    suspend fun createTeacher(
        @Path("schoolId") schoolId: Int,
        @Body body: PostTeacherRequest
    ): Response<Any>

    @GET("/schools/{schoolId}/teachers")
    suspend fun getTeachers(
        @Path("schoolId") schoolId: Int
    ): Response<GetTeacherListResponse>

    /**
     * This uses the same PostTeacherRequest model as createTeacher, sent with PUT to the teacher's
     * own path.
     */
    @PUT("/schools/{schoolId}/teachers/{teacherId}")
    suspend fun editTeacher(
        @Path("schoolId") schoolId: Int,
        @Path("teacherId") teacherId: Int,
        @Body body: PostTeacherRequest
    ): Response<Any>

    /**
     * Both ids are non-null Ints, so the DELETE path is always fully formed.
     */
    @DELETE("/schools/{schoolId}/teachers/{teacherId}")
    suspend fun deleteTeacher(
        @Path("schoolId") schoolId: Int,
        @Path("teacherId") teacherId: Int
    ): Response<Any>

    @POST("/schools/{schoolId}/classrooms")
    suspend fun createClassroom(
        @Path("schoolId") schoolId: Int,
        @Body body: CreateClassroomRequest
    ): Response<Any>

    /**
     * The whole UpdateClassroomRequest is sent with PUT to the classroom's path.
     */
    @PUT("/schools/{schoolId}/classrooms/{classroomId}")
    suspend fun updateClassrooms(
        @Path("schoolId") schoolId: Int,
        @Path("classroomId") classroomId: Int,
        @Body body: UpdateClassroomRequest
    ): Response<Any>

    @GET("/schools/{schoolId}/classrooms/{classroomId}/students")
    suspend fun getStudents(
        @Path("schoolId") schoolId: Int,
        @Path("classroomId") classroomId: Int
    ): Response<GetStudentsResponse>

    /**
     * createStudent and updateStudent share the StudentRequest model. They differ in POST to the
     * collection path versus PUT to the student's own path.
     */
    @POST("/schools/{schoolId}/classrooms/{classroomId}/students")
    suspend fun createStudent(
        @Path("schoolId") schoolId: Int,
        @Path("classroomId") classroomId: Int,
        @Body body: StudentRequest
    ): Response<Any>

    @GET("/schools/{schoolId}/classrooms/{classroomId}/students/{studentId}")
    suspend fun getStudentDetail(
        @Path("schoolId") schoolId: Int,
        @Path("classroomId") classroomId: Int,
        @Path("studentId") studentId: Int
    ): Response<GetStudentDetailResponse>

    @PUT("/schools/{schoolId}/classrooms/{classroomId}/students/{studentId}")
    suspend fun updateStudent(
        @Path("schoolId") schoolId: Int,
        @Path("classroomId") classroomId: Int,
        @Path("studentId") studentId: Int,
        @Body body: StudentRequest
    ): Response<Any>

    /**
     * The DELETE has no body and identifies the student only through the three path ids.
     */
    @DELETE("/schools/{schoolId}/classrooms/{classroomId}/students/{studentId}")
    suspend fun deleteStudent(
        @Path("schoolId") schoolId: Int,
        @Path("classroomId") classroomId: Int,
        @Path("studentId") studentId: Int
    ): Response<Any>

    @GET("/schools/currentStudent")
    suspend fun getCurrentStudent(): Response<CurrentStudentResponse>

    /**
     * This requests the same URL as getCurrentStudent and parses the reply into the compose model.
     */
    @GET("/schools/currentStudent")
    suspend fun getCurrentStudentC(): Response<GetCurrentStudentResponse>

    /**
     * All three parameters are nullable. A null path id or a null body makes Retrofit throw while
     * the request is built.
     */
    @POST("/schools/{schoolId}/classrooms/{classroomId}/assignments")
    suspend fun createClassroomAssignment(
        @Path("schoolId") schoolId: Int?,
        @Path("classroomId") classroomId: Int?,
        @Body body: CreateAssignmentRequest?
    ): Response<Any>

    /**
     * assignmentId selects the assignment, and the EditAssignmentRequest body is sent with PUT.
     */
    @PUT("/schools/{schoolId}/classrooms/{classroomId}/assignments/{assignmentId}")
    suspend fun editClassroomAssignment(
        @Path("schoolId") schoolId: Int?,
        @Path("classroomId") classroomId: Int?,
        @Path("assignmentId") assignmentId: Int?,
        @Body body: EditAssignmentRequest?
    ): Response<Any>

    @DELETE("/schools/{schoolId}/classrooms/{classroomId}/assignments/{assignmentId}")
    suspend fun deleteClassroomAssignment(
        @Path("schoolId") schoolId: Int?,
        @Path("classroomId") classroomId: Int?,
        @Path("assignmentId") assignmentId: Int?
    ): Response<Any>

    /**
     * The reply is returned as the list itself, so a non-2xx status throws HttpException instead
     * of yielding a Response.
     */
    @GET("course/get/active")
    suspend fun getAllCourseV2(): List<CourseResponse>

    /**
     * There are three declarations of GET /user/get. This one and getUserDataC wrap the reply in
     * Response, and getUserData2 returns the body directly and throws on error.
     */
    @GET("/user/get")
    suspend fun getUserData(): Response<UserDataResponse>

    @GET("/user/get")
    suspend fun getUserData2(): UserDataResponse

    @GET("/user/get")
    suspend fun getUserDataC(): Response<GetUserResponseModel>

    @PUT("/user/edit")
    suspend fun updateUserData(
        @Body body: UpdateUserDataRequest?
    ): Response<Any>

    /**
     * This sends PUT to the same /user/edit/password as changePassword, with a different body
     * model and an untyped reply.
     */
    @PUT("/user/edit/password")
    suspend fun updateUserPassword(
        @Body body: UpdatePasswordRequest?
    ): Response<Any>

    /**
     * A null body is rejected locally, and the reply is untyped.
     */
    @PUT("/user/resetPinByUser")
    suspend fun resetPinByUser(
        @Body body: ResetPinByUserReq?
    ): Response<Any>

    /**
     * Adding and removing a course both POST the same AddCourseToSubUserRequest body. Only the
     * path segment, add or delete, differs.
     */
    @POST("/subuser/course/add")
    suspend fun addCourseSubuser(
        @Body body: AddCourseToSubUserRequest
    ): Response<Any>

    @POST("/subuser/course/delete")
    suspend fun removeCourseSubuser(@Body body: AddCourseToSubUserRequest): Response<Any>

    /**
     * This is the nullable-argument form of getLessonDetail. A null lessonId or childId is dropped
     * from the query, while platform still defaults to android.
     */
    @GET("/course/lessons/get")
    suspend fun getLessonDetailC(
        @Query("lessonId") lessonId: Int?,
        @Query("subuserId") childId: Int?,
        @Query("platform") platform: String = "android"
    ): Response<Lesson.LessonDataFull>

    @GET("/course/lessons/wordsList")
    suspend fun getLessonWordList(
        @Query("lessonId") lessonId: Int?
    ): Response<ContentWordListResponse>

    /**
     * This requests the same /log/get as getSubuserPracticeTime, and null day bounds are omitted
     * the same way.
     */
    @GET("/log/get")
    suspend fun getPracticeTimeDetail(
        @Query("subuserId") subuserId: Int?,
        @Query("firstDay") firstDay: String?,
        @Query("lastDay") lastDay: String?
    ): Response<PracticeTimeGraphResponse>

    /**
     * getPersonalStatistics requests the same URL and parses into the lesson-plan
     * GetPersonelStatisticsResponse.
     */
    @GET("/subuser/statistics/personal")
    suspend fun getPersonalStatisticsC(
        @Query("subuserId") subuserId: Int?,
        @Query("courseId") courseId: Int?
    ): Response<GetPersonalStatisticsResponse>

    /**
     * childId is sent as the id query value. The reply is parsed as a JSON array of strings.
     */
    @GET("/lesson/get/availablelocales")
    suspend fun getCourseLessonAvailableLocals(@Query("id") childId: Int): Response<ArrayList<String>>

    /**
     * Both query values are required, so getCourseLessonTranslations(8, "en") sends
     * /lesson/get/localizations?id=8&locale=en.
     */
    @GET("/lesson/get/localizations")
    suspend fun getCourseLessonTranslations(
        @Query("id") lessonId: Int,
        @Query("locale") locale: String
    ): Response<ArrayList<LocalizationResponse>>

    /**
     * This posts LoginRequest to /auth/login and reads the reply into User, as classroomLogin
     * does.
     */
    @POST("/auth/login")
    suspend fun userLogin(
        @Body loginRequest: LoginRequest
    ): Response<User>

    @GET("/subuser/statistics/personal")
    suspend fun getPersonalStatistics(
        @Query("subuserId") subuserId: Int?,
        @Query("courseId") courseId: Int?
    ): Response<GetPersonelStatisticsResponse>

    /**
     * The lesson mode is set with PUT, and the reply is untyped.
     */
    @PUT("/subuser/options/lessonsMode")
    suspend fun setLessonMode(
        @Body body: SetLessonModeRequest
    ): Response<Any>

    /**
     * A null userId drops the query, which leaves a bare GET /manageSubscriptions/trialUsedStatus.
     */
    @GET("/manageSubscriptions/trialUsedStatus")
    suspend fun trialUsedStatus(
        @Query("userId") userId: Int?
    ): Response<TrialUsedStatusResponse>
}
