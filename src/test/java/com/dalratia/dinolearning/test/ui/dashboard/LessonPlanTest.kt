package com.dalratia.dinolearning.test.ui.dashboard

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.realm.models.Child
import com.dalratia.dinolearning.test.realm.models.User
import com.dalratia.dinolearning.test.ui.dashboard.lessonplan.LessonPlanActivity
import io.realm.Realm
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 6: the child's lesson plan from the server, with its counts and the search over unit names. */
@RunWith(RobolectricTestRunner::class)
class LessonPlanTest {
    private lateinit var support: DashboardTestSupport

    @Before
    fun setUp() {
        support = DashboardTestSupport()
        support.signInParent()
        val sam = runBlocking { support.api.getAllSubUsers().body()!!.first() }
        Realm.getDefaultInstance().executeTransaction { realm ->
            realm.where(User::class.java).findFirst()!!.subuserId = sam.id
            realm.insertOrUpdate(Child(id = sam.id, courseId = sam.courses!!.first()!!.id))
        }
    }

    @After
    fun tearDown() = support.stop()

    @Test
    fun planIsCountedAndSearchedByUnitName() {
        val plan = Robolectric.buildActivity(LessonPlanActivity::class.java).setup().get()
        val list = plan.findViewById<RecyclerView>(R.id.lessonPlanRecyclerView)
        support.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        val units = list.adapter!!.itemCount
        assertEquals(units.toString(), plan.findViewById<TextView>(R.id.lessonCountText).text.toString())

        plan.findViewById<EditText>(R.id.searchBox).setText("no unit is called this")
        assertEquals(0, list.adapter!!.itemCount)
    }
}
