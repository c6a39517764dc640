/*
 * Logs a user in through the network repository, and on a Success saves the returned user id and
 * tokens with UserUpsertTask before the result is mapped. The write is awaited inside also, so it
 * completes before the LoginUserResponse is returned. Other results skip the write and pass
 * through unchanged.
 */
package app.user

import com.dalratia.dinolearning.data.model.response.map
import com.dalratia.dinolearning.data.model.request.LoginUserRequest
import com.dalratia.dinolearning.data.model.response.LoginUserResponse
import com.dalratia.dinolearning.data.model.response.ResultWrapper
import kotlinx.coroutines.withContext

class UserLoginTask(private val repository: AuthSyncWorker, private val request: LoginUserRequest) {
    suspend operator fun invoke() = repository.authNetworkRepository.loginUser(request).also {
        // Only a Success carries a value, so the local write is skipped for any other result.
        if (it is ResultWrapper.Success) {
            val userParam = UserParam(null, it.value.userId, null, it.value.accessToken, it.value.refreshToken)
            withContext(repository.putOrUpdateUser.scope) {
                UserUpsertTask(repository.putOrUpdateUser, userParam)()
            }
        }
    }.map {
        LoginUserResponse(
            isStudent = it.isStudent,
            password = it.password,
            status = it.status,
            refreshToken = it.refreshToken,
            userId = it.userId,
            accessToken = it.accessToken,
        )
    }
}

suspend operator fun AuthSyncWorker.invoke(request: LoginUserRequest) = UserLoginTask(this, request)()
