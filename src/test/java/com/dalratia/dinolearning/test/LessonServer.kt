package com.dalratia.dinolearning.test

import android.os.Looper
import com.dalratia.dinolearning.test.data.api.ApiHost
import com.dalratia.dinolearning.test.realm.models.User
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.realm.Realm
import okhttp3.OkHttpClient
import okhttp3.Request
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import stubserver.StubServer

/** The stand-in server with the seeded parent signed in and child Sam picked, as the app does. */
class LessonServer {
    val server: StubServer = StubServer.start(0)
    private val http = OkHttpClient()
    val token: String
    val childId: Int

    init {
        // A device has free storage for the downloaded media; Robolectric reports none until told.
        ShadowStatFs.registerStats(ApplicationProvider.getApplicationContext<Context>().filesDir, 1000, 1000, 1000)
        System.setProperty(ApiHost.PROPERTY, server.url())
        SignIn.email()
        val user = Realm.getDefaultInstance().use { it.where(User::class.java).findFirst()!! }
        token = user.accessToken!!
        childId = user.subuserId!!
    }

    fun get(path: String): JsonObject = read(path).asJsonObject

    fun read(path: String): JsonElement = fetch(Request.Builder().url(server.url() + path).header("Authorization", "Bearer $token"))

    private fun fetch(request: Request.Builder): JsonElement =
        http.newCall(request.build()).execute().use { JsonParser.parseString(it.body!!.string()) }

    /** Runs the main looper while the app's background requests finish, until [done] holds (10 s at most). */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    fun stop() {
        System.clearProperty(ApiHost.PROPERTY)
        server.stop()
    }
}
