/*
 * Routes network responses for the progress screen by HTTP code and request tag. A 200 on
 * auth/refresh saves the new token pair on the stored user and calls updateChildStats. A 200 on
 * child/short/stats writes the raw stats JSON into the current child's cached course and refreshes
 * the view. A 401 calls updateTokens, or logs out if the refresh call itself was rejected, and a
 * 400 logs out. Other failures on either tag retry updateChildStats after three seconds. The scope
 * is checked after parsing and before any database or UI work, so a cancelled scope gets no
 * further writes or view updates.
 */
package com.dalratia.dinolearning.test.fragments

import android.view.View
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.api.models.request.TokensData
import com.dalratia.dinolearning.test.data.api.models.response.ErrorData
import com.dalratia.dinolearning.test.data.api.models.response.StatisticsShortResponse
import com.dalratia.dinolearning.test.data.gson.UserData
import com.dalratia.dinolearning.test.helpers.basicErrorAlert
import com.dalratia.dinolearning.test.helpers.InternetHelper
import com.dalratia.dinolearning.test.helpers.web.ResponseData
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun FragmentYourProgress.yourProgressResponseCallback(scope: CoroutineScope, data: ResponseData) {
    println(
        "FragmentYourProgress -> responseStringCallbackOnUserUpdated -> result.code= ${data.code}, result.data= ${data.dataString}, result.tag= ${data.tag}, result.id= ${data.id}",
    )

    // Only a 200 with a non-empty body is handled by tag; a 200 with an empty body falls through
    // to the generic error branch below.
    if (data.code == HttpURLConnection.HTTP_OK && !data.dataString.isNullOrEmpty()) {
        if (data.tag == "auth/refresh") {
            var tokens: TokensData? = null
            // A parse failure is swallowed, leaving tokens null, which leads to logout below.
            try {
                tokens = Gson().fromJson(data.dataString, TokensData::class.java)
            } catch (_: Exception) {
            }

            if (!scope.isActive) return

            if (tokens != null) {
                // The refresh time is saved with the new tokens, while the other user fields are
                // written back as read, with pin turned into a string.
                val currentTimeMillis: Long = Calendar.getInstance().timeInMillis
                val user: UserData? = dbHelper.getUser()
                // A null user throws at the !! before anything is written.
                dbHelper.updateUser(
                    user!!.id,
                    user.firstName,
                    user.lastName,
                    user.email,
                    user.pin?.toString(),
                    user.avatarId,
                    user.child_id,
                    user.isSubscribe,
                    user.isSubscribedIAP,
                    currentTimeMillis,
                    tokens.accessToken,
                    tokens.refreshToken,
                )
                println("FragmentYourProgress -> responseStringCallback -> token refreshed success")
                this.updateChildStats()
            } else {
                if (!scope.isActive) return
                println("FragmentYourProgress -> responseStringCallback -> failed to get Gson token refreshed")
                // A 200 refresh body that does not parse into tokens ends the session.
                this.logout()
            }
        } else if (data.tag == "child/short/stats") {
            var result: StatisticsShortResponse? = null
            try {
                result = Gson().fromJson(data.dataString, StatisticsShortResponse::class.java)
            } catch (_: Exception) {
            }

            if (!scope.isActive) return

            println("FragmentYourProgress -> responseStringCallback -> childstats")

            dbHelper.getUser()
            if (result != null) {
                println("FragmentYourProgress -> responseStringCallback -> ADD short stats to db")
                // A null or negative child_id is treated as a login error and shows the alert.
                val currentChild = dbHelper.getUser()?.child_id
                if (currentChild != null && currentChild >= 0) {
                    // A missing child, lang_id or course ends the chain quietly, with no alert and
                    // no refresh, but the loading view is still hidden.
                    when (val courseChild = dbHelper.getChild(currentChild)) {
                        null -> {}
                        else -> when (val courseLanguage = courseChild.lang_id) {
                            null -> {}
                            else -> {
                                when (val course = dbHelper.getCourse(currentChild, courseLanguage)) {
                                    null -> {}
                                    else -> {
                                        var courseDataDb: String? = null
                                        try {
                                            // A serialization failure leaves that field null in
                                            // the update.
                                            courseDataDb = Gson().toJson(course.courseData)
                                        } catch (_: Exception) {
                                        }

                                        var courseUnitsDataDb: String? = null
                                        try {
                                            courseUnitsDataDb = Gson().toJson(course.courseUnits)
                                        } catch (_: Exception) {
                                        }

                                        // The raw response body is stored as the stats, not the
                                        // parsed result, which only gates this path.
                                        dbHelper.updateCourse(
                                            course.id,
                                            course.subuserId,
                                            course.langId,
                                            courseDataDb,
                                            courseUnitsDataDb,
                                            data.dataString,
                                        )
                                        this.refreshProgress()
                                    }
                                }
                            }
                        }
                    }
                } else {
                    this.basicErrorAlert(this.getString(R.string.error), this.getString(R.string.login_error), R.string.got_it)
                }
                this.binding.loadingView.visibility = View.GONE
            } else {
                // A stats body that fails to parse shows the login error alert.
                this.basicErrorAlert(this.getString(R.string.error), this.getString(R.string.login_error), R.string.got_it)
                this.binding.loadingView.visibility = View.GONE
            }
        }
    } else if (data.code == HttpURLConnection.HTTP_UNAUTHORIZED && scope.isActive) {
        println("FragmentYourProgress -> responseStringCallbackOnUserUpdated ->  HTTP_UNAUTHORIZED -> need to update token")
        // A 401 on the refresh call itself logs out; any other 401 calls updateTokens.
        if (data.tag == "auth/refresh") {
            this.logout()
        } else {
            this.updateTokens()
        }
    } else if (data.code == HttpURLConnection.HTTP_BAD_REQUEST && scope.isActive) {
        println("FragmentYourProgress -> responseStringCallbackOnUserUpdated ->  HTTP_BAD_REQUEST -> log out")
        this.logout()
    } else {
        if (!scope.isActive) return
        var error: ErrorData? = null
        try {
            error = Gson().fromJson(data.dataString, ErrorData::class.java)
        } catch (_: Exception) {
        }
        InternetHelper.isSocketChecked()

        // Retry the stats request after a failed stats or token refresh call
        when (data.tag) {
            "child/short/stats", "auth/refresh" -> {
                if (!scope.isActive) return
                println("FragmentYourProgress -> responseStringCallback -> HAVE SOME ERROR -> schedule updateAchievements")
                // For example, a 500 on child/short/stats waits 3000 ms, then calls
                // updateChildStats if the scope is still active; other tags get no retry.
                delay(3000)
                if (scope.isActive) this.updateChildStats()
            }
        }
    }
}
