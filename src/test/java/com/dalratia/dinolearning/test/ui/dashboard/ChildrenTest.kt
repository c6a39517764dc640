/*
 * Signs a parent in through DashboardTestSupport before each test and drives the user list,
 * add-user and edit-user activities. Results are checked mostly by reading the server through
 * support.api, not the screens. Age and course choices are made in DialogFragment sheets reached
 * through sheetView. After each pick the test waits for the fragment list to empty, which shows
 * the sheet has closed. The steps depend on their order: the child is added, then edited by its
 * server id, and removed last, which brings the list back to one child.
 */
package com.dalratia.dinolearning.test.ui.dashboard

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.ui.dashboard.users.AddUserActivity
import com.dalratia.dinolearning.test.ui.dashboard.users.EditUserActivity
import com.dalratia.dinolearning.test.ui.dashboard.users.UserListActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The parent's children listed from the server; a child added, given lessons mode and courses, renamed and removed through the screens. */
@RunWith(RobolectricTestRunner::class)
class ChildrenTest {
    private lateinit var support: DashboardTestSupport

    @Before
    fun setUp() {
        support = DashboardTestSupport()
        support.signInParent()
    }

    @After
    fun tearDown() = support.stop()

    /**
     * Looks only at the first fragment, and only when it is a DialogFragment. It returns null
     * while no sheet is shown or its dialog is not yet created, so callers poll it with waitFor.
     */
    private fun <T : View> sheetView(activity: AppCompatActivity, id: Int): T? =
        (activity.supportFragmentManager.fragments.firstOrNull() as? DialogFragment)?.dialog?.findViewById(id)

    @Test
    fun childrenAreListedAddedEditedAndRemoved() {
        val list = Robolectric.buildActivity(UserListActivity::class.java).setup().get()
        val recycler = list.findViewById<RecyclerView>(R.id.recycler_view)
        support.waitFor { (recycler.adapter?.itemCount ?: 0) > 0 }
        // The server starts with exactly one child for this parent.
        assertEquals(1, recycler.adapter!!.itemCount)

        val add = Robolectric.buildActivity(AddUserActivity::class.java).setup().get()
        add.findViewById<EditText>(R.id.nickNameAddUser).setText("Mia")
        add.findViewById<TextView>(R.id.chooseAge).performClick()
        support.waitFor { sheetView<TextView>(add, R.id.secondText) != null }
        sheetView<TextView>(add, R.id.secondText)!!.performClick()
        // An empty fragment list means the age sheet closed after the pick.
        support.waitFor { add.supportFragmentManager.fragments.isEmpty() }
        // The course sheet opens once the courses have come from the server.
        support.waitFor { add.findViewById<TextView>(R.id.chooseLanguage).hasOnClickListeners() }
        add.findViewById<TextView>(R.id.chooseLanguage).performClick()
        // Waiting on childCount instead of the adapter count makes sure the sheet's rows are laid
        // out and can be clicked.
        support.waitFor { (sheetView<RecyclerView>(add, R.id.recycler_view)?.childCount ?: 0) > 0 }
        sheetView<RecyclerView>(add, R.id.recycler_view)!!.getChildAt(0).performClick()
        support.waitFor { add.supportFragmentManager.fragments.isEmpty() }
        add.findViewById<TextView>(R.id.addUser).performClick()
        support.waitFor { add.isFinishing }

        // The new child is expected second in the server's list, after the existing one.
        val children = runBlocking { support.api.getAllSubUsers().body()!! }
        assertEquals(listOf("Sam", "Mia"), children.map { it.name })
        // The age sheet's second range and the course sheet's first course went with the child.
        assertEquals("6", children[1].age)
        assertEquals(listOf(runBlocking { support.api.getAllCourses().body()!!.first().id }), children[1].courses!!.map { it.id })

        // EditUserActivity loads the child named by the "UserId" extra.
        val intent = Intent(RuntimeEnvironment.getApplication(), EditUserActivity::class.java).putExtra("UserId", children[1].id)
        val edit = Robolectric.buildActivity(EditUserActivity::class.java, intent).setup().get()
        val name = edit.findViewById<EditText>(R.id.m_input)
        // Edits start only after the screen shows the loaded name.
        support.waitFor { name.text.toString() == "Mia" }
        // Fetches the server's list again on each call, so every waitFor below sees current data
        // for the child at index 1.
        fun mia() = runBlocking { support.api.getAllSubUsers().body()!![1] }
        // "Free" lessons mode opens every lesson to the child.
        edit.findViewById<RadioButton>(R.id.m_option_b).performClick()
        // The radio click alone must change the server's lessonMode without any save button.
        support.waitFor { mia().lessonMode == true }
        // A second course is picked from the course sheet; then the first is removed from the list.
        edit.findViewById<TextView>(R.id.m_title_text).performClick()
        // At least two rows are needed because the second course is the one picked.
        support.waitFor { (sheetView<RecyclerView>(edit, R.id.recycler_view)?.childCount ?: 0) > 1 }
        sheetView<RecyclerView>(edit, R.id.recycler_view)!!.getChildAt(1).performClick()
        support.waitFor { mia().courses!!.size == 2 }
        // The second course's id is saved before the delete so the final state can be compared
        // with it.
        val second = mia().courses!![1].id
        val courses = edit.findViewById<RecyclerView>(R.id.m_recycler)
        support.waitFor { courses.childCount == 2 }
        // Deletes the first row of the child's course list.
        courses.getChildAt(0).findViewById<View>(R.id.delete_course).performClick()
        support.waitFor { mia().courses!!.map { it.id } == listOf(second) }

        // Waits again for the loaded name to show before renaming.
        support.waitFor { name.text.toString() == "Mia" }
        name.setText("Mila")
        // The subtitle view acts as the save action, and the screen finishes once it is saved.
        edit.findViewById<TextView>(R.id.m_subtitle).performClick()
        support.waitFor { edit.isFinishing }
        assertEquals("Mila", runBlocking { support.api.getAllSubUsers().body()!![1].name })

        val again = Robolectric.buildActivity(UserListActivity::class.java).setup().get()
        val rows = again.findViewById<RecyclerView>(R.id.recycler_view)
        support.waitFor { rows.childCount == 2 }
        rows.getChildAt(1).findViewById<TextView>(R.id.remove).performClick()
        // The latest dialog is the removal confirmation, and its positive button confirms it.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.positiveButton).performClick()
        // Removing the added child leaves the server with the single original child.
        support.waitFor { runBlocking { support.api.getAllSubUsers().body()!!.size } == 1 }
    }
}
