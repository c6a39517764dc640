/*
 * Opens the grade book for the student that setUp signs in with the classroom and student codes.
 * It checks the name, the overall grade and the assignment list that the screen fills from the
 * StubServer. Every check waits first, because the views are filled only after the screen's
 * requests complete.
 */
package com.dalratia.dinolearning.test.ui.dashboard

import android.widget.ExpandableListView
import android.widget.TextView
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.api.models.response.StudentAssignmentsResponseItem
import com.dalratia.dinolearning.test.ui.dashboard.gradeBook.GradeBookActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A student's grade book shows the student, the grades and the assignments by unit from the server. */
@RunWith(RobolectricTestRunner::class)
class GradeBookTest {
    private lateinit var support: DashboardTestSupport

    @Before
    fun setUp() {
        support = DashboardTestSupport()
        // The sign-in runs before the activity is built, which then loads this student's data.
        support.signInStudent()
    }

    @After
    fun tearDown() = support.stop()

    @Test
    fun showsTheStudentAndTheGrades() {
        val book = Robolectric.buildActivity(GradeBookActivity::class.java).setup().get()
        val overall = book.findViewById<TextView>(R.id.overallGradeText)
        support.waitFor { overall.text.isNotEmpty() && book.findViewById<TextView>(R.id.studentName).text.isNotEmpty() }

        assertEquals("Mia", book.findViewById<TextView>(R.id.studentName).text.toString())
        // Only the ending is checked: the number depends on the server's grades, while the " %"
        // suffix comes from how the screen formats it.
        assertTrue(overall.text.endsWith(" %"))
        // The class's one assignment (a game of the unit Animals) stands under its unit.
        val list = book.findViewById<ExpandableListView>(R.id.gradeBookList)
        support.waitFor { list.expandableListAdapter != null }
        // The group labels of the expandable list, one per unit; exactly one unit is expected.
        assertEquals(listOf("Animals"), (0 until list.expandableListAdapter.groupCount).map { list.expandableListAdapter.getGroup(it) })
        assertEquals("Game", (list.expandableListAdapter.getChild(0, 0) as StudentAssignmentsResponseItem).lesson.type.name)
    }
}
