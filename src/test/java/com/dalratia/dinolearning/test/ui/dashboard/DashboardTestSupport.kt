package com.dalratia.dinolearning.test.ui.dashboard

import android.os.Looper
import com.dalratia.dinolearning.data.model.request.LoginUserRequest
import com.dalratia.dinolearning.test.data.api.ApiHost
import com.dalratia.dinolearning.test.data.api.ApiInterceptor
import com.dalratia.dinolearning.test.data.api.ApiService
import com.dalratia.dinolearning.test.data.api.models.request.ClassRoomLoginRequest
import com.dalratia.dinolearning.test.realm.models.User
import io.realm.Realm
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

/** The stand-in server, a client of its API, (through the app's token interceptor), and the signed-in parent the dashboard screens read from Realm. */
class DashboardTestSupport {
    val server: StubServer = StubServer.start(0).also { System.setProperty(ApiHost.PROPERTY, it.url()) }
    val client: OkHttpClient = OkHttpClient.Builder().addInterceptor(ApiInterceptor()).build()
    val api: ApiService = Retrofit.Builder().baseUrl(server.url()).client(client)
        .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)

    /** Signs the parent in on the server and stores the user, as the app does after login. */
    fun signInParent(): Int = runBlocking {
        val login = api.loginUser(LoginUserRequest("parent@dino.test", "parent123"))
        Realm.getDefaultInstance().executeTransaction {
            it.insertOrUpdate(User(id = login.userId, email = "parent@dino.test", accessToken = login.accessToken,
                refreshToken = login.refreshToken, studentCode = ""))
        }
        login.userId!!
    }

    /** Signs a student in with the classroom and student codes and stores the user with its code. */
    fun signInStudent() = runBlocking {
        val login = api.classroomLogin(ClassRoomLoginRequest("DINO1A", "1111", "Android")).body()!!
        Realm.getDefaultInstance().executeTransaction {
            it.insertOrUpdate(User(id = login.id, accessToken = login.accessToken, refreshToken = login.refreshToken, studentCode = "1111"))
        }
    }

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
