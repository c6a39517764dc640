/*
 * Exposes the app's remote endpoints as suspend functions that each forward one call to the
 * injected ApiService. All but one pass that call as a lambda to the inherited apiRequest, so
 * their return types are inferred from it; fetchUserData instead goes through safeApiCall and
 * declares a ResultWrapper result. A few methods build the request body themselves from loose ids
 * and flags, while the rest pass caller-built bodies or query values through unchanged. The only
 * state is the service reference, and no method depends on another having run first.
 */
package com.dalratia.dinolearning.test.data.api

import com.dalratia.dinolearning.data.model.response.ResultWrapper
import com.dalratia.dinolearning.data.model.response.safeApiCall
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
import com.dalratia.dinolearning.test.data.api.models.response.CheckResetPasswordReq
import com.dalratia.dinolearning.test.data.api.models.response.UserDataResponse

/**
 * The service is supplied by the caller and held privately, so every request issued here goes
 * through that one instance; SafeApiRequest supplies apiRequest.
 */
class ApiRepository(
    private val apiServiceDI: ApiService
): SafeApiRequest() {
    /**
     * The body is built with courseId first and subUserId second, the reverse of this method's
     * parameter order. Because subUserId has a default but courseId does not, a positional call
     * such as addCourseSubuser(7) does not compile, so callers name courseId or pass both values.
     */
    suspend fun addCourseSubuser(subUserId: Int? = null,courseId : Int?) = apiRequest { apiServiceDI.addCourseSubuser(AddCourseToSubUserRequest(courseId,subUserId)) }

    suspend fun androidCustomer(body: AndroidCustomerRequest? = null) = apiRequest { apiServiceDI.androidCustomer(body) }

    suspend fun changeAvatar(body: AvatarChangeRequest) = apiRequest { apiServiceDI.changeAvatar(body) }

    /**
     * The body is passed as a named argument, so the mapping does not rely on parameter position
     * in the service method.
     */
    suspend fun changePassword(body:ChangePasswordRequestBody?) = apiRequest { apiServiceDI.changePassword(body=body) }

    suspend fun checkResetPasswordCode(req:CheckResetPasswordReq) = apiRequest { apiServiceDI.checkResetPasswordCode(req) }

    suspend fun classroomLogin(classRoomLoginRequest: ClassRoomLoginRequest) = apiRequest { apiServiceDI.classroomLogin(classRoomLoginRequest) }

    suspend fun createSubUser(body: CreateSubUserRequest? = null) = apiRequest { apiServiceDI.createSubUser(body) }

    suspend fun createUser(createUserReq: CreateUserReq)= apiRequest { apiServiceDI.createUser(createUserReq) }

    suspend fun editSubUser(body: EditSubUserRequest? = null) = apiRequest { apiServiceDI.editSubUser(body) }

    suspend fun editUser(body: EditUserRequestBody? = null) = apiRequest { apiServiceDI.editUser(body = body) }

    /**
     * Unlike the rest, the service call and a second lambda returning null are handed to
     * safeApiCall, and the result type is stated explicitly as ResultWrapper of UserDataResponse.
     * It calls getUserData2 rather than the getUserData endpoint used by the deprecated method.
     */
    suspend fun fetchUserData(): ResultWrapper<UserDataResponse> =
        safeApiCall(
            { apiServiceDI.getUserData2() },
            { null }
        )

    suspend fun getAllCourses() = apiRequest { apiServiceDI.getAllCourses() }

    suspend fun getAllSubUsers() = apiRequest { apiServiceDI.getAllSubUsers() }

    /**
     * The ids go to the service in the same order they arrive, childId then courseId, whereas
     * getCourseUnit takes courseId first.
     */
    suspend fun getAllUnits(childId: Int, courseId: Int) = apiRequest { apiServiceDI.getAllUnits(childId,courseId) }

    /**
     * All three ids default to null and are forwarded positionally, so a caller can supply any
     * subset by naming them; getGrade follows the same pattern.
     */
    suspend fun getAssignments(
        schoolId: Int? = null,
        classroomId: Int? = null,
        studentId: Int? = null
    ) = apiRequest { apiServiceDI.getAssignments(schoolId, classroomId, studentId) }

    suspend fun getBookData(bookId: Int) = apiRequest { apiServiceDI.getBookData(bookId) }

    suspend fun getCourseLessonAvailableLocals(lessonId: Int)= apiRequest { apiServiceDI.getCourseLessonAvailableLocals(lessonId) }

    suspend fun getCourseLessonTranslations(
        lessonId: Int,
        local: String
    ) = apiRequest { apiServiceDI.getCourseLessonTranslations(lessonId, local) }

    suspend fun getCourseUnit(
        courseId: Int,
        childId: Int,
        unitId: Int
    ) = apiRequest { apiServiceDI.getCourseUnit(courseId, childId, unitId) }

    suspend fun getCurrentStudent() = apiRequest { apiServiceDI.getCurrentStudent() }

    suspend fun getGrade(
        schoolId: Int? = null,
        classroomId: Int? = null,
        studentId: Int? = null
    ) = apiRequest { apiServiceDI.getGrade(schoolId, classroomId, studentId) }

    suspend fun getLatestTestReports(courseId: Int? = null) = apiRequest { apiServiceDI.getLatestTestReports(courseId) }

    suspend fun getLessonDetail(
        lessonId: Int,
        childId: Int
    ) = apiRequest { apiServiceDI.getLessonDetail(lessonId, childId) }

    suspend fun getLessonPlan(
        subuserId: Int? = null,
        courseId: Int? = null
    ) = apiRequest { apiServiceDI.getLessonPlan(subuserId, courseId) }

    suspend fun getOwnedAvatars() = apiRequest { apiServiceDI.getOwnedAvatars() }

    suspend fun getPersonalStatistics(
        subuserId: Int? = null,
        courseId: Int? = null
    ) = apiRequest { apiServiceDI.getPersonalStatistics(subuserId, courseId) }

    /**
     * The day bounds are strings and are forwarded unchanged; this method neither parses nor
     * validates them.
     */
    suspend fun getPracticeTimeDetail(
        subUserId: Int? = null,
        firstDay: String? = null,
        lastDay: String? = null
    ) = apiRequest { apiServiceDI.getPracticeTimeDetail(subUserId, firstDay, lastDay) }

    suspend fun getSubUser(subUserId: Int? = null) = apiRequest { apiServiceDI.getSubUser(subUserId) }

    /**
     * The name here differs from the endpoint it calls, getTestReportDetail, which receives both
     * nullable ids in the same order.
     */
    suspend fun getTestResultById(
        subUserId: Int? = null,
        testReportId: Int? = null
    ) = apiRequest { apiServiceDI.getTestReportDetail(subUserId, testReportId) }

    suspend fun getTimeLogs() = apiRequest { apiServiceDI.getTimeLogs() }

    /**
     * Kept for existing callers; its replacement differs both in the service method it calls and
     * in going through safeApiCall instead of apiRequest.
     */
    @Deprecated("Old api, use fetchUserData instead")
    suspend fun getUserData() = apiRequest { apiServiceDI.getUserData() }

    suspend fun getWordList(lessonId: Int? = null) = apiRequest { apiServiceDI.getWordList(lessonId) }

    suspend fun hasUsedTrial(body: UserIdRequest) = apiRequest { apiServiceDI.hasUsedTrial(body) }

    suspend fun logSave(body: LogSaveRequest? = null) = apiRequest { apiServiceDI.logSave(body) }

    /**
     * The request body comes first and the two ids follow, matching the order the service method
     * receives them in.
     */
    suspend fun postAssignmentComplete(
        assignmentCompletedReq: AssignmentCompletedReq,
        schoolId: Int,
        classRoomId: Int
    ) = apiRequest { apiServiceDI.postAssignmentComplete(assignmentCompletedReq, schoolId, classRoomId) }

    suspend fun postLessonComplete(lessonCompleteModel: LessonCompleteReq) = apiRequest { apiServiceDI.postLessonComplete(lessonCompleteModel) }

    suspend fun postNewPassword(req: PostNewPasswordReq)= apiRequest { apiServiceDI.postNewPassword(req) }

    suspend fun putCoins(addCoinsReq: AddCoinsReq) = apiRequest { apiServiceDI.putCoins(addCoinsReq) }

    /**
     * Removal reuses the same body type as adding, again built with courseId before subUserId.
     * Here neither parameter has a default, so both must be supplied, although either may be null.
     */
    suspend fun removeCourseSubuser(
        subUserId: Int?,
        courseId: Int?
    ) = apiRequest { apiServiceDI.removeCourseSubuser(AddCourseToSubUserRequest(courseId, subUserId)) }

    suspend fun removeSubUser(id: Int? = null) = apiRequest { apiServiceDI.removeSubUser(id) }

    suspend fun resetPinByUser(body: ResetPinByUserReq? = null) = apiRequest { apiServiceDI.resetPinByUser(body) }

    suspend fun sendOtpEmailForgetPassword(forgetPasswordReq: ForgetPasswordReq) = apiRequest { apiServiceDI.sendOtpEmailForgetPassword(forgetPasswordReq) }

    suspend fun sendVerificationCode(req: SendVerificationCodeReq) = apiRequest { apiServiceDI.sendVerificationCode(req) }

    /**
     * The body is built from the two arguments in reverse order, lessonMode first and then
     * subUserId. Either value may be null, and it is placed into the body as given.
     */
    suspend fun setLessonMode(
        subUserId: Int?,
        lessonMode: Boolean?
    ) = apiRequest { apiServiceDI.setLessonMode(SetLessonModeRequest(lessonMode, subUserId)) }

    /**
     * The optional integer is forwarded unchanged as the service's query value, with null when
     * omitted.
     */
    suspend fun trialUsedStatus(query: Int? = null) = apiRequest { apiServiceDI.trialUsedStatus(query) }

    /**
     * Takes no arguments, so whatever identifies the user being deleted is not passed from here.
     */
    suspend fun userDelete() = apiRequest { apiServiceDI.userDelete() }

    suspend fun userLogin(loginRequest: LoginRequest) = apiRequest { apiServiceDI.userLogin(loginRequest) }
}
