/*
 * Builds the OkHttp Request objects for the app's backend calls, one factory function per endpoint
 * in the companion object. Each factory assembles a URL, either by concatenating strings or with
 * HttpUrl.Builder, passes it through ApiHost.url, adds headers and a method with an optional JSON
 * body, and returns the built request without executing it. Any exception thrown while building is
 * printed and turned into a null return, so callers must check for null before sending. The only
 * shared state is constant: header names, the scheme and the JSON media type.
 */
package com.dalratia.dinolearning.test.helpers.web

import com.dalratia.dinolearning.test.data.api.models.request.GameReports
import com.dalratia.dinolearning.test.data.api.ApiHost
import com.google.gson.Gson
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class RequestHelper {

    companion object {

        /**
         * The header name used for bearer tokens; ACCESS_TOKEN_VALUE_PREFIX matches the prefix
         * that getRequestAuthRefresh writes out literally.
         */
        const val ACCESS_TOKEN_KEY_NAME = "Authorization"
        /**
         * The scheme for URLs assembled with HttpUrl.Builder; the string-built URLs carry their
         * scheme inside the string.
         */
        const val API_SCHEME = "https"

        const val ACCESS_TOKEN_VALUE_PREFIX = "Bearer "

        /**
         * GET for a child's achievements, with the id appended as the last path segment, so
         * childId 42 ends the path with statistics/achievements/42. An IllegalArgumentException
         * from an unparsable URL in Request.Builder.url is caught and becomes null.
         */
        fun getRequestAchievements(childId: Int) : Request? {

            try {

                val url =
                    ApiHost.url("https://api.example" + "/subuser" + "/statistics" + "/achievements" + "/" + childId.toString())

                val requestBuilder = Request.Builder()
                    .url(url)
                    .addHeader(
                        ACCESS_TOKEN_KEY_NAME,
                        ""
                    )
                    .get()

                return requestBuilder.build()

            } catch (e: Exception) {

                println("RequestHelper ->  getRequestAchievements -> Exception= $e, e.message= ${e.message}")
                return null

            }

        }

            /**
             * Same shape as getRequestAchievements, with dinosaurs in place of achievements in the
             * path.
             */
            fun getRequestDinosaurs(childId: Int) : Request? {

                try {

                    val url =  ApiHost.url("https://api.example" + "/subuser" + "/statistics" + "/dinosaurs" + "/" + childId.toString())

                    val requestBuilder = Request.Builder()
                        .url(url)
                        .addHeader("Authorization", "")
                        .get()

                    return requestBuilder.build()

                } catch (e: Exception) {

                    println("RequestHelper ->  getRequestDinosaurs -> Exception= $e, e.message= ${e.message}")
                    return null

                }

            }

            /**
             * GET for the signed-in user; it takes no parameters, so the URL is fixed.
             */
            fun getRequestUser() : Request? {
                try {

                val url =  ApiHost.url("https://api.example" + "/user" + "/get")

                    val requestBuilder = Request.Builder()
                        .url(url)
                        .addHeader("Authorization", "")
                        .get()

                    return requestBuilder.build()

                } catch (e: Exception) {

                    println("RequestHelper ->  getRequestUserGet -> Exception= $e, e.message= ${e.message}")
                    return null

                }
            }

            /**
             * POST that registers an account with no Authorization header. JSONObject.quote wraps
             * each value in quotes and escapes characters such as quotes and backslashes, so an
             * email containing a quote still yields valid JSON. The surrounding whitespace from
             * the raw string is legal JSON whitespace.
             */
            fun getRequestCreateUser(email: String, password: String) : Request? {

                try {

                    val requestBody =
                        """
                    { "email" : ${JSONObject.quote(email)}, "password" : ${JSONObject.quote(password)}, "os": "Android" }                    
                """

                val url =  ApiHost.url("https://api.example" + "/auth" + "/register")

                    val requestBuilder = Request.Builder()
                        .url(url)
                        .method("POST", requestBody.toRequestBody(mediaTypeAppJson))

                    return requestBuilder.build()

                } catch (e: Exception) {

                    println("RequestHelper ->  getRequestCreateUser -> Exception= $e, e.message= ${e.message}")
                    return null

                }

            }

            /**
             * Sends the same body as getRequestCreateUser and differs only in the final path
             * segment.
             */
            fun getRequestLogin(email: String, password: String) : Request? {

                try {

                    val requestBody =
                        """
                    { "email" : ${JSONObject.quote(email)}, "password" : ${JSONObject.quote(password)}, "os": "Android" }                    
                """

                val url =  ApiHost.url("https://api.example" + "/auth" + "/login")

                    val requestBuilder = Request.Builder()
                        .url(url)
                        .method("POST", requestBody.toRequestBody(OkHttpHelper.mediaTypeAppJson))

                    return requestBuilder.build()

                } catch (e: Exception) {

                    println("RequestHelper ->  getRequestLogin -> Exception= $e, e.message= ${e.message}")
                    return null

                }

            }

            /**
             * GET that exchanges a refresh token. The refresh token goes in the query, where
             * HttpUrl.Builder percent-encodes it, and the current token is sent as a bearer value.
             * header() replaces any earlier value of that name instead of appending one.
             */
            fun getRequestAuthRefresh(refreshToken: String, currentToken: String) : Request? {

                try {

                    val urlBuilder = HttpUrl.Builder()
                        .scheme(API_SCHEME)
                        .host("api.example")
                        .addPathSegment("auth")
                        .addPathSegment("refresh")
                        .addQueryParameter("token", refreshToken)

                    val builtUrl = ApiHost.url(urlBuilder.build())

                    val requestBuilder = Request.Builder()
                        .url(builtUrl)
                        .get()
                        .header("Authorization", "Bearer $currentToken")

                    return requestBuilder.build()

                } catch (e: Exception) {

                    println("RequestHelper ->  getRequestAuthRefresh -> Exception= $e, e.message= ${e.message}")
                    return null

                }

            }

            /**
             * GET for a lesson's localized texts. For lessonId 7 and locale "en", the query
             * becomes id=7&locale=en.
             */
            fun getRequestLocalisationsList(lessonId: Int, locale: String) : Request? {

                try {

                    val urlBuilder = HttpUrl.Builder()
                        .scheme(API_SCHEME)
                        .host("api.example")
                        .addPathSegment("lesson")
                        .addPathSegment("get")
                        .addPathSegment("localizations")
                        .addQueryParameter("id", lessonId.toString())
                        .addQueryParameter("locale", locale)

                    val builtUrl = ApiHost.url(urlBuilder.build())

                    val requestBuilder = Request.Builder()
                        .url(builtUrl)
                        .addHeader("Authorization", "")
                        .get()

                    return requestBuilder.build()

                } catch (e: Exception) {

                    println("RequestHelper ->  getRequestLesson -> Exception= $e, e.message= ${e.message}")
                    return null

                }

            }

            /**
             * GET for the list of locales that a lesson has, keyed only by the lesson id in the
             * query.
             */
            fun getRequestLocalisationsLanguageList(lessonId: Int) : Request? {

                try {

                    val urlBuilder = HttpUrl.Builder()
                        .scheme(API_SCHEME)
                        .host("api.example")
                        .addPathSegment("lesson")
                        .addPathSegment("get")
                        .addPathSegment("availablelocales")
                        .addQueryParameter("id", lessonId.toString())

                    val builtUrl = ApiHost.url(urlBuilder.build())

                    val requestBuilder = Request.Builder()
                        .url(builtUrl)
                        .addHeader("Authorization", "")
                        .get()

                    return requestBuilder.build()

                } catch (e: Exception) {

                    println("RequestHelper ->  getRequestLesson -> Exception= $e, e.message= ${e.message}")
                    return null

                }

            }

            /**
             * POST of a test report. The object is serialized with Gson, which leaves out null
             * fields by default, and is then reparsed into a JSONObject so that entries without
             * subuserAnswer can be filled in. getJSONArray throws if "reports" is absent or is not
             * an array, and that exception becomes a null return.
             */
            fun getRequestTestReport(gameReports: GameReports) : Request? {

                try {

                    val gson = Gson()

                    val gameReportsJson = gson.toJson(gameReports);

                    var reportJson = JSONObject(gameReportsJson)

                    val repArray = reportJson.getJSONArray("reports")

                    // Reports without a subuserAnswer get an explicit false
                    val reportCount = repArray.length()
                    // For example, reports [{subuserAnswer:true}, {}] becomes
                    // [{subuserAnswer:true}, {subuserAnswer:false}], and entries that already have
                    // the key keep their value.
                    for (i in 0 until reportCount) {

                        val report = repArray.getJSONObject(i)

                        var hasAnswer = report.has("subuserAnswer")
                        if (!hasAnswer) {

                            // getJSONObject returns the same object held in repArray, so the put
                            // edits the array in place.
                            repArray.getJSONObject(i).put("subuserAnswer", false)

                        }

                    }

                    reportJson.remove("reports")
                    reportJson.put("reports", repArray)

                    val requestBuilder = Request.Builder()
                        .url(ApiHost.url("https://api.example/log/testReport"))
                        .addHeader("Authorization", "")
                        .method("POST", reportJson.toString().toRequestBody(OkHttpHelper.mediaTypeAppJson))

                    return requestBuilder.build()

                } catch (e: Exception) {

                    println("RequestHelper ->  getRequestLessonComplete -> Exception= $e, e.message= ${e.message}")
                    return null

                }

            }

            /**
             * GET for the lessons of one unit. The apply block adds unitId only when it is
             * non-null, so a null unitId sends just subuserId and courseId.
             */
            fun getRequestUnit(childId: Int,  courseId: Int, unitId: Int?) : Request? {
                try {

                    val urlBuilder = HttpUrl.Builder()
                        .scheme(API_SCHEME)
                        .host("api.example")
                        .addPathSegment("course")
                        .addPathSegment("lessons")
                        .addPathSegment("unit")
                        .addPathSegment("get")
                        .addQueryParameter("subuserId", childId.toString())
                        .addQueryParameter("courseId", courseId.toString())
                        .apply { if (unitId != null) addQueryParameter("unitId", unitId.toString()) }

                    val builtUrl = ApiHost.url(urlBuilder.build())

                    val requestBuilder = Request.Builder()
                        .url(builtUrl)
                        .addHeader("Authorization", "")
                        .get()

                    return requestBuilder.build()

                } catch (e: Exception) {

                    println("RequestHelper ->  getRequestUnit -> Exception= $e, e.message= ${e.message}")
                    return null

                }

            }

            /**
             * Same path prefix as getRequestUnit, but without the unit segments, so it returns
             * lessons across the whole course.
             */
            fun getRequestAllUnit(childId: Int,  courseId: Int) : Request? {
                try {

                    val urlBuilder = HttpUrl.Builder()
                        .scheme(API_SCHEME)
                        .host("api.example")
                        .addPathSegment("course")
                        .addPathSegment("lessons")
                        .addQueryParameter("subuserId", childId.toString())
                        .addQueryParameter("courseId", courseId.toString())

                    val builtUrl = ApiHost.url(urlBuilder.build())

                    val requestBuilder = Request.Builder()
                        .url(builtUrl)
                        .addHeader("Authorization", "")
                        .get()

                    return requestBuilder.build()

                } catch (e: Exception) {

                    println("RequestHelper ->  getRequestUnit -> Exception= $e, e.message= ${e.message}")
                    return null

                }

            }

                /**
                 * GET for every course; the path has no parameters.
                 */
                fun getRequestAllCoursesData() : Request? {

                    try {

                        val urlBuilder = HttpUrl.Builder()
                            .scheme(API_SCHEME)
                            .host("api.example")
                            .addPathSegment("course")
                            .addPathSegment("all")

                        val builtUrl = ApiHost.url(urlBuilder.build())

                        val requestBuilder = Request.Builder()
                            .url(builtUrl)
                            .addHeader("Authorization", "")
                            .get()

                        return requestBuilder.build()

                } catch (e: Exception) {

                        println("RequestHelper ->  getRequestAllCoursesData -> Exception= $e, e.message= ${e.message}")
                        return null

                    }

            }

        /**
         * PUT that adds points to a child. Both values are Ints interpolated unquoted, so they are
         * always valid JSON numbers: coins 5 and childId 3 give {"points": 5, "subuserId": 3}.
         */
        fun getAddChildCoins(childId: Int, coins: Int) : Request? {
            try {

                val requestBody =
                    """
                    { "points": $coins, "subuserId": $childId }"""

            val urlBuilder = HttpUrl.Builder()
                .scheme(API_SCHEME)
                .host("api.example")
                .addPathSegment("subuser")
                .addPathSegment("points")

            val builtUrl = ApiHost.url(urlBuilder.build())

            val requestBuilder = Request.Builder()
                .url(builtUrl)
                .addHeader("Authorization", "")
                .method("PUT", requestBody.toRequestBody(OkHttpHelper.mediaTypeAppJson))

            return requestBuilder.build()

            } catch (e: Exception) {

                println("RequestHelper ->  getRequestLesson -> Exception= $e, e.message= ${e.message}")
                return null

            }
        }

            /**
             * POST that creates a child profile, with the name escaped by JSONObject.quote.
             * childAge sits inside quotes, so a null age is sent as the string "null". avatarId is
             * unquoted, so a null avatar becomes JSON null. The courseId log runs before the try
             * block.
             */
            fun getRequestCreateChild(childName: String, childAge: Int?, courseId: Int, avatarId: Int?) : Request? {

                println("OkHttpHelper ->  getRequestChildrenCreate -> courseId= $courseId")
                try {

                    val requestBody =
                        """
                    { "nickname" : ${JSONObject.quote(childName)}, "ageRange" : "${childAge}", "courseId": $courseId, "avatarId": ${avatarId} }                    
                """

                val url =  ApiHost.url("https://api.example" + "/subuser" + "/create")

                    val requestBuilder = Request.Builder()
                        .url(url)
                        .addHeader("Authorization", "")
                        .method("POST", requestBody.toRequestBody(mediaTypeAppJson))

                    return requestBuilder.build()

                } catch (e: Exception) {

                    println("RequestHelper ->  getRequestChildrenCreate -> Exception= $e, e.message= ${e.message}")
                    return null

                }

            }

        /**
         * GET listing every child of the account, with a fixed URL.
         */
        fun getRequestChildren() : Request? {

            try {

                val requestBuilder = Request.Builder()
                    .url(ApiHost.url("https://api.example/subuser/all"))
                    .addHeader("Authorization", "")
                    .get()

                return requestBuilder.build()

            } catch (e: Exception) {

                println("RequestHelper ->  getRequestChildren -> Exception= $e, e.message= ${e.message}")
                return null

            }

        }

        /**
         * GET for the current student record, with a fixed URL.
         */
        fun getRequestCurrentStudent() : Request? {

                try {

                    val requestBuilder = Request.Builder()
                        .url(ApiHost.url("https://api.example/schools/currentStudent"))
                        .addHeader("Authorization", "")
                        .get()

                    return requestBuilder.build()

                } catch (e: Exception) {

                    println("RequestHelper ->  getRequestChildren -> Exception= $e, e.message= ${e.message}")
                    return null

                }

        }

        /**
         * GET for one child's personal statistics in one course, with both ids passed as query
         * parameters.
         */
        fun getRequestChildStats(childId: Int, courseId: Int) : Request? {

            try {

                val urlBuilder = HttpUrl.Builder()
                    .scheme(API_SCHEME)
                    .host("api.example")
                    .addPathSegment("subuser")
                    .addPathSegment("statistics")
                    .addPathSegment("personal")
                    .addQueryParameter("subuserId", childId.toString())
                    .addQueryParameter("courseId", courseId.toString())

                val builtUrl = ApiHost.url(urlBuilder.build())
                val requestBuilder = Request.Builder()
                    .url(builtUrl)
                    .addHeader("Authorization", "")
                    .get()

                return requestBuilder.build()

            } catch (e: Exception) {

                println("RequestHelper ->  getRequestChildStats -> Exception= $e, e.message= ${e.message}")
                return null

            }

        }

        /**
         * Request to a fixed public URL with no headers; Request.Builder uses GET when no method
         * is set.
         */
        fun getRequestGoogle() : Request? {

            try {

                val requestBuilder = Request.Builder()
                    .url( "https://google.com/" )

                return requestBuilder.build()

            } catch (e: Exception) {

                println("RequestHelper ->  getRequestGoogle -> Exception= $e, e.message= ${e.message}")
                return null

            }

        }

            /**
             * GET for a student's assignments, with the ids placed as path segments.
             * addPathSegment percent-encodes characters such as "/", so an id cannot add extra
             * segments.
             */
            fun getRequestAssignment(schoolId: String, classroomId: String, studentId: String) : Request? {

                try {

                    val urlBuilder = HttpUrl.Builder()
                        .scheme(API_SCHEME)
                        .host("api.example")
                        .addPathSegment("schools")
                        .addPathSegment(schoolId)
                        .addPathSegment("classrooms")
                        .addPathSegment(classroomId)
                        .addPathSegment("students")
                        .addPathSegment(studentId)
                        .addPathSegment("assignments")

                    val builtUrl = ApiHost.url(urlBuilder.build())

                    val requestBuilder = Request.Builder()
                        .url(builtUrl)
                        .addHeader("Authorization", "")
                        .get()

                    return requestBuilder.build()

                } catch (e: Exception) {

                    println("RequestHelper ->  getRequestAuthRefresh -> Exception= $e, e.message= ${e.message}")
                    return null

                }

            }

        /**
         * The media type for JSON bodies. toMediaTypeOrNull returns null only for a malformed type
         * string, and this literal is well formed, so the !! holds.
         */
        private val mediaTypeAppJson = "application/json".toMediaTypeOrNull()!!

    }

}
