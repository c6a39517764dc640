/*
 * Merges incoming user data with the stored user and writes the result in one Realm transaction.
 * It returns true on success, or logs the exception and returns false. With no stored user, every
 * field comes from the input. Otherwise each non-null input field replaces the stored one.
 */
package app.user

import app.realm.RealmOptions
import android.util.Log
import com.dalratia.dinolearning.test.realm.models.User
import kotlinx.coroutines.withContext

class UserUpsertTask(
    private val repository: UserUpdater,
    private val userData: UserParam
) {
    suspend operator fun invoke(): Boolean {
        val existingUser = repository.userRepository.getUser()

        val user = if (existingUser == null) {
            User().apply {
                // The id is set only for a new user, so an existing user keeps its stored id.
                id = userData.id
                firstName = userData.firstName
                lastName = userData.lastName
                accessToken = userData.accessToken
                refreshToken = userData.refreshToken
            }
        } else {
            // Keep the stored values where the new data has none
            existingUser.apply {
                // For example, a stored accessToken A with a null input keeps A, while an input B
                // replaces it.
                firstName = userData.firstName ?: this.firstName
                lastName = userData.lastName ?: this.lastName
                accessToken = userData.accessToken ?: this.accessToken
                refreshToken = userData.refreshToken ?: this.refreshToken
            }
        }

        return try {
            // use closes the Realm even when the transaction throws.
            RealmOptions.getRealm().use { realm ->
                realm.executeTransaction { it.insertOrUpdate(user) }
            }
            true
        } catch (e: Exception) {
            Log.e("UserRepository", "insertUser: ", e)
            false
        }
    }
}

/** PutOrUpdateUser: stores the user on the IO dispatcher; true when the write went through. */
suspend operator fun UserUpdater.invoke(userData: UserParam): Boolean =
    withContext(scope) { UserUpsertTask(this@invoke, userData)() }
