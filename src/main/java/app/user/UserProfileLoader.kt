package app.user

import com.dalratia.dinolearning.test.realm.models.User as UserProfile

class UserProfileLoader(private val source: UserHolder) {
    suspend operator fun invoke(): UserProfile? {
        // With no stored user this returns null rather than an empty profile.
        val user = source.userRepository.getUser() ?: return null
        return UserProfile().apply {
            id = user.id
            firstName = user.firstName
            lastName = user.lastName
            email = user.email
        }
    }
}
