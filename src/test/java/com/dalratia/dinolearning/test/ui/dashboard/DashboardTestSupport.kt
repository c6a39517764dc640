package com.dalratia.dinolearning.test.ui.dashboard

import android.os.Looper
import com.dalratia.dinolearning.test.SignIn
import com.dalratia.dinolearning.test.data.api.ApiHost
import com.dalratia.dinolearning.test.data.api.ApiInterceptor
import com.dalratia.dinolearning.test.data.api.ApiService
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

/** The stand-in server, a client of its API (through the app's token interceptor), and the sign-ins the dashboard screens start from. */
class DashboardTestSupport {
    val server: StubServer = StubServer.start(0).also { System.setProperty(ApiHost.PROPERTY, it.url()) }
    val client: OkHttpClient = OkHttpClient.Builder().addInterceptor(ApiInterceptor()).build()
    val api: ApiService = Retrofit.Builder().baseUrl(server.url()).client(client)
        .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)

    /** Signs the parent in by e-mail as the app does; the parent's id. */
    fun signInParent(): Int = SignIn.email()

    /** Signs a student in with the classroom and student codes as the app does. */
    fun signInStudent() = SignIn.student()

    /** Runs the main looper until the condition holds: the screens' requests finish on OkHttp's threads. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    fun stop() {
        System.clearProperty(ApiHost.PROPERTY)
        server.stop()
    }
}
