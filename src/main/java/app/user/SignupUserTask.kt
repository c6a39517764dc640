package app.user

import com.dalratia.dinolearning.data.model.response.map
import com.dalratia.dinolearning.data.model.request.SignupUserRequest

class SignupUserTask(
    private val service: AuthRepositoryHolder,
    private val request: SignupUserRequest
) {
    /**
     * The mapped response always has isValid set to true.
     */
    suspend operator fun invoke() = service.authNetworkRepository.signupUser(request).map {
        UserSignupResponse(status = it.status, message = it.message, isValid = true)
    }
}
