/*
 * Tests ChildMenuActivity under a plain Application, so setUp itself initialises Realm, a media
 * info for every sound and MyApp's shared audio player. The first test adds a second child on the
 * server and lays out the list. It taps that child's row with real touch events and expects the
 * menu to finish with RESULT_OK and Realm's user to hold the new child. The second test checks
 * that a background round trip leaves the list with one item decoration.
 */
package com.dalratia.dinolearning.test

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.dalratia.dinolearning.test.helpers.RealmHelper
import com.dalratia.dinolearning.test.helpers.SharedAudioPlayer
import com.dalratia.dinolearning.test.data.api.models.request.CreateSubUserRequest
import com.dalratia.dinolearning.test.realm.models.User
import com.dalratia.dinolearning.test.ui.dashboard.DashboardTestSupport
import io.realm.Realm
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.Shadows.shadowOf

/** The child menu lists the children and a tap on one makes it the current child. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChildMenuActivityTest {
    private val support = DashboardTestSupport()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        RealmHelper.init(app)
        // Every source plays as a 1000 ms clip with no preparation delay, so the app's sounds have
        // a described source.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // Set before any activity starts: with a plain Application, MyApp's own setup does not
        // run.
        MyApp.sharedAudioPlayer = SharedAudioPlayer(arrayListOf("hello_song"), "main_bg_music", app, true)
    }

    @After
    fun tearDown() = support.stop()

    @Test
    fun tappingAChildMakesItTheCurrentChild() {
        val parent = SignIn.email(workers = false)
        // a second child, added on the server as the add-child screen does; the hub's children worker stores both and picks Sam
        val ada = runBlocking { support.api.createSubUser(CreateSubUserRequest("6", null, 1, "Ada", parent)) }.body()!!.subuser.id
        // The hub's workers run only once the server has both children, so Realm gets both.
        SignIn.hubWorkers()
        val activity = Robolectric.buildActivity(ChildMenuActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.children_list)
        // A RecyclerView makes rows only when laid out; position 1 must have a view holder after
        // this 1000 x 400 layout.
        list.measure(0, 0); list.layout(0, 0, 1000, 400)
        val adasRow = list.findViewHolderForAdapterPosition(1)!!.itemView

        val now = SystemClock.uptimeMillis()
        // A press at (1, 1) inside the row and a release 50 ms later drive the row as a finger
        // would.
        adasRow.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        adasRow.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        // the click runs after the release animation, then hops through an IO coroutine to the main thread
        repeat(50) { if (!activity.isFinishing) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(20) } }

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Realm's user now carries Ada's id as its current child.
        Realm.getDefaultInstance().use { assertEquals(ada, it.where(User::class.java).findFirst()!!.subuserId) }
    }

    @Test
    fun theChildrensSpacingStaysTheSameWhenTheMenuComesBack() {
        SignIn.email()
        val controller = Robolectric.buildActivity(ChildMenuActivity::class.java).setup()
        // the app goes to the background and returns
        controller.pause().stop().restart().start().resume()
        // The list keeps exactly one decoration, so coming back did not add a second.
        assertEquals(1, controller.get().findViewById<RecyclerView>(R.id.children_list).itemDecorationCount)
    }
}
