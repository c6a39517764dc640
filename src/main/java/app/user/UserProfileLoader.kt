/*
 * Copies the stored user's id, names and email into a new User and leaves the tokens unset. It
 * returns null when nothing is stored.
 */
package app.user

import com.dalratia.dinolearning.test.realm.models.User
import kotlinx.coroutines.withContext

class UserProfileLoader(private val source: UserHolder) {
    suspend operator fun invoke(): User? {
        val user = source.userRepository.getUser() ?: return null
        // Returns a new object instead of the repository's own instance.
        return User().apply {
            id = user.id
            firstName = user.firstName
            lastName = user.lastName
            email = user.email
        }
    }
}

/** GetUser: the stored user's profile, read on the IO dispatcher. */
suspend operator fun UserHolder.invoke(): User? = withContext(scope) { UserProfileLoader(this@invoke)() }
