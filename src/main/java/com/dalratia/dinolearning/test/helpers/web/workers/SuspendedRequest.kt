/*
 * Performs API calls from coroutines and reduces each response to a status code, a body text and
 * an optional ErrorAction. Each public method reads the access token of the first stored User from
 * Realm and returns ACCESSTOKEN_IS_NULL without any network call if it is missing. Otherwise it
 * builds its request with RequestHelper and runs it through doBasicRequest. The raw result is
 * mapped the same way in every method: 200 passes through, 401 is tagged FAILED_TO_REFRESH_TOKEN,
 * and any other code passes through with no action. Each call is timed with measureTimeMillis and
 * logged with println.
 */
package com.dalratia.dinolearning.test.helpers.web.workers

import com.dalratia.dinolearning.test.helpers.web.OkHttpHelper
import com.dalratia.dinolearning.test.helpers.web.RequestHelper
import com.dalratia.dinolearning.test.helpers.web.workers.BaseWorker.ErrorAction
import com.dalratia.dinolearning.test.realm.models.User
import okhttp3.Request
import io.realm.Realm
import kotlin.system.measureTimeMillis

class SuspendedRequest {

    companion object{

        /**
         * Runs the request with OkHttp's synchronous execute, so although it is a suspend function
         * it blocks the calling thread until a response or error arrives. Any response, whatever
         * its status, yields its HTTP code and the body read as a string.
         */
        private suspend fun doBasicRequest(requestWrapper: Request): CombinedResults {
            println("SuspendedRequest.doBasicRequest()")
            var combinedResults: CombinedResults = CombinedResults(-1, null)
            measureTimeMillis {
                // If OkHttpHelper has no instance or no client, nothing is sent and the default
                // (-1, null) is returned.
                OkHttpHelper.getInstance()?.client?.let { client ->
                    val call = client.newCall(requestWrapper)
                    try {
                        val response = call.execute()
                        combinedResults = CombinedResults(response.code, response.body?.string())
                    } catch (e: Exception) {
                        // Any thrown failure, such as a timeout or refused connection, is folded
                        // into code -1 with the exception's message in place of the body.
                        combinedResults = CombinedResults(-1, e.localizedMessage)
                    }
                }
            }.also { elapsed -> println("SuspendedRequest.doBasicRequest() measureTimeMillis, elapsed= $elapsed ms, result= $combinedResults") }

            // The value was assigned inside the timed lambda, so it is read here only after
            // measureTimeMillis has finished.
            return combinedResults
        }

        /**
         * Fetches assignments for a school, classroom and student. The starting value (-1, null,
         * null) is what the caller gets if RequestHelper returns no request.
         */
        suspend fun getAssignments(schoolId: String,classroomId:String, studentId: String): CombinedActionResults {
            println("SuspendedRequest.getAssignments(), schoolId= $schoolId, classroomId= $classroomId")
            var combinedResults: CombinedActionResults = CombinedActionResults(-1, null, null)
            measureTimeMillis {

                // get Access token
                val realm = Realm.getDefaultInstance()
                val user = realm.where(User::class.java).findFirst() as User?
                val token = user?.accessToken
                // The token is copied into a local before closing, since a managed Realm object
                // cannot be read once its instance is closed. Here the token only gates the call;
                // it is not handed to the request builder.
                realm.close()
                var errorAction: ErrorAction? = null
                // Both null and an empty string count as a missing token.
                if (token.isNullOrEmpty()) {
                    errorAction = ErrorAction.ACCESSTOKEN_IS_NULL
                }
                if (errorAction != null) {
                    combinedResults = CombinedActionResults(-1, null, errorAction)
                }
                else {

                    RequestHelper.getRequestAssignment(schoolId,classroomId,studentId)?.let { req ->

                        val combinedResults2 = doBasicRequest(req)
                        // Example: a 404 with body "x" gives (404, "x", null). An exception in
                        // doBasicRequest gives code -1, which also falls to the else branch,
                        // keeping the error message as the body with no action.
                        combinedResults = when (combinedResults2.code) {
                            200 -> CombinedActionResults(
                                combinedResults2.code,
                                combinedResults2.body,
                                null
                            )

                            // 401 is the only code that sets an error action; the body is kept so
                            // the caller can still inspect it.
                            401 -> CombinedActionResults(
                                401,
                                combinedResults2.body,
                                ErrorAction.FAILED_TO_REFRESH_TOKEN
                            )

                            else -> CombinedActionResults(combinedResults2.code, combinedResults2.body, null)
                        }
                    }
                }
            }.also { elapsed -> println("SuspendedRequest.getLesson() measureTimeMillis, elapsed= $elapsed ms, result= $combinedResults") }
            return combinedResults
        }

        /**
         * Same token check and result mapping as getAssignments, using the request built from the
         * lesson id and locale.
         */
        suspend fun getLocalisationsList(lessonId: Int,locale:String): CombinedActionResults {
            println("SuspendedRequest.getLesson(), lessonId= $lessonId")
            var combinedResults: CombinedActionResults = CombinedActionResults(-1, null, null)
            measureTimeMillis {

                // get Access token
                val realm = Realm.getDefaultInstance()
                val user = realm.where(User::class.java).findFirst() as User?
                val token = user?.accessToken
                realm.close()
                var errorAction: ErrorAction? = null
                if (token.isNullOrEmpty()) {
                    errorAction = ErrorAction.ACCESSTOKEN_IS_NULL
                }
                if (errorAction != null) {
                    combinedResults = CombinedActionResults(-1, null, errorAction)
                }
                else {

                    RequestHelper.getRequestLocalisationsList(lessonId,locale)?.let { req ->

                        val combinedResults2 = doBasicRequest(req)
                        combinedResults = when (combinedResults2.code) {
                            200 -> CombinedActionResults(
                                combinedResults2.code,
                                combinedResults2.body,
                                null
                            )

                            401 -> CombinedActionResults(
                                401,
                                combinedResults2.body,
                                ErrorAction.FAILED_TO_REFRESH_TOKEN
                            )

                            else -> CombinedActionResults(combinedResults2.code, combinedResults2.body, null)
                        }
                    }
                }
            }.also { elapsed -> println("SuspendedRequest.getLesson() measureTimeMillis, elapsed= $elapsed ms, result= $combinedResults") }
            return combinedResults
        }
        /**
         * Same token check and result mapping, using the request RequestHelper builds from the
         * lesson id alone.
         */
        suspend fun getLocalisationLanguageList(lessonId: Int): CombinedActionResults {
            println("SuspendedRequest.getLesson(), lessonId= $lessonId")
            var combinedResults: CombinedActionResults = CombinedActionResults(-1, null, null)
            measureTimeMillis {

                // get Access token
                val realm = Realm.getDefaultInstance()
                val user = realm.where(User::class.java).findFirst() as User?
                val token = user?.accessToken
                realm.close()
                var errorAction: ErrorAction? = null
                if (token.isNullOrEmpty()) {
                    errorAction = ErrorAction.ACCESSTOKEN_IS_NULL
                }
                if (errorAction != null) {
                    combinedResults = CombinedActionResults(-1, null, errorAction)
                }
                else {

                    RequestHelper.getRequestLocalisationsLanguageList(lessonId)?.let { req ->

                        val combinedResults2 = doBasicRequest(req)
                        combinedResults = when (combinedResults2.code) {
                            200 -> CombinedActionResults(
                                combinedResults2.code,
                                combinedResults2.body,
                                null
                            )

                            401 -> CombinedActionResults(
                                401,
                                combinedResults2.body,
                                ErrorAction.FAILED_TO_REFRESH_TOKEN
                            )

                            else -> CombinedActionResults(combinedResults2.code, combinedResults2.body, null)
                        }
                    }
                }
            }.also { elapsed -> println("SuspendedRequest.getLesson() measureTimeMillis, elapsed= $elapsed ms, result= $combinedResults") }
            return combinedResults
        }

        /**
         * Same token check and result mapping, for the request that adds the given number of
         * coins; it also reads subuserId from the same stored User.
         */
        suspend fun putCoins(coins: Int): CombinedActionResults {
            var combinedResults: CombinedActionResults = CombinedActionResults(-1, null, null)
            measureTimeMillis {

                // get Access token
                val realm = Realm.getDefaultInstance()
                val user = realm.where(User::class.java).findFirst() as User?
                val token = user?.accessToken
                // Copied out before the close below, for the same reason as the token.
                val subuserId = user?.subuserId
                realm.close()
                var errorAction: ErrorAction? = null
                if (token.isNullOrEmpty()) {
                    errorAction = ErrorAction.ACCESSTOKEN_IS_NULL
                }
                if (errorAction != null) {
                    combinedResults = CombinedActionResults(-1, null, errorAction)
                }
                else {

                    // With a token present, subuserId must be non-null, or !! throws a
                    // NullPointerException before any request is built or sent.
                    RequestHelper.getAddChildCoins(subuserId!!, coins)?.let { req ->

                        val combinedResults2 = doBasicRequest(req)
                        combinedResults = when (combinedResults2.code) {
                            200 -> CombinedActionResults(
                                combinedResults2.code,
                                combinedResults2.body,
                                null
                            )

                            401 -> CombinedActionResults(
                                401,
                                combinedResults2.body,
                                ErrorAction.FAILED_TO_REFRESH_TOKEN
                            )

                            else -> CombinedActionResults(combinedResults2.code, combinedResults2.body, null)
                        }
                    }
                }
            }.also { elapsed -> println("SuspendedRequest.getLesson() measureTimeMillis, elapsed= $elapsed ms, result= $combinedResults") }
            return combinedResults
        }
    }

}
