package com.dalratia.dinolearning.test.fragments

import android.app.Application
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.helpers.RealmHelper
import com.dalratia.dinolearning.test.realm.models.Child
import com.dalratia.dinolearning.test.realm.models.ChildCourseStats
import com.dalratia.dinolearning.test.realm.models.User
import io.realm.Realm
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

    @Test
    fun showsTheStarsOfTheCurrentChildsCourse() {
        RealmHelper.init(RuntimeEnvironment.getApplication())
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.deleteAll()
                it.insertOrUpdate(User(id = 1, subuserId = 11))
                it.insertOrUpdate(Child(id = 11, name = "Sam", courseId = 2))
                it.insert(ChildCourseStats(stars = 5, subuserId = 11, courseId = 1))
                it.insert(ChildCourseStats(stars = 7, subuserId = 11, courseId = 2))
                it.insert(ChildCourseStats(stars = 9, subuserId = 12, courseId = 2))
            }
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, FragmentYourStars(null), FragmentYourStars.TAG).commitNow()

        assertEquals("7", activity.findViewById<TextView>(R.id.tv_your_stars_number).text.toString())
    }
}
