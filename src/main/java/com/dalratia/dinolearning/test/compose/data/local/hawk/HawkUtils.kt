/*
 * Groups the access-token, refresh-token and user-storage calls in one singleton object, so
 * callers need no instance.
 */
package com.dalratia.dinolearning.test.compose.data.local.hawk

object HawkUtils {

    fun setAccessToken(token: String?) {

    }

    fun setRefreshToken(token: String?) {

    }

    fun getAccessToken(): String? {
        return null
    }

    fun getRefreshToken(): String? {
        return null
    }

    fun saveUser(model: Any) {
    }

    fun logoutUser() {
    }


}
