/*
 * Tests the student's assignments panel, FragmentAllAssignments, against a StudentServer that is
 * made per test instance. One test hosts the panel in a plain FragmentActivity, polls until the
 * list fills, taps the row and checks the intent it starts. The other runs the MainActivity hub
 * with a worksheet assigned. It waits until the server records the worksheet's completion, then
 * reopens the panel through MenuActivity by handing the started intent and result back by hand,
 * and closes it with Back.
 */
package com.dalratia.dinolearning.test.fragments

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalratia.dinolearning.test.AppDriver
import com.dalratia.dinolearning.test.MainActivity
import com.dalratia.dinolearning.test.MenuActivity
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.StudentServer
import com.dalratia.dinolearning.test.realm.models.User
import com.dalratia.dinolearning.test.ui.games.GamesActivity
import io.realm.Realm
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** A signed-in student's assignments panel lists the classroom's assignments from the server and opens one in its lesson player; on the hub, Back closes it. */
@RunWith(RobolectricTestRunner::class)
class AssignmentsPanelTest {
    private val students = StudentServer()

    @After
    fun tearDown() = students.stop()

    @Test
    fun studentSeesTheClassroomAssignmentAndOpensIt() {
        // The workers store the student's school, classroom and id, which the panel needs before
        // it can fetch.
        students.signInStudent()
        // as on the hub's focus
        students.runStudentWorkers()

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, FragmentAllAssignments(), FragmentAllAssignments.TAG).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.assignment_list)
        // Up to 200 rounds: the sleep lets the background fetch progress and idleFor runs the
        // main-looper tasks that deliver it; a round does nothing once items are present.
        repeat(200) {
            if ((list.adapter?.itemCount ?: 0) == 0) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        }
        // This test assigns nothing itself, yet the classroom already has exactly one assignment.
        assertEquals(1, list.adapter!!.itemCount)

        // Without measure and layout no view holders exist, and findViewHolderForAdapterPosition
        // would return null.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.parentViewLy).performClick()
        // Robolectric does not launch started activities; it records the intent, which is taken
        // here.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(GamesActivity::class.java.name, started.component!!.className)
        assertEquals(102, started.getIntExtra("start_tag_lesson_id", -1))
        assertTrue(started.getBooleanExtra("is_assignment", false))
    }

    @Test
    fun onTheHubAWorksheetAssignmentIsRecordedAndBackClosesThePanel() {
        students.assign(106)
        students.signInStudent()
        students.runStudentWorkers()
        val hub = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = hub.get()
        // Focus is simulated only when the activity does not have it yet, so the hub's focus
        // handling runs once.
        if (!main.hasWindowFocus()) hub.windowFocusChanged(true)
        ShadowChoreographer.setPaused(true)
        // Both helpers look the panel up again on every call, because it is removed and re-added
        // during the test.
        fun panel() = main.supportFragmentManager.findFragmentByTag(FragmentAllAssignments.TAG) as FragmentAllAssignments?
        fun list() = panel()?.view?.findViewById<RecyclerView>(R.id.assignment_list)

        // the hub opens the panel for a student; its worksheet passes the gate and is recorded
        AppDriver.until(15000) { (list()?.adapter?.itemCount ?: 0) == 2 }
        list()!!.apply { measure(0, 0); layout(0, 0, 1000, 1000) }
        // The worksheet is found by lesson id, so the tap does not depend on row order.
        val worksheet = panel()!!.assignments.indexOfFirst { it.lesson?.id == 106 }
        list()!!.findViewHolderForAdapterPosition(worksheet)!!.itemView.findViewById<View>(R.id.parentViewLy).performClick()
        // Polls the server until the worksheet shows a completion; after that the panel must be
        // gone.
        AppDriver.until(15000) { students.assignments().first { it.lessonId == 106 }.assignmentsCompleteds.orEmpty().isNotEmpty() }
        assertNull(panel())

        // the menu's Assignments opens it again, and Back closes it
        AppDriver.until(15000) { Realm.getDefaultInstance().use { it.where(User::class.java).findFirst()?.role } == "student" }
        // The dialog's positive button starts MenuActivity, and that intent is picked up below.
        main.alertErrorHaveNoChildren()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.settle(100)
        val started = shadowOf(main).nextStartedActivity
        // MenuActivity is built from the captured intent, because Robolectric will not start it.
        val menu = Robolectric.buildActivity(MenuActivity::class.java, started).setup().get()
        menu.findViewById<View>(R.id.menu_item1).performClick()
        // The menu's result is delivered to the hub by hand, as if MenuActivity had finished.
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, shadowOf(menu).resultIntent)
        AppDriver.settle(100)
        assertEquals(View.VISIBLE, main.binding.rightPanel.visibility)
        main.onBackPressed()
        AppDriver.settle(100)
        assertNull(panel())
        // Back hides the right panel as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, main.binding.rightPanel.visibility)
    }
}
