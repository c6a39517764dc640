package com.dalratia.dinolearning.test.helpers.web.interceptors

import com.dalratia.dinolearning.test.helpers.web.OkHttpHelper
import com.dalratia.dinolearning.test.helpers.web.RequestHelper
import com.dalratia.dinolearning.test.realm.models.User
import com.google.gson.GsonBuilder
import io.realm.Realm
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException

/*
* This interceptor adds the access token to request
* and also checks if the request answer was 401 and if so refreshes the token
 */
class RefreshTokenInterceptor : Interceptor {

    /*
    * Build a dummy response in case it could not get the right response
     */
    private fun getDummyResponse(request: Request): Response {
        // Every failure path returns this made-up 401 instead of throwing, so callers see a lost
        // session as a server rejection. Its body is empty (OkHttp refuses an interceptor's response
        // without one). The protocol is set because the builder requires one.
        return Response.Builder()
            .code(401)
            .protocol(Protocol.HTTP_2)
            .message("Dummy response - UNAUTHORIZED")
            .request(request)
            .body("".toResponseBody())
            .build()
    }

    /*
    * need to store the new user data to db
     */
    private fun updateUserToRealm(user: User) {
        // Opens its own Realm instance and closes it before returning, because Realm instances are
        // bound to the thread that opened them.
        with(Realm.getDefaultInstance()) {
            executeTransaction { _ ->
                val storedUser = where(User::class.java).findFirst()
                // Only the two tokens are copied onto the stored user and its other fields stay as
                // they are. If no user is stored, the new tokens are dropped.
                if (storedUser != null) {
                    storedUser.accessToken = user.accessToken
                    storedUser.refreshToken = user.refreshToken
                }
            }
            close()
        }
    }

    /* This function adds the access token to the request before it was sent out
    * and if the request return an UNAUTHORIZED (401) answer then gets refresh token and retries to get the needed data
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        println("RefreshTokenInterceptor ->  intercept -> chain= $chain")
        // gets access token from db
        val request = chain.request()
        // The caller's header value only marks that auth is wanted. Its content is replaced by the
        // stored token below.
        val token = request.headers.get("Authorization")
        if (token != null) {
            val accessToken: String?
            with(Realm.getDefaultInstance()) {
                val user = where(User::class.java).findFirst()
                accessToken = user?.accessToken
                close()
            }
            // A null or empty stored token ends the call here, and the request is never sent.
            if(accessToken.isNullOrEmpty()){
                // token is empty - break the chain
                return getDummyResponse(request)
            }
            // adds the newly gotten token to request
            val newRequest = chain
                .request()
                .newBuilder()
                .header("Authorization", "Bearer $accessToken")
                .build()
            val response = chain.proceed(newRequest)
            // Only a 401 starts a refresh. Every other status is returned unchanged.
            if (response.code == 401) {
                response.close()
                // gets user and needs the refresh token
                val refreshToken: String?
                with(Realm.getDefaultInstance()) {
                    val user = where(User::class.java).findFirst()
                    refreshToken = user?.refreshToken
                    close()
                }
                if(refreshToken.isNullOrEmpty()){
                    // user has no refresh token - break the chain
                    return getDummyResponse(request)
                }
                println("RefreshTokenInterceptor ->  intercept -> NEED TO REFRESH TOKEN")
                // refresh the token
                val requestAuthRefresh = RequestHelper.getRequestAuthRefresh(refreshToken, accessToken)
                if(requestAuthRefresh != null){
                    val call = OkHttpHelper.getInstance()?.client?.newCall(requestAuthRefresh)
                    if (call != null) {
                        try {
                            // The refresh call runs synchronously inside this interceptor. Any
                            // exception from the call or from parsing its body lands in the catch
                            // and yields the dummy 401.
                            val refreshResponse = call.execute()
                            if (refreshResponse.code == 200) {
                                // update tokens in user at db
                                val gson = GsonBuilder().create()
                                val user = gson.fromJson(refreshResponse.body?.string(), User::class.java)
                                when {
                                    // Both tokens must be present. A partial reply counts as a
                                    // failed refresh and nothing is stored.
                                    user?.accessToken.isNullOrEmpty() || user?.refreshToken.isNullOrEmpty() -> {
                                        // user is not okay - break the chain
                                        return getDummyResponse(request)
                                    }
                                    else -> {
                                        // store to db
                                        updateUserToRealm(user)
                                        // redo the request to get the new data from server
                                        val retryRequest = chain
                                            .request()
                                            .newBuilder()
                                            .header(
                                                "Authorization",
                                                "Bearer ${user?.accessToken}"
                                            )
                                            .build()
                                        // retry, but if still 401 then break the chain - give up
                                        return chain.proceed(retryRequest)
                                    }
                                }
                            } else {
                                // refresh failed - break the chain
                                refreshResponse.close()
                                return getDummyResponse(request)
                            }
                        } catch (e: Exception) {
                            // refresh failed - break the chain
                            return getDummyResponse(request)
                        }
                    } else {
                        // no client to refresh with - break the chain
                        return getDummyResponse(request)
                    }
                }else{
                    // no refresh request - break the chain
                    return getDummyResponse(request)
                }
            }
            return response
        } else {
            // no Authorization header - send the request unchanged
            return chain.proceed(request)
        }
    }
}
