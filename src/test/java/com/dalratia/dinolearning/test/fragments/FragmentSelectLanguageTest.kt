/*
 * Signs in by email without running the hub's workers and adds course 2 to the first sub-user
 * through the API. Only then does it run the workers, so that Realm stores both courses for that
 * child. It hosts FragmentSelectLanguage for the child in a plain FragmentActivity, taps the
 * second row and polls Realm until the child's courseId reads 2.
 */
package com.dalratia.dinolearning.test.fragments

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.SignIn
import com.dalratia.dinolearning.test.data.api.models.request.AddCourseToSubUserRequest
import com.dalratia.dinolearning.test.helpers.RealmHelper
import com.dalratia.dinolearning.test.realm.models.Child
import com.dalratia.dinolearning.test.ui.dashboard.DashboardTestSupport
import io.realm.Realm
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The course list shows the child's courses and a tap saves the chosen one as the child's course. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FragmentSelectLanguageTest {
    private val support = DashboardTestSupport()

    @After
    fun tearDown() = support.stop()

    @Test
    fun choosingACourseSavesItForTheCurrentChild() {
        // Realm must be ready before SignIn writes the user and children.
        RealmHelper.init(RuntimeEnvironment.getApplication())
        // Workers are held back so that the children worker runs only after the second course
        // exists.
        SignIn.email(workers = false)
        // Sam learns a second course, added on the server as the child's edit screen does; the hub's children worker stores both
        val sam = runBlocking { support.api.getAllSubUsers().body()!!.first().id!! }
        runBlocking { support.api.addCourseSubuser(AddCourseToSubUserRequest(2, sam)) }
        // The children worker now stores the child with both courses, which the list reads.
        SignIn.hubWorkers()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, FragmentSelectLanguage(sam), FragmentSelectLanguage.TAG).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.course_list)
        // Layout creates the view holders that the tap below needs.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        assertEquals(2, list.adapter!!.itemCount)

        // The second row must be course 2, since that is the value expected in Realm.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.parent_layout_course_drop).performClick()
        // The save completes after the click returns, so Realm is re-read for up to 50 rounds,
        // each with a new instance so it sees the latest write.
        repeat(50) {
            val saved = Realm.getDefaultInstance().use { it.where(Child::class.java).findFirst()!!.courseId }
            if (saved != 2) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        }

        // Fails if the polling ran out before courseId became 2.
        Realm.getDefaultInstance().use { assertEquals(2, it.where(Child::class.java).findFirst()!!.courseId) }
    }
}
