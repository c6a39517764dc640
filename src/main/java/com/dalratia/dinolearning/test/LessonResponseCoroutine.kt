/*
 * Handles one network reply for the lesson screen inside a coroutine scope, branching on HTTP code
 * and request tag. A good token refresh saves the new tokens on the stored user and can retry the
 * lesson download; a good lesson fetch is stored locally and drawn. A 401 leads to a token
 * refresh, or to logout if the refresh itself failed; a 400 logs out; other replies for these two
 * tags retry the download after three seconds. isActive is checked between steps so a cancelled
 * scope stops driving the activity.
 */
package com.dalratia.dinolearning.test

import android.view.View

import com.dalratia.dinolearning.test.data.api.models.data.LessonFullData
import com.dalratia.dinolearning.test.data.api.models.request.TokensData
import com.dalratia.dinolearning.test.helpers.web.ResponseData
import com.google.gson.Gson

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.handleLessonResponse(data: ResponseData, activity: LessonActivity) {
    System.out.println("LessonActivity -> responseStringCallbackOnUserUpdated -> result.code= ${data.code}, result.tag= ${data.tag}, result.id= ${data.id}")
    // A 200 with an empty body skips this block and falls to the retry at the end, the same as a
    // failed reply.
    if (data.code == 200 && !data.dataString.isNullOrEmpty()) {
        if (data.tag == "auth/refresh") {
            var tokens: TokensData?
            try {
                tokens = Gson().fromJson(data.dataString, TokensData::class.java)
            } catch (e: Exception) {
                tokens = null
            }
            if (isActive && tokens != null) {
                val currentTime = Calendar.getInstance().timeInMillis
                val user = activity.dbHelper.getUser()
                // With no stored user the new tokens are not saved, yet the success log and the
                // retry check below still run.
                if (user != null) {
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
                }
                System.out.println("LessonActivity -> responseStringCallback -> token refreshed success")
                // tokenExpiredAt is set only in the 401 branch below, so the download is retried
                // only when the refresh followed a 401 on the lesson request.
                if (activity.tokenExpiredAt == "all/units") {
                    activity.downloadLessonFull()
                }
            } else {
                if (isActive) {
                    System.out.println("LessonActivity -> responseStringCallback -> failed to get Gson token refreshed")
                    activity.logout()
                }
            }
            return
        }
        if (data.tag == "all/units") {

            var lessonData: LessonFullData?
            try {
                lessonData = Gson().fromJson(data.dataString, LessonFullData::class.java)
            } catch (e: Exception) {
                lessonData = null
            }
            // When startTagLessonId is zero or less, or parsing failed, nothing is stored and only
            // the progress bar is hidden.
            if (isActive && lessonData != null && activity.startTagLessonId > 0) {
                val user = activity.dbHelper.getUser()
                if (user != null) {
                    val userLangId: Int? = user.child_id?.toInt()
                    if (userLangId != null) {
                        val child = activity.dbHelper.getChild(userLangId)
                        val langId: Int? = child?.lang_id
                        if (langId != null) {
                            // Insert or update is chosen by looking up startTagLessonId, while the
                            // row is written with the id taken from the response.
                            var lesson = activity.dbHelper.getLesson(userLangId, activity.startTagLessonId)
                            val dataFullJson = Gson().toJson(lessonData)
                            if (lesson == null) {
                                activity.dbHelper.insertLesson(lessonData.id, userLangId, dataFullJson)
                            } else {
                                activity.dbHelper.updateLesson(lessonData.id, userLangId, dataFullJson)
                            }
                            if (isActive) {
                                activity.refreshUIfull(lessonData)
                            }
                        }
                    }
                }
            }
            // Runs for every 200 reply on this tag, whether or not the lesson was stored.
            activity.binding.progressBar.visibility = View.GONE
            return
        }
    }

    if (data.code == 401 && isActive) {
        System.out.println("LessonActivity -> responseStringCallbackOnUserUpdated ->  HTTP_UNAUTHORIZED -> need to update token")
        if (data.tag == "auth/refresh") {
            activity.logout()
        } else {
            activity.tokenExpiredAt = data.tag
            activity.updateTokens()
        }
        return
    }

    if (data.code == 400 && isActive) {
        System.out.println("LessonActivity -> responseStringCallbackOnUserUpdated ->  HTTP_BAD_REQUEST -> log out")
        activity.logout()
        return
    }

    if (!isActive) return

    // Reached, for example, by a 500 or an empty 200 on all/units: it waits 3000 ms and then
    // requests the lesson again. Replies with other tags end here with no action.
    if (data.tag in listOf("all/units", "auth/refresh") && isActive) {
        System.out.println("LessonActivity -> responseStringCallbackOnUserUpdated -> HAVE SOME ERROR -> schedule updateUser")
        delay(3000)
        if (isActive) {
            activity.downloadLessonFull()
        }
    }
}
