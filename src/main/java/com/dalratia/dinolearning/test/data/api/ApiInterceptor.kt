/*
 * Adds JSON Content-Type, JSON Accept and a bearer Authorization header to each outgoing request,
 * taking the access token from the first stored User in the default Realm. When the server answers
 * 401, it reads the stored refresh token and calls RefreshTokenService synchronously. If both
 * returned tokens are non-empty, updateUserToRealm writes them back and the request is retried
 * once with the new access token. Each Realm instance is opened and closed inside the step that
 * uses it, so only plain strings outlive it.
 */
package com.dalratia.dinolearning.test.data.api

import com.dalratia.dinolearning.test.realm.models.User
import io.realm.Realm
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Provides a way to change the req/response
 */
class ApiInterceptor : Interceptor {


    /**
     * Synchronized on this instance, so calls run one at a time and a waiting call reads the token
     * only after any earlier refresh has stored its own.
     */
    @Synchronized
    override fun intercept(chain: Interceptor.Chain): Response {
        val realm = Realm.getDefaultInstance()
        // Only the token string is kept, so the Realm can be closed right after.
        var accessToken: String? = realm.where(User::class.java).findFirst()?.accessToken
        realm.close()

        val requestBuilder: Request.Builder = chain.request().newBuilder()
        requestBuilder.addHeader(contentTypeTitle, contentTypeValue)
        requestBuilder.addHeader(acceptTitle, acceptValue)
        requestBuilder.addHeader(authorizationTitle, "Bearer $accessToken")

        val request: Request = requestBuilder.build()
        var response: Response = chain.proceed(request)
        // A 401 leads to at most one refresh and one retry per call; any other code is returned as
        // is.
        if (response.code == 401) {
            // Request a new token pair with the stored refresh token
            val refreshResponse = runBlocking {
                val realm = Realm.getDefaultInstance()
                val refreshToken =
                    realm.where(User::class.java).findFirst()?.refreshToken
                // Re-read here so the refresh call's Authorization header carries the access token
                // as stored at this point.
                accessToken = realm.where(User::class.java).findFirst()?.accessToken
                realm.close()

                // With no stored refresh token the block yields null, which skips the retry and
                // returns the 401 response.
                if (refreshToken != null)
                    RefreshTokenService.invoke(ApiHost.url("https://gw.service.example/"))
                        .refreshToken(contentTypeValue, acceptValue, "Bearer $accessToken", refreshToken).execute()
                else
                    null
            }
            if (refreshResponse != null && refreshResponse.isSuccessful) {
                // Gson's converter in RefreshTokenService has already built this User from the
                // refresh reply.
                val user = refreshResponse.body() as User
                // If either token is missing or empty, nothing is stored and the original 401
                // response is returned.
                if (!user.accessToken.isNullOrEmpty() && !user.refreshToken.isNullOrEmpty()) {
                    updateUserToRealm(user)
                    // The old header is removed first so the retry carries only the new
                    // Authorization value, not both.
                    val newRequest: Request =
                        request.newBuilder().removeHeader(authorizationTitle)
                            .addHeader(authorizationTitle, "Bearer ${user.accessToken}").build()
                    // Retried once; this response is returned whatever its code. The 401 is closed
                    // first, as OkHttp sends no new request while a response is open.
                    response.close()
                    response = chain.proceed(newRequest)
                }
            }
        }

        return response
    }

    /**
     * Copies just the two token fields onto the first stored User inside one write transaction;
     * with no stored User, nothing is written.
     */
    private fun updateUserToRealm(user: User) {
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction { _ ->
            val storedUser = realm.where(User::class.java).findFirst()
            if (storedUser != null) {
                storedUser.accessToken = user.accessToken
                storedUser.refreshToken = user.refreshToken
            }
        }
        realm.close()
    }


    companion object {
        private val TAG = ApiInterceptor.javaClass.name
        const val contentTypeTitle = "Content-Type"
        const val contentTypeValue = "application/json"
        const val acceptTitle = "Accept"
        const val acceptValue = "application/json"
        const val authorizationTitle = "Authorization"
    }
}
