/*
 * Throws NoInternetException before sending when Utils reports no connection. Otherwise it
 * forwards the request with an added "action" header holding the request's full URL.
 */
package com.dalratia.dinolearning.test.data.api

import android.content.Context
import com.dalratia.dinolearning.test.helpers.NoInternetException
import com.dalratia.dinolearning.test.helpers.Utils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * This is a helper class to check network connectivity
 */

class NetworkConnectionInterceptor(context: Context) : Interceptor
{
    // The application context is kept, so an Activity context passed in is not held by this
    // interceptor.
    private val applicationContext = context.applicationContext

    override fun intercept(chain: Interceptor.Chain): Response
    {
        if (!Utils.isInternetAvailable(applicationContext))
        {
            throw NoInternetException("Make sure you are connected to the internet")
        }
        val requestBuilder = chain.request().newBuilder()
        // The value is the whole URL, query string included.
        requestBuilder.addHeader("action", chain.request().url.toString())
        return chain.proceed(requestBuilder.build())
    }
}
