package com.dalratia.dinolearning.test.helpers.web

import android.app.Activity
import com.dalratia.dinolearning.test.data.api.models.request.TokensData
import com.dalratia.dinolearning.test.data.api.models.response.BookContentResponse
import com.dalratia.dinolearning.test.realm.models.User
import com.google.gson.Gson
import io.realm.Realm
import java.net.HttpURLConnection

/**
 * Reply handlers of OkHttpHelper's legacy requests that the book screen calls: each parses a 200
 * body and gives null for any other code or an unreadable body.
 */
fun OkHttpHelper.Companion.handleAuthRefresh(code: Int, data: String, log: Boolean): TokensData? =
    parse(code, data, log, TokensData::class.java)

fun OkHttpHelper.Companion.handleBookGetResponse(code: Int, data: String, log: Boolean): BookContentResponse? =
    parse(code, data, log, BookContentResponse::class.java)

/** Keeps refreshed tokens on the signed-in user, where the request helpers read them. */
fun OkHttpHelper.Companion.saveTokensAndRequest(activity: Activity, tokens: TokensData) {
    if (activity.isFinishing) return
    Realm.getDefaultInstance().executeTransaction { realm ->
        realm.where(User::class.java).findFirst()?.let {
            it.accessToken = tokens.accessToken
            it.refreshToken = tokens.refreshToken
        }
    }
}

private fun <T> parse(code: Int, data: String, log: Boolean, type: Class<T>): T? {
    if (log) println("OkHttpHelper -> ${type.simpleName}, code= $code")
    if (code != HttpURLConnection.HTTP_OK) return null
    return try { Gson().fromJson(data, type) } catch (e: Exception) { null }
}
