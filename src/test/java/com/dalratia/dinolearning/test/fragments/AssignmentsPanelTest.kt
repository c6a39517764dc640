package com.dalratia.dinolearning.test.fragments

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalratia.dinolearning.data.model.request.StudentLoginRequest
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.api.ApiHost
import com.dalratia.dinolearning.test.data.api.ApiService
import com.dalratia.dinolearning.test.helpers.RealmHelper
import com.dalratia.dinolearning.test.helpers.web.workers.BaseWorker
import com.dalratia.dinolearning.test.helpers.web.workers.ChildrenWorker
import com.dalratia.dinolearning.test.helpers.web.workers.CurrentStudentWorker
import com.dalratia.dinolearning.test.realm.models.User
import com.dalratia.dinolearning.test.ui.games.GamesActivity
import io.realm.Realm
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

/** A signed-in student's assignments panel lists the classroom's assignments from the server and opens one in its lesson player. */
@RunWith(RobolectricTestRunner::class)
class AssignmentsPanelTest {
    private val server = StubServer.start(0)

    @After
    fun tearDown() {
        System.clearProperty(ApiHost.PROPERTY)
        server.stop()
    }

    @Test
    fun studentSeesTheClassroomAssignmentAndOpensIt() {
        System.setProperty(ApiHost.PROPERTY, server.url())
        RealmHelper.init(RuntimeEnvironment.getApplication())
        val api = Retrofit.Builder().baseUrl(ApiHost.url("https://gw.api-host.example/"))
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
        val login = runBlocking { api.loginStudent(StudentLoginRequest("DINO1A", "1111")) }
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.deleteAll()
                it.insertOrUpdate(User(id = login.userId, accessToken = login.accessToken, refreshToken = login.refreshToken, studentCode = "1111"))
            }
        }
        // as on the hub's focus: the children worker picks the student's child, the current-student worker
        // stores the student's school, classroom and id
        val done = CountDownLatch(2)
        val handler = object : BaseWorker.IBaseWorkerCallbackHandler {
            override fun onDone(tag: String, request: Request?) = done.countDown()
            override fun onError(tag: String, error: String?, action: BaseWorker.ErrorAction) = done.countDown()
        }
        ChildrenWorker(handler).start()
        CurrentStudentWorker(handler).start()
        done.await(10, TimeUnit.SECONDS)
        Thread.sleep(300)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, FragmentAllAssignments(), FragmentAllAssignments.TAG).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.assignment_list)
        repeat(200) {
            if ((list.adapter?.itemCount ?: 0) == 0) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        }
        assertEquals(1, list.adapter!!.itemCount)

        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.parentViewLy).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(GamesActivity::class.java.name, started.component!!.className)
        assertEquals(102, started.getIntExtra("start_tag_lesson_id", -1))
        assertTrue(started.getBooleanExtra("is_assignment", false))
    }
}
