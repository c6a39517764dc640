/*
 * Checks FragmentYourStars, hosted in a plain FragmentActivity with a null argument. One test
 * signs in with the hub's workers and posts lesson completions for the current child in two
 * courses. It runs the short-stats worker for both courses and expects the slider to show only the
 * current course's total. The other test checks that the fragment's realm is closed once the
 * fragment is removed.
 */
package com.dalratia.dinolearning.test.fragments

import android.app.Application
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.SignIn
import com.dalratia.dinolearning.test.helpers.RealmHelper
import com.dalratia.dinolearning.test.data.api.models.request.LessonCompleteReq
import com.dalratia.dinolearning.test.helpers.web.workers.ShortStatsWorker
import com.dalratia.dinolearning.test.realm.models.User
import com.dalratia.dinolearning.test.ui.dashboard.DashboardTestSupport
import io.realm.Realm
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The stars slider shows the stars the current child has in its current course. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FragmentYourStarsTest {
    private val support = DashboardTestSupport()

    @After
    fun tearDown() = support.stop()

    @Test
    fun showsTheStarsOfTheCurrentChildsCourse() {
        // Realm must be ready before SignIn and the fragment open it.
        RealmHelper.init(RuntimeEnvironment.getApplication())
        // the hub's workers pick Sam, in its course 1
        SignIn.email()
        // The current child is read from the stored user, as chosen by the workers SignIn.email
        // runs.
        val sam = Realm.getDefaultInstance().use { it.where(User::class.java).findFirst()!!.subuserId!! }
        // Sam finishes two lessons of course 1 and one of course 2, as the players post them
        runBlocking {
            // The sixth argument is the course; two completions go to course 1 and one to course
            // 2.
            support.api.postLessonComplete(LessonCompleteReq(101, 3, sam, 100, 0, 1, null))
            support.api.postLessonComplete(LessonCompleteReq(103, 4, sam, 100, 0, 1, null))
            support.api.postLessonComplete(LessonCompleteReq(301, 5, sam, 100, 0, 2, null))
        }
        // the hub's short-stats worker keeps the stats per child and course
        SignIn.runWorkers({ ShortStatsWorker(it).start(sam, 1) }, { ShortStatsWorker(it).start(sam, 2) })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, FragmentYourStars(null), FragmentYourStars.TAG).commitNow()

        // The text view is filled by the time commitNow returns, with no looper idling.
        assertEquals("7", activity.findViewById<TextView>(R.id.tv_your_stars_number).text.toString())
    }

    @Test
    fun closesItsRealmWhenTheSliderIsClosed() {
        RealmHelper.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val stars = FragmentYourStars(null)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, stars, FragmentYourStars.TAG).commitNow()
        // commitNow on remove runs the fragment's teardown at once, before the assert.
        activity.supportFragmentManager.beginTransaction().remove(stars).commitNow()

        // Only the field's state is checked; the fragment is not reused afterwards.
        assertTrue(stars.realm.isClosed)
    }
}
