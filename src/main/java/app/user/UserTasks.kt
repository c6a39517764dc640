package app.user

import com.dalratia.dinolearning.data.model.response.toDomainResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** FetchUserData: GET /user/get on the IO dispatcher, as a domain Resource. */
suspend operator fun ApiRepositoryHolder.invoke() = withContext(scope) { apiRepository.fetchUserData().toDomainResult() }

/** LogoutUser: deletes the stored data (DeleteUserAction) on the IO dispatcher. */
@Suppress("UNCHECKED_CAST")
suspend operator fun UserSession.invoke() {
    withContext(scope, DeleteUserAction(this, null) as suspend CoroutineScope.() -> Any?)
}
