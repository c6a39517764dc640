package com.dalratia.dinolearning.test.helpers.web.workers

import android.app.Application
import com.dalratia.dinolearning.data.model.request.LoginUserRequest
import com.dalratia.dinolearning.test.data.api.ApiHost
import com.dalratia.dinolearning.test.data.api.ApiService
import com.dalratia.dinolearning.test.helpers.RealmHelper
import com.dalratia.dinolearning.test.realm.models.Child
import com.dalratia.dinolearning.test.realm.models.Course
import com.dalratia.dinolearning.test.realm.models.User
import io.realm.Realm
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

/** The hub's workers, run as MainActivity runs them on focus, fill Realm from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeWorkersTest {
    private val server = StubServer.start(0)

    @After
    fun tearDown() {
        System.clearProperty(ApiHost.PROPERTY)
        server.stop()
    }

    @Test
    fun userChildrenAndCoursesWorkersStoreTheSignedInParentsData() {
        System.setProperty(ApiHost.PROPERTY, server.url())
        RealmHelper.init(RuntimeEnvironment.getApplication())
        val api = Retrofit.Builder().baseUrl(ApiHost.url("https://gw.api-host.example/"))
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
        val login = runBlocking { api.loginUser(LoginUserRequest("parent@dino.test", "parent123")) }
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.insertOrUpdate(User(id = login.userId, accessToken = login.accessToken, refreshToken = login.refreshToken)) }
        }

        val done = CountDownLatch(3)
        val errors = mutableListOf<String>()
        val handler = object : BaseWorker.IBaseWorkerCallbackHandler {
            override fun onDone(tag: String, request: Request?) = done.countDown()
            override fun onError(tag: String, error: String?, action: BaseWorker.ErrorAction) { errors.add("$tag $error $action"); done.countDown() }
        }
        UserWorker(handler).start()
        ChildrenWorker(handler).start()
        CoursesDataWorker(handler).start()
        assertTrue(done.await(20, TimeUnit.SECONDS))

        assertEquals(emptyList<String>(), errors)
        Realm.getDefaultInstance().use { realm ->
            assertEquals("parent@dino.test", realm.where(User::class.java).findFirst()!!.email)
            assertEquals(listOf("Sam"), realm.where(Child::class.java).findAll().map { it.name })
            assertTrue(realm.where(Course::class.java).findAll().isNotEmpty())
        }
    }
}
