/*
 * Tests the hub's dinosaurs and achievements sliders against a StubServer that each test instance
 * starts. Before each test, ApiHost is pointed at the server, an ApiService with ApiInterceptor is
 * built for direct calls, and SignIn.email stores the user and current child. The helper show()
 * hosts a fragment in a plain FragmentActivity and polls until its list has items. The tests then
 * check the list contents, the Lottie animation of an earned dinosaur, and that the achievements
 * fragment survives recreation.
 */
package com.dalratia.dinolearning.test.fragments

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.SignIn
import com.dalratia.dinolearning.test.adapters.AdapterYourDinosaurs
import com.dalratia.dinolearning.test.data.api.ApiInterceptor
import com.dalratia.dinolearning.test.data.api.models.request.LessonCompleteReq
import com.dalratia.dinolearning.test.data.api.ApiHost
import com.dalratia.dinolearning.test.data.api.ApiService
import com.dalratia.dinolearning.test.helpers.RealmHelper
import com.dalratia.dinolearning.test.realm.models.Dinosaur
import com.dalratia.dinolearning.test.realm.models.User
import io.realm.Realm
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

/** The hub's dinosaurs and achievements sliders fetch the current child's collection from the server and list it; an earned dinosaur plays. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeSlidersTest {
    private val server = StubServer.start(0)
    private lateinit var api: ApiService

    @Before
    fun signIn() {
        System.setProperty(ApiHost.PROPERTY, server.url())
        RealmHelper.init(RuntimeEnvironment.getApplication())
        // The property is set just above, so the base URL here goes to the test server.
        api = Retrofit.Builder().baseUrl(ApiHost.url("https://gw.api-host.example/")).client(OkHttpClient.Builder().addInterceptor(ApiInterceptor()).build())
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
        // the hub's children worker picks the current child
        SignIn.email()
    }

    @After
    fun tearDown() {
        System.clearProperty(ApiHost.PROPERTY)
        server.stop()
    }

    /**
     * Each call builds a new activity.
     */
    private fun show(fragment: Fragment, listId: Int): RecyclerView {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = activity.findViewById<RecyclerView>(listId)
        // Up to 200 rounds of a 20 ms sleep for the fetch and a 50 ms idle of the main looper; it
        // returns even if the list is still empty, and the callers' asserts catch that.
        repeat(200) {
            if ((list.adapter?.itemCount ?: 0) == 0) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        }
        return list
    }

    @Test
    fun dinosaursSliderListsEveryDinosaurWithTheChildsCountAndPlaysAnEarnedOne() {
        // The child finishes the game lesson that hatches dinosaur 1, as the game reports it.
        val childId = Realm.getDefaultInstance().use { it.where(User::class.java).findFirst()!!.subuserId!! }
        // The last argument marks dinosaur 1 as earned by this lesson.
        runBlocking { api.postLessonComplete(LessonCompleteReq(102, 3, childId, 100, 0, 1, 1)) }
        val fragment = FragmentYourDinosaurs.getInstance(null)
        val list = show(fragment, R.id.dinosaurs_list)
        // Uses the dinosaurs stored in Realm after the fetch; requiring more than zero keeps the
        // count check from passing on an empty list.
        val all = Realm.getDefaultInstance().use { it.where(Dinosaur::class.java).findAll().size }
        assertTrue(all > 0)
        assertEquals(all, list.adapter!!.itemCount)
        // One dinosaur earned out of all of them.
        assertEquals("1 of $all dinosaurs collected", fragment.requireView().findViewById<TextView>(R.id.stats_text).text.toString())
        // The earned dinosaur plays its animation (a Lottie file from the server).
        val adapter = list.adapter as AdapterYourDinosaurs
        // Found by id, since the dinosaur's position in the list is not fixed.
        val earned = list.findViewHolderForAdapterPosition(adapter.dinosaurs.indexOfFirst { it.id == 1 }) as AdapterYourDinosaurs.ViewHolder
        // The animation loads asynchronously; the loop polls until its composition is set or 200
        // rounds pass.
        repeat(200) { if (earned.lottieAV.composition == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) } }
        assertNotNull(earned.lottieAV.composition)
    }

    @Test
    fun achievementsSliderListsTheAchievementsFromTheServer() {
        val list = show(FragmentYourAchievements(null), R.id.vertical)
        // The number of achievements is not checked exactly, only that some arrived.
        assertTrue(list.adapter!!.itemCount > 0)
    }

    @Test
    fun achievementsSliderIsRestoredWhenTheActivityIsRecreated() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The tag lets the fragment be found again after recreation.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, FragmentYourAchievements(null), FragmentYourAchievements.TAG).commitNow()
        // e.g. on rotation the fragment manager makes the fragment again by its class
        controller.recreate()
        // The !! fails if the fragment was not restored, and a non-null view shows it was created
        // again.
        assertNotNull(controller.get().supportFragmentManager.findFragmentByTag(FragmentYourAchievements.TAG)!!.view)
    }
}
