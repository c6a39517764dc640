package com.dalratia.dinolearning.test.helpers.web

import android.app.Activity
import com.dalratia.dinolearning.test.data.api.models.response.AuthLoginResponse
import com.dalratia.dinolearning.test.realm.models.User
import io.realm.Realm

/**
 * Keeps the tokens of a successful auth refresh reply on the signed-in user, so the next requests
 * carry the new access token.
 */
class TokenUpdateHandler(private val activity: Activity) {
    fun handleTokenResponse(data: ResponseData, response: AuthLoginResponse) {
        val accessToken = response.accessToken
        if (data.code !in 200..299 || accessToken == null || activity.isFinishing) return
        Realm.getDefaultInstance().executeTransaction { realm ->
            realm.where(User::class.java).findFirst()?.let { user ->
                user.accessToken = accessToken
                response.refreshToken?.let { user.refreshToken = it }
            }
        }
    }
}
