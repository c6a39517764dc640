/*
 * Implements AuthNetworkRepository by handing each call straight to ApiService. The suspend
 * methods for signup, login, OTP mail, OTP check, new password, student login and courses each
 * wrap exactly one service call in safeApiCall and return its result unchanged. getCoursesFlow
 * instead builds a Flow with apiFlow and maps each course list to CourseModel.
 */
package app.data.remote

import com.dalratia.dinolearning.data.model.request.CheckOtpCodeRequest
import com.dalratia.dinolearning.data.model.request.LoginUserRequest
import com.dalratia.dinolearning.data.model.request.NewPasswordRequest
import com.dalratia.dinolearning.data.model.request.OtpMailRequest
import com.dalratia.dinolearning.data.model.request.SignupUserRequest
import com.dalratia.dinolearning.data.model.request.StudentLoginRequest
import com.dalratia.dinolearning.data.model.response.safeApiCall
import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.util.apiFlow
import com.dalratia.dinolearning.test.compose.data.util.mapApiResult
import com.dalratia.dinolearning.test.compose.domain.model.CourseModel
import com.dalratia.dinolearning.test.compose.domain.repository.network.AuthNetworkRepository
import com.dalratia.dinolearning.test.data.api.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The only state is the injected api, so every method issues a fresh service call and no results
 * are cached between calls.
 */
class AuthNetworkRepositoryImpl(
    private val api: ApiService,
) : AuthNetworkRepository {
    /**
     * Each request object is forwarded as given, with no checks or mapping in this class.
     */
    override suspend fun signupUser(request: SignupUserRequest) =
        safeApiCall { api.signupUser(request) }

    override suspend fun loginUser(request: LoginUserRequest) =
        safeApiCall { api.loginUser(request) }

    override suspend fun sendOtpToMail(request: OtpMailRequest) =
        safeApiCall { api.sendOtpToMail(request) }

    override suspend fun checkOtpCode(request: CheckOtpCodeRequest) =
        safeApiCall { api.checkOtpCode(request) }

    override suspend fun postNewPassword(request: NewPasswordRequest) =
        safeApiCall { api.postNewPassword(request) }

    override suspend fun loginStudent(request: StudentLoginRequest) =
        safeApiCall { api.loginStudent(request) }

    /**
     * Calls getAllCourseV2 and returns the raw wrapped result, while getCoursesFlow calls
     * getAllCourse and maps it, so the two read different endpoints.
     */
    override suspend fun getCourses() = safeApiCall {
        api.getAllCourseV2()
    }

    /**
     * flowOn runs the upstream apiFlow block, including the network call, on Dispatchers.IO.
     * Collectors still receive values in their own context. Each course is mapped to its model
     * by CourseListMapper.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getCoursesFlow(): Flow<ApiResult<List<CourseModel>>> = apiFlow { api.getAllCourse() }
        .map { result -> mapApiResult(result) { CourseListMapper.INSTANCE.invoke(it) as List<CourseModel> } }
        .flowOn(Dispatchers.IO)
}
