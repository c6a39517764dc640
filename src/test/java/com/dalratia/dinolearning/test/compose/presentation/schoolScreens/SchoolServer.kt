package com.dalratia.dinolearning.test.compose.presentation.schoolScreens

import android.os.Looper
import app.data.remote.AuthNetworkRepositoryImpl
import com.dalratia.dinolearning.data.model.request.LoginUserRequest
import com.dalratia.dinolearning.test.compose.data.repository.ClassroomsNetworkRepositoryImpl
import com.dalratia.dinolearning.test.data.api.ApiHost
import com.dalratia.dinolearning.test.data.api.ApiInterceptor
import com.dalratia.dinolearning.test.data.api.ApiService
import com.dalratia.dinolearning.test.helpers.RealmHelper
import com.dalratia.dinolearning.test.realm.models.User
import io.realm.Realm
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

/** The stand-in server and the app's API client on it, signed in as a staff member of school 105. */
class SchoolServer(email: String, password: String) {
    val server: StubServer = StubServer.start(0)
    val api: ApiService
    val repo: ClassroomsNetworkRepositoryImpl
    val authRepo: AuthNetworkRepositoryImpl

    init {
        System.setProperty(ApiHost.PROPERTY, server.url())
        RealmHelper.init(RuntimeEnvironment.getApplication())
        val client = OkHttpClient.Builder().addInterceptor(ApiInterceptor()).build()
        api = Retrofit.Builder().baseUrl(ApiHost.url("https://gw.api-host.example/")).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
        repo = ClassroomsNetworkRepositoryImpl(api)
        authRepo = AuthNetworkRepositoryImpl(api)
        signIn(email, password)
    }

    /** Signs in and keeps the user with its tokens in Realm, as the sign-in screen does. */
    fun signIn(email: String, password: String) = runBlocking {
        val login = api.loginUser(LoginUserRequest(email, password))
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.deleteAll()
                it.insertOrUpdate(User(id = login.userId, accessToken = login.accessToken, refreshToken = login.refreshToken, email = email))
            }
        }
    }

    fun stop() {
        System.clearProperty(ApiHost.PROPERTY)
        server.stop()
    }

    companion object {
        const val ADMIN = "admin@school.test"
        const val TEACHER = "teacher@school.test"

        /** Runs the main looper until [done] holds; the view models' requests finish on it. */
        fun await(done: () -> Boolean) {
            repeat(300) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return
                Thread.sleep(10)
            }
            fail("timed out")
        }
    }
}
