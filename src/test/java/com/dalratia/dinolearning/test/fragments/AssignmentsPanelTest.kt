package com.dalratia.dinolearning.test.fragments

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.StudentServer
import com.dalratia.dinolearning.test.ui.games.GamesActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A signed-in student's assignments panel lists the classroom's assignments from the server and opens one in its lesson player. */
@RunWith(RobolectricTestRunner::class)
class AssignmentsPanelTest {
    private val students = StudentServer()

    @After
    fun tearDown() = students.stop()

    @Test
    fun studentSeesTheClassroomAssignmentAndOpensIt() {
        students.signInStudent()
        // as on the hub's focus
        students.runStudentWorkers()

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
