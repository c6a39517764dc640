/*
 * Registers a user through the auth network repository, and maps a successful result to the screen
 * model. The extension lets a holder be called directly with a request.
 */
package app.user

import com.dalratia.dinolearning.data.model.response.map
import com.dalratia.dinolearning.data.model.request.SignupUserRequest
import com.dalratia.dinolearning.test.compose.data.mapFunctions.toUiModel

class SignupUserTask(
    private val service: AuthRepositoryHolder,
    private val request: SignupUserRequest
) {
    /**
     * The registered user, mapped to the model the sign-up screen reads.
     */
    suspend operator fun invoke() = service.authNetworkRepository.signupUser(request).map { it.toUiModel() }
}

/**
 * Builds a new task for each call, so nothing carries over between sign-ups.
 */
suspend operator fun AuthRepositoryHolder.invoke(request: SignupUserRequest) = SignupUserTask(this, request)()
