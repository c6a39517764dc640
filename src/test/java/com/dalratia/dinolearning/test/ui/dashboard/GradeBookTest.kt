package com.dalratia.dinolearning.test.ui.dashboard

import android.widget.TextView
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.ui.dashboard.gradeBook.GradeBookActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 4: a student's grade book shows the student and the grades from the server. */
@RunWith(RobolectricTestRunner::class)
class GradeBookTest {
    private lateinit var support: DashboardTestSupport

    @Before
    fun setUp() {
        support = DashboardTestSupport()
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
        assertTrue(overall.text.endsWith(" %"))
    }
}
