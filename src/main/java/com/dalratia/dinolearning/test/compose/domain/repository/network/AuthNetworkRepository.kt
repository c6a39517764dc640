/*
 * Contract for sign-up, login, password-reset and course network calls. All of them except
 * getCoursesFlow suspend and return a ResultWrapper. getCoursesFlow instead returns a Flow of
 * ApiResult over domain CourseModel values, beside getCourses, which yields raw CourseResponse
 * items.
 */
package com.dalratia.dinolearning.test.compose.domain.repository.network

import com.dalratia.dinolearning.data.model.request.CheckOtpCodeRequest
import com.dalratia.dinolearning.data.model.request.LoginUserRequest
import com.dalratia.dinolearning.data.model.request.NewPasswordRequest
import com.dalratia.dinolearning.data.model.request.OtpMailRequest
import com.dalratia.dinolearning.data.model.request.SignupUserRequest
import com.dalratia.dinolearning.data.model.request.StudentLoginRequest
import com.dalratia.dinolearning.test.data.api.models.response.CourseResponse
import com.dalratia.dinolearning.data.model.response.LoginUserResponse
import com.dalratia.dinolearning.data.model.response.ResultWrapper
import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.UserResponse
import com.dalratia.dinolearning.test.compose.domain.model.CourseModel
import kotlinx.coroutines.flow.Flow

interface AuthNetworkRepository {
    fun getCoursesFlow(): Flow<ApiResult<List<CourseModel>>>
    /**
     * Same courses as getCoursesFlow but as one suspended call returning response objects rather
     * than domain models.
     */
    suspend fun getCourses(): ResultWrapper<List<CourseResponse>>

    suspend fun loginUser(req: LoginUserRequest): ResultWrapper<LoginUserResponse>

    suspend fun signupUser(req: SignupUserRequest): ResultWrapper<UserResponse>

    /**
     * The three OTP and password calls are typed as Any, so a caller gets no typed body to read
     * from the wrapper.
     */
    suspend fun sendOtpToMail(req: OtpMailRequest): ResultWrapper<Any>

    suspend fun checkOtpCode(req: CheckOtpCodeRequest): ResultWrapper<Any>

    suspend fun postNewPassword(req: NewPasswordRequest): ResultWrapper<Any>

    /**
     * Student login returns the same LoginUserResponse type as loginUser, so both logins can share
     * response handling.
     */
    suspend fun loginStudent(req: StudentLoginRequest): ResultWrapper<LoginUserResponse>
}
