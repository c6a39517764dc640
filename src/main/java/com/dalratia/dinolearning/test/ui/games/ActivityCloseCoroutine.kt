/*
 * Handles the result of a network request made while a game runs, branching on HTTP status and
 * request tag. A successful token refresh parses the new tokens, stores them on the local user
 * record and then resends lesson completion. An unauthorized response to the refresh itself, or
 * any bad request, shows an error alert whose button closes the activity. Other unauthorized
 * requests, and other failures of the two tagged calls, are retried while the response's `id`
 * counter stays below 3. Every branch except the plain success log first checks that the given
 * scope is still active.
 */
package com.dalratia.dinolearning.test.ui.games

import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.api.models.request.TokensData
import com.dalratia.dinolearning.test.helpers.basicErrorAlert
import com.dalratia.dinolearning.test.helpers.web.ResponseData
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class ActivityCloseCoroutine(
    private val response: ResponseData,
    private val activity : GamesActivity,
) {

    fun run(scope : CoroutineScope) {

        val code = response.code
        val data = response.dataString
        val tag = response.tag
        val id = response.id

        // The response body is left out of the log: for "auth/refresh" it carries the tokens
        println("GamesActivity -> responseStringCallbackOnUserUpdated -> result.code= $code, result.tag= $tag, result.id= $id")
        when {
            // A 200 with a null or empty body fails this test and drops through to the last
            // branch, where it may trigger a resend.
            code == HttpURLConnection.HTTP_OK && !data.isNullOrEmpty() -> {
                when (tag) {
                    "lessons/complete" -> {
                        println("GamesActivity -> responseStringCallbackOnUserUpdated -> Lesson completed OK!")
                    }
                    "auth/refresh" -> {
                        // Any parse exception yields null, which is reported by the log in the
                        // else branch below.
                        val tokens = try { Gson().fromJson(response.dataString, TokensData::class.java)
                        } catch (e: Exception) {
                            null
                        }

                        // If the scope was cancelled meanwhile, nothing is saved or resent.
                        if (scope.isActive) {
                            if (tokens != null) {
                                val cal = Calendar.getInstance()
                                val currentTime = cal.timeInMillis
                                // The stored user is updated only if one exists; the current time
                                // in epoch milliseconds is written together with both new tokens.
                                val user = activity.dbHelper.getUser()
                                if (user != null)
                                    activity.dbHelper.updateUser(
                                        user.id,
                                        user.firstName,
                                        user.lastName,
                                        user.email,
                                        user.pin.toString(),
                                        user.avatarId,
                                        user.child_id,
                                        user.isSubscribe,
                                        user.isSubscribedIAP,
                                        currentTime,
                                        tokens.accessToken,
                                        tokens.refreshToken
                                    )
                                println("GamesActivity -> responseStringCallback -> token refreshed success")

                                // Resends lesson completion now that valid tokens are stored.
                                activity.sendCompleteLesson()

                            } else {
                                println("GamesActivity -> responseStringCallback -> failed to get Gson token refreshed")
                            }
                        }
                    }
                }
            }

            code == HttpURLConnection.HTTP_UNAUTHORIZED && scope.isActive -> {
                println("GamesActivity -> responseStringCallbackOnUserUpdated ->  HTTP_UNAUTHORIZED -> need to update token")
                // A 401 on the refresh call itself cannot be fixed by refreshing again, so the
                // user is shown an alert instead.
                if (tag == "auth/refresh") {
                    activity.basicErrorAlert("",
                        activity.getString(R.string.pop_up_error_message),
                        R.string.refresh_button,
                        {
                            closeActivityOnBadRequest(activity)
                        })
                } else {
                    println("GamesActivity -> responseStringCallbackOnUserUpdated -> HTTP_UNAUTHORIZED")
                    // The counter grows by one per retry, so a request starting at `id` 0 is
                    // retried with ids 1, 2 and 3, and the chain stops at 3.
                    if (id < 3) response.request?.let { activity.updateTokens2(it, id + 1) }

                }
            }
            code == HttpURLConnection.HTTP_BAD_REQUEST && scope.isActive -> {
                println("GamesActivity -> responseStringCallbackOnUserUpdated ->  HTTP_BAD_REQUEST -> log out")
                activity.basicErrorAlert("",
                    activity.getString(R.string.pop_up_error_message),
                    R.string.refresh_button, {
                        closeActivityOnRetry(activity)
                    })
            }
            else -> {

                if (scope.isActive) {
                    // The repeated `scope.isActive` check is redundant with the enclosing one; the
                    // `id < 3` bound limits how often completion is resent.
                    if ( (tag == "lessons/complete" || tag == "auth/refresh") && scope.isActive && id < 3 ) {
                        println("GamesActivity -> responseStringCallbackOnUserUpdated -> HAVE SOME ERROR -> schedule updateUser")
                        activity.sendCompleteLesson()
                    }
                }
            }
        }
    }
    /**
     * Both helpers close the activity.
     */
    companion object {

        fun closeActivityOnBadRequest(activity: GamesActivity) {
            activity.close()
        }
        fun closeActivityOnRetry(activity: GamesActivity) {
            activity.close()
        }
    }

}
