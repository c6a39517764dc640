/*
 * Builds authenticated OkHttp GET requests for the app's API and runs them as Android AsyncTasks
 * that return a ResponseData to a callback. The companion object builds one shared OkHttpClient
 * when it is first used. That client has a token-refresh interceptor ahead of a logging
 * interceptor and 5-second connect and read timeouts. Each getRequest* factory builds an HTTPS URL
 * from path segments and query parameters, passes it through ApiHost.url, and mostly adds a bearer
 * token header. A handler is given a Request and a client: onPreExecute stamps a start time,
 * doInBackground runs the call synchronously, and onPostExecute passes the result to
 * responseStringCallback on the UI thread. recycle stops a handler: it cancels the in-flight Call
 * and clears the callback, so a later onPostExecute skips delivery.
 */
package com.dalratia.dinolearning.test.helpers.web

import android.os.AsyncTask
import okhttp3.logging.HttpLoggingInterceptor
import com.dalratia.dinolearning.test.data.api.ApiHost
import com.dalratia.dinolearning.test.helpers.LocalCacheHelper
import com.dalratia.dinolearning.test.helpers.LocalStorageHelper
import com.dalratia.dinolearning.test.helpers.web.interceptors.RefreshTokenInterceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.ResponseBody
import java.util.concurrent.TimeUnit

/**
 * Wraps an OkHttpClient. The companion's instance holds the one built in init, while the nested
 * handlers take their client as a separate constructor argument rather than reading this property.
 */
class OkHttpHelper(var client: OkHttpClient) {

    companion object {
        /**
         * Scheme set on every URL built with HttpUrl.Builder below; the literal URLs in
         * getRequestUserGet and getRequestChildrenGet state it inline.
         */
        const val API_SCHEME = "https"

        /**
         * Includes the trailing space, so a token "abc" becomes the header value "Bearer abc".
         */
        private const val ACCESS_TOKEN_VALUE_PREFIX = "Bearer "
        const val ACCESS_TOKEN_KEY_NAME = "Authorization"

        /**
         * Assigned in the companion's init block, which runs before any companion member can be
         * read.
         */
        private var inst: OkHttpHelper
        /**
         * The JVM name is changed because the default getter name, getInstance, would clash with
         * the getInstance() function declared below.
         */
        @get:JvmName("instance") val instance: OkHttpHelper get() = inst
        /**
         * Set once in init from the "application/json" string; it is a var, so callers can replace
         * it.
         */
        var mediaTypeAppJson: MediaType

        /**
         * Interceptors run in the order they are added, so RefreshTokenInterceptor sees each
         * request before the logging interceptor does. With level NONE, the logging interceptor
         * writes nothing.
         */
        init {
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.NONE

            val builder = OkHttpClient.Builder()
            builder.addInterceptor(RefreshTokenInterceptor())
            builder.addInterceptor(logging)
            builder.connectTimeout(5000, TimeUnit.MILLISECONDS)
            builder.readTimeout(5000, TimeUnit.MILLISECONDS)
            inst = OkHttpHelper(builder.build())

            mediaTypeAppJson = (try {
                "application/json".toMediaType()
            } catch (e: IllegalArgumentException) {
                null
            })!!
        }

        /**
         * Returns the same object as instance; the nullable return type never yields null here
         * because inst is assigned in init.
         */
        fun getInstance(): OkHttpHelper? {
            return inst
        }

        /**
         * Example: courseId 3, childId 7, page 1, sortBy "new", categoryId 0, searchStr "" gives
         * books?courseId=3&subuserId=7&page=1&sortBy=new, with no category or search filter. Any
         * exception is printed and turned into a null return, so callers must check for null
         * before enqueuing.
         */
        fun getRequestBooks(
            courseId: Int, childId: Int, page: Int, accessToken: String, categoryId: Int, sortBy: String, searchStr: String?): Request? {
            try {
                val builder = HttpUrl.Builder()
                builder.scheme(API_SCHEME)
                builder.host("gw.app.example")
                builder.addPathSegment("books")
                builder.addQueryParameter("courseId", courseId.toString())
                // The childId argument is sent under the query name subuserId, here and in every
                // other factory that takes it.
                builder.addQueryParameter("subuserId", "${childId}")
                builder.addQueryParameter("page", "${page}")
                builder.addQueryParameter("sortBy", sortBy)
                // Zero or a negative categoryId leaves the parameter out entirely instead of
                // sending a non-positive id.
                if (categoryId > 0) {
                    builder.addQueryParameter("categoryId", "${categoryId}")
                }
                // Null and empty search strings are treated alike and add no parameter;
                // HttpUrl.Builder encodes spaces and reserved characters in the value.
                if (searchStr != null && searchStr.isNotEmpty()) {
                    builder.addQueryParameter("searchStr", "${searchStr}")
                }
                // The request uses whatever URL ApiHost.url returns, not the builder's URL
                // directly.
                val url: HttpUrl = ApiHost.url(builder.build())

                val requestBuilder = Request.Builder()
                requestBuilder.url(url)

                // header() replaces any earlier value for the same name, so each request carries
                // exactly one Authorization value.
                requestBuilder.header(ACCESS_TOKEN_KEY_NAME, "${ACCESS_TOKEN_VALUE_PREFIX}$accessToken")

                requestBuilder.build()

                val request = requestBuilder.build()
                return request
            } catch (e: Exception) {
                println("${OkHttpHelper::class.java.simpleName} ->  getRequestBooks -> Exception= $e, e.message= ${e?.message}")
                return null
            }
        }
        /**
         * Same URL shape as getRequestBooks on the songs path, with only courseId, subuserId and
         * page and no optional filters.
         */
        fun getRequestSongs(
            courseId: Int, childId: Int, page: Int, accessToken: String): Request? {
            try {
                val builder = HttpUrl.Builder()
                builder.scheme(API_SCHEME)
                builder.host("gw.app.example")
                builder.addPathSegment("songs")
                builder.addQueryParameter("courseId", courseId.toString())
                builder.addQueryParameter("subuserId", "${childId}")
                builder.addQueryParameter("page", "${page}")
                val url: HttpUrl = ApiHost.url(builder.build())

                val requestBuilder = Request.Builder()
                requestBuilder.url(url)

                requestBuilder.header(ACCESS_TOKEN_KEY_NAME, "${ACCESS_TOKEN_VALUE_PREFIX}$accessToken")

                requestBuilder.build()

                val request = requestBuilder.build()
                return request
            } catch (e: Exception) {
                println("${OkHttpHelper::class.java.simpleName} ->  getRequestSongs -> Exception= $e, e.message= ${e?.message}")
                return null
            }
        }
        /**
         * Identical to getRequestSongs except for the stories path segment.
         */
        fun getRequestStories(courseId: Int, childId: Int, page: Int, accessToken: String): Request? {
            try {
                val builder = HttpUrl.Builder()
                builder.scheme(API_SCHEME)
                builder.host("gw.app.example")
                builder.addPathSegment("stories")
                builder.addQueryParameter("courseId", courseId.toString())
                builder.addQueryParameter("subuserId", "${childId}")
                builder.addQueryParameter("page", "${page}")
                val url: HttpUrl = ApiHost.url(builder.build())

                val requestBuilder = Request.Builder()
                requestBuilder.url(url)

                requestBuilder.header(ACCESS_TOKEN_KEY_NAME, "${ACCESS_TOKEN_VALUE_PREFIX}$accessToken")

                requestBuilder.build()

                val request = requestBuilder.build()
                return request
            } catch (e: Exception) {
                println("${OkHttpHelper::class.java.simpleName} ->  getRequestStories -> Exception= $e, e.message= ${e?.message}")
                return null
            }
        }
        /**
         * Uses a literal URL string, passed through the string form of ApiHost.url, because this
         * request has no query parameters.
         */
        fun getRequestUserGet(accessToken: String): Request? {
            try {
                val requestBuilder = Request.Builder()
                requestBuilder.url(ApiHost.url("https://gw.app.example/user/get"))

                requestBuilder.header(ACCESS_TOKEN_KEY_NAME, "${ACCESS_TOKEN_VALUE_PREFIX}$accessToken")

                requestBuilder.build()

                val request = requestBuilder.build()
                return request
            } catch (e: Exception) {
                println("${OkHttpHelper::class.java.simpleName} ->  getRequestUserGet -> Exception= $e, e.message= ${e?.message}")
                return null
            }
        }
        /**
         * Carries no Authorization header; the refresh token travels as the "token" query
         * parameter on auth/refresh. This request therefore does not depend on a current access
         * token.
         */
        fun getRequestAuthRefresh(refreshToken: String): Request? {
            try {
                val builder = HttpUrl.Builder()
                builder.scheme(API_SCHEME)
                builder.host("gw.app.example")
                builder.addPathSegment("auth")
                builder.addPathSegment("refresh")
                builder.addQueryParameter("token", "${refreshToken}")

                val url: HttpUrl = ApiHost.url(builder.build())
                val requestBuilder = Request.Builder()
                requestBuilder.url(url)

                requestBuilder.build()

                val request = requestBuilder.build()
                return request
            } catch (e: Exception) {
                println("${OkHttpHelper::class.java.simpleName} ->  getRequestAuthRefresh -> Exception= $e, e.message= ${e?.message}")
                return null
            }
        }
        /**
         * Path course/lessons/get, with subuserId before lessonId in the query.
         */
        fun getRequestLesson(childId: Int, lessonId: Int, accessToken: String): Request? {
            try {
                val builder = HttpUrl.Builder()
                builder.scheme(API_SCHEME)
                builder.host("gw.app.example")
                builder.addPathSegment("course")
                builder.addPathSegment("lessons")
                builder.addPathSegment("get")
                builder.addQueryParameter("subuserId", "${childId}")
                builder.addQueryParameter("lessonId", "${lessonId}")

                val url: HttpUrl = ApiHost.url(builder.build())
                val requestBuilder = Request.Builder()
                requestBuilder.url(url)

                requestBuilder.header(ACCESS_TOKEN_KEY_NAME, "${ACCESS_TOKEN_VALUE_PREFIX}$accessToken")

                requestBuilder.build()

                val request = requestBuilder.build()
                return request
            } catch (e: Exception) {
                println("${OkHttpHelper::class.java.simpleName} ->  getRequestLesson -> Exception= $e, e.message= ${e?.message}")
                return null
            }
        }
        /**
         * Path children/statistics/personal; the parameter order differs from the content lists,
         * with subuserId before courseId.
         */
        fun getRequestChildStatistics(childId: Int, courseId: Int, accessToken: String): Request? {
            try {
                val builder = HttpUrl.Builder()
                builder.scheme(API_SCHEME)
                builder.host("gw.app.example")
                builder.addPathSegment("children")
                builder.addPathSegment("statistics")
                builder.addPathSegment("personal")
                builder.addQueryParameter("subuserId", "${childId}")
                builder.addQueryParameter("courseId", "${courseId}")

                val url: HttpUrl = ApiHost.url(builder.build())
                val requestBuilder = Request.Builder()
                requestBuilder.url(url)

                requestBuilder.header(ACCESS_TOKEN_KEY_NAME, "${ACCESS_TOKEN_VALUE_PREFIX}$accessToken")

                requestBuilder.build()

                val request = requestBuilder.build()
                return request
            } catch (e: Exception) {
                println("${OkHttpHelper::class.java.simpleName} ->  getRequestChildStatistics -> Exception= $e, e.message= ${e?.message}")
                return null
            }
        }
        /**
         * Fetches subuser/all from a literal URL, authenticated the same way as getRequestUserGet.
         */
        fun getRequestChildrenGet(accessToken: String): Request? {
            try {
                val requestBuilder = Request.Builder()
                requestBuilder.url(ApiHost.url("https://gw.app.example/subuser/all"))

                requestBuilder.header(ACCESS_TOKEN_KEY_NAME, "${ACCESS_TOKEN_VALUE_PREFIX}$accessToken")

                requestBuilder.build()

                val request = requestBuilder.build()
                return request
            } catch (e: Exception) {
                println("${OkHttpHelper::class.java.simpleName} ->  getRequestChildrenGet -> Exception= $e, e.message= ${e?.message}")
                return null
            }
        }
    }

    /**
     * id and tag are copied into every ResponseData, so a shared callback can tell which request a
     * result belongs to. client is nullable because recycle sets it to null.
     */
    open class UniHandler(
        var request: Request,
        var id: Long,
        var client: OkHttpClient?,
        var tag: String?,
        override var responseStringCallback: ((responseString: ResponseData) -> Unit)?
    ): AsyncTask<Void, Void, ResponseData>(), IResponseStringCallback {

        /**
         * Kept as a field so recycle, called from another thread, can cancel a call that is
         * blocked in execute().
         */
        var call: Call? = null

        /**
         * Checked once before the network call starts; after that point, recycle stops the work
         * only through call.cancel().
         */
        var isAlive = true
        /**
         * Initialised at construction, then reset in onPreExecute so the logged time is measured
         * from when the task actually starts.
         */
        var start = System.currentTimeMillis()

        /**
         * Any HTTP response, successful or not, yields its status code and full body text.
         * Example: a 404 with body "{}" gives ResponseData(404, "{}", tag, id, request). Any
         * exception, including the one from a cancelled call or from a client already set to null,
         * falls through to code -1 with null data.
         */
        override fun doInBackground(vararg params: Void): ResponseData {
            println("UniHandler -> doInBackground, url=${request.url}, method= ${request.method}, body= ${request.body}")

            if (isAlive) {
                try {
                    this.call = client!!.newCall(request)
                    val response = call!!.execute()

                    println("UniHandler -> doInBackground response.isSuccessful= ${response.isSuccessful}")
                    val bodyString: ResponseBody = response.body!!
                    if (response.isSuccessful) {
                        // string() reads the whole body into memory and closes it, so the response
                        // is released before returning.
                        return ResponseData(response.code, bodyString.string(), tag, id, request)
                    } else {
                        return ResponseData(response.code, bodyString.string(), tag, id, request)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    println("UniHandler -> doInBackground tag=$tag, Exception= $e, ${e.message}")
                }
            }

            // Reached on any exception or when the handler was already recycled; -1 marks a result
            // that has no HTTP status.
            return ResponseData(-1, null, tag, id, request)
        }

        /**
         * Runs on the UI thread after doInBackground. The null check means a recycled handler
         * finishes without notifying anyone.
         */
        override fun onPostExecute(result: ResponseData) {
            super.onPostExecute(result)

            println("UniHandler -> onPostExecute -> result.code= ${result.code}, timeMS= ${(System.currentTimeMillis() - start)}, result.tag= ${result.tag}, result.id= ${result.id}")

            if (responseStringCallback != null)
                responseStringCallback!!(result)
        }

        override fun onPreExecute() {
            super.onPreExecute()
            start = System.currentTimeMillis()
        }

        /**
         * Order matters. Clearing isAlive first makes a task that has not yet entered
         * doInBackground skip the request. Cancelling makes a blocked execute() throw and produce
         * the -1 result. Nulling the callback makes onPostExecute skip delivery.
         */
        fun recycle() {
            println("UniHandler -> recycle")
            isAlive = false
            this.call?.cancel()
            this.call = null
            this.responseStringCallback = null
            client = null
        }
    }
    /**
     * Retries once, but only when the first attempt throws; an HTTP error status is returned
     * as-is. With the companion's client, each attempt is bounded by 5 s connect plus 5 s read.
     */
    class UniHandler_x2(
        request: Request,
        id: Long,
        client: OkHttpClient?,
        tag: String?,
        responseStringCallback: ((responseString: ResponseData) -> Unit)?
    ): UniHandler(request, id, client, tag, responseStringCallback) {

        override fun doInBackground(vararg params: Void): ResponseData {
            println("UniHandler_x2 -> doInBackground, url=${request.url}, method= ${request.method}, body= ${request.body}")

            if (isAlive) {
                try {
                    this.call = client!!.newCall(request)
                    val response = call?.execute()!!
                    println("UniHandler_x2 -> doInBackground response.isSuccessful= ${response.isSuccessful}")
                    val bodyString: ResponseBody = response.body!!
                    if (response.isSuccessful) {
                        return ResponseData(response.code, bodyString.string(), tag, id, request)
                    } else {
                        return ResponseData(response.code, bodyString.string(), tag, id, request)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    println("UniHandler_x2 -> doInBackground FIRST Exception= $e, ${e.message}")

                    // try again
                    if (isAlive) {
                        try {
                            // A new Call is needed because an OkHttp Call can be executed only
                            // once.
                            this.call = client!!.newCall(request)
                            val response = call?.execute()!!
                            println("UniHandler_x2 -> doInBackground response.isSuccessful= ${response.isSuccessful}")
                            val bodyString: ResponseBody = response.body!!
                            if (response.isSuccessful) {
                                return ResponseData(response.code, bodyString.string(), tag, id, request)
                            } else {
                                return ResponseData(response.code, bodyString.string(), tag, id, request)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            println("UniHandler_x2 -> doInBackground SECOND, tag= $tag Exception= $e, ${e.message}")
                        }
                    }
                }
            }

            return ResponseData(-1, null, tag, id, request)
        }
    }
    /**
     * On success, the body is written out by LocalCacheHelper.writeFileToCache along with the
     * request URL, urlBeforeDivider and tableName, and no text is returned. On failure, the error
     * body text is returned. An exception thrown while writing also produces code -1.
     */
    open class UniHandlerCachedFile(
        var request: Request,
        var id: Long,
        var client: OkHttpClient?,
        var tableName: String,
        private var urlBeforeDivider: String,
        var tag: String?,
        override var responseStringCallback: ((responseString: ResponseData) -> Unit)?
    ): AsyncTask<Void, Void, ResponseData>(), IResponseStringCallback {
        var call: Call? = null
        /**
         * Private here, unlike in UniHandler, so only recycle can stop this handler.
         */
        private var isAlive = true
        var start = System.currentTimeMillis()
        override fun doInBackground(vararg params: Void): ResponseData {
            println("UniHandlerCachedSound -> doInBackground, url=${request.url}, method= ${request.method}, body= ${request.body}")

            if (isAlive) {
                try {
                    this.call = client!!.newCall(request)
                    val response = call!!.execute()

                    println("UniHandlerCachedSound -> doInBackground response.isSuccessful= ${response.isSuccessful}")
                    val bodyResponse: ResponseBody = response.body!!
                    if (response.isSuccessful) {
                        // The body is passed unread, so the cache helper consumes the stream
                        // itself; a successful result therefore carries null data.
                        LocalCacheHelper.writeFileToCache(bodyResponse, request.url.toString(), urlBeforeDivider, tableName)
                        return ResponseData(response.code, null, tag, id, request)
                    } else {
                        return ResponseData(response.code, bodyResponse.string(), tag, id, request)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    println("UniHandlerCachedSound -> doInBackground tag=$tag, Exception= $e, ${e.message}")
                }
            }

            return ResponseData(-1, null, tag, id, request)
        }

        override fun onPostExecute(result: ResponseData) {
            super.onPostExecute(result)
            println("UniHandlerCachedSound -> onPostExecute -> result.code= ${result.code}, timeMS= ${(System.currentTimeMillis() - start)}, result.data= ${result.dataString}")
            if (responseStringCallback != null)
                responseStringCallback!!(result)
        }

        override fun onPreExecute() {
            super.onPreExecute()
            start = System.currentTimeMillis()
        }

        fun recycle() {
            println("UniHandlerCachedSound -> recycle")
            isAlive = false
            this.call?.cancel()
            this.call = null
            this.responseStringCallback = null
            client = null
        }
    }
    /**
     * On success, the body is stored under fileName through LocalStorageHelper.writeToStorage and
     * null data is returned; error responses return their body text.
     */
    open class UniHandlerSavedFile(
        var request: Request,
        var id: Long,
        var client: OkHttpClient?,
        private var fileName: String,
        var tag: String?,
        responseStringCallback: ((responseString: ResponseData) -> Unit)?
    ): AsyncTask<Void, Void, ResponseData>(), IResponseStringCallback {

        var call: Call? = null

        private var isAlive = true
        var start = System.currentTimeMillis()

        /**
         * Backing field for the overridden callback property; it starts with the constructor's
         * callback and is cleared by recycle.
         */
        private var _responseStringCallback: ((responseString: ResponseData) -> Unit)? = responseStringCallback

        /**
         * Reads and writes go straight to _responseStringCallback, so assigning null here, as
         * recycle does, stops onPostExecute from delivering.
         */
        override var responseStringCallback: ((ResponseData) -> Unit)?
            set(value)  {
                _responseStringCallback = value
            }
            get() = _responseStringCallback

        override fun doInBackground(vararg params: Void): ResponseData {
            println("UniHandlerSavedFile -> doInBackground, url=${request.url}, method= ${request.method}, body= ${request.body}")

            if (isAlive) {
                try {
                    this.call = client!!.newCall(request)
                    val response = call!!.execute()

                    println("UniHandlerSavedFile -> doInBackground response.isSuccessful= ${response.isSuccessful}")
                    val bodyResponse: ResponseBody = response.body!!
                    // Only a 2xx response is written to storage; any other status leaves the file
                    // untouched.
                    if (response.isSuccessful) {
                        LocalStorageHelper.writeToStorage(bodyResponse, fileName)
                        return ResponseData(response.code, null, tag, id, request)
                    } else {
                        return ResponseData(response.code, bodyResponse.string(), tag, id, request)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    println("UniHandlerSavedFile -> doInBackground tag=$tag, Exception= $e, ${e.message}")
                }
            }

            return ResponseData(-1, null, tag, id, request)
        }

        override fun onPostExecute(result: ResponseData) {
            super.onPostExecute(result)
            println("UniHandlerCachedSound -> onPostExecute -> result.code= ${result.code}, timeMS= ${(System.currentTimeMillis() - start)}, result.data= ${result.dataString}")
            if (responseStringCallback != null)
                responseStringCallback!!(result)
        }

        override fun onPreExecute() {
            super.onPreExecute()
            start = System.currentTimeMillis()
        }

        fun recycle() {
            println("UniHandlerCachedSound -> recycle")
            isAlive = false
            this.call?.cancel()
            this.call = null
            this.responseStringCallback = null
            client = null
        }
    }

    /**
     * Implemented by every handler class, directly or through UniHandler. It exposes the result
     * callback as a mutable property that can be reassigned or cleared after construction.
     */
    interface IResponseStringCallback {
        var responseStringCallback: ((responseString: ResponseData) -> Unit)?
    }
}
