/*
 * Retrofit interface for the token refresh GET. Its companion invoke builds a separate
 * OkHttpClient and Retrofit for the given base URL. That client has only a logging interceptor and
 * not ApiInterceptor, so refresh calls made from inside ApiInterceptor do not pass through it
 * again. ApiInterceptor calls invoke and then runs the returned Call with execute, blocking its
 * thread.
 */
package com.dalratia.dinolearning.test.data.api

import com.dalratia.dinolearning.test.realm.models.User
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface RefreshTokenService {

    /**
     * The leading slash makes this path replace any path in the base URL, keeping only its scheme
     * and host.
     */
    @GET("/auth/refresh")
    fun refreshToken(
        @Header("Content-Type") contentType: String?,
        @Header("Accept") accept: String?,
        @Header("Authorization") authorization: String?,
        @Query("token") token: String): Call<User>

    companion object
    {
        // Each call builds a new client and Retrofit, so nothing is shared between refreshes.
        operator fun invoke(
            baseUrl: String
        ): RefreshTokenService
        {
            val interceptor = HttpLoggingInterceptor()
            // NONE logs nothing, as the URL and bodies carry tokens; redactHeader hides only the
            // Authorization header value.
            interceptor.level = HttpLoggingInterceptor.Level.NONE
            interceptor.redactHeader("Authorization")
            // Only the connect timeout is set to 30 seconds; read and write timeouts keep OkHttp's
            // defaults.
            val okkHttpClient = OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(
                    30,
                    TimeUnit.SECONDS
                ).build()


            val retrofit = Retrofit.Builder()
                .client(okkHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .build()

            return retrofit
                .create(
                    RefreshTokenService::class.java
                )
        }
    }
}
