package com.dalratia.dinolearning.test.data.api

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The one setting every HTTP client of the app reads: with the system property dino.api.url set
 * (e.g. http://127.0.0.1:8080/), requests go to that scheme, host and port instead of the code's
 * own hosts; paths and queries stay. Unset, the code's hosts are used as they are.
 */
object ApiHost {
    const val PROPERTY = "dino.api.url"

    fun url(url: HttpUrl): HttpUrl {
        val server = System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() }?.toHttpUrl() ?: return url
        return url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
    }

    fun url(url: String): String = url(url.toHttpUrl()).toString()
}
