/*
 * Reads the stored user's refresh token, or null when no user is stored.
 */
package app.user

class RefreshTokenLoader(private val source: UserInitializer) {
    suspend operator fun invoke(): String? {
        val user = source.userRepository.getUser()
        return user?.refreshToken
    }
}
