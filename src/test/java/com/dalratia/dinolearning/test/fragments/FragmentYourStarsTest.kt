package com.dalratia.dinolearning.test.fragments

import android.app.Application
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.SignIn
import com.dalratia.dinolearning.test.helpers.RealmHelper
import com.dalratia.dinolearning.test.realm.models.ChildCourseStats
import com.dalratia.dinolearning.test.realm.models.User
import com.dalratia.dinolearning.test.ui.dashboard.DashboardTestSupport
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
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
        RealmHelper.init(RuntimeEnvironment.getApplication())
        // the hub's workers pick Sam, in its course 1
        SignIn.email()
        val sam = Realm.getDefaultInstance().use { it.where(User::class.java).findFirst()!!.subuserId!! }
        // the stats the short-stats worker keeps per child and course
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.insert(ChildCourseStats(stars = 7, subuserId = sam, courseId = 1))
                it.insert(ChildCourseStats(stars = 5, subuserId = sam, courseId = 2))
                it.insert(ChildCourseStats(stars = 9, subuserId = sam + 1, courseId = 1))
            }
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, FragmentYourStars(null), FragmentYourStars.TAG).commitNow()

        assertEquals("7", activity.findViewById<TextView>(R.id.tv_your_stars_number).text.toString())
    }
}
