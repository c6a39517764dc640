/*
 * Logs a student in over the network, and on a Success stores the returned user id, access token
 * and refresh token locally. It then converts the result to a LoginUserResponse. The store is
 * awaited inside also, so it finishes before the caller gets the result. Non-Success results skip
 * the store and pass through map without change.
 */
package app.user

import com.dalratia.dinolearning.data.model.response.map
import com.dalratia.dinolearning.data.model.request.StudentLoginRequest
import com.dalratia.dinolearning.data.model.response.LoginUserResponse
import com.dalratia.dinolearning.data.model.response.ResultWrapper
import kotlinx.coroutines.withContext

class StudentLoginTask(
    private val repository: AuthSyncUseCase,
    private val request: StudentLoginRequest,
) {
    suspend operator fun invoke() =
        repository.authNetworkRepository.loginStudent(request).also {
            if (it is ResultWrapper.Success) {
                val userParam = UserParam(null, it.value.userId, null, it.value.accessToken, it.value.refreshToken)
                // Runs on the updater's own context, the same one its extension uses. The upsert's
                // Boolean result is discarded here.
                withContext(repository.putOrUpdateUser.scope) {
                    UserUpsertTask(repository.putOrUpdateUser, userParam)()
                }
            }
        }.map {
            // Only these six fields are copied into the returned response.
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

suspend operator fun AuthSyncUseCase.invoke(request: StudentLoginRequest) = StudentLoginTask(this, request)()
