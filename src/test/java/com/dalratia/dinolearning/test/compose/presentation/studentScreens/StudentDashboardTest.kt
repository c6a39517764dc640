package com.dalratia.dinolearning.test.compose.presentation.studentScreens

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.dalratia.dinolearning.test.MainActivity
import com.dalratia.dinolearning.test.SignIn
import com.dalratia.dinolearning.test.compose.activities.StudentDashboardActivity
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.SchoolServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A student signed in by classroom code reaches the student dashboard from the hub's parent button: the lesson plan shows the course's units; each bottom bar tab opens its screen. */
@RunWith(RobolectricTestRunner::class)
class StudentDashboardTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val s = SchoolServer(SchoolServer.TEACHER, "teacher123")

    @After
    fun tearDown() = s.stop()

    private fun count(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().size

    @Test
    fun lessonPlanShowsUnitsAndTabsOpenTheirScreens() {
        SignIn.out()
        SignIn.student()
        // the hub's parent button takes a student to the student dashboard
        val hub = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        hub.binding.rewindIcon.performClick()
        val started = shadowOf(hub).nextStartedActivity
        assertEquals(StudentDashboardActivity::class.java.name, started.component!!.className)
        ActivityScenario.launch<StudentDashboardActivity>(started).use {
            compose.waitUntil(10_000) { count("Animals") > 0 }
            // The screen's title bar joins the tab's own label once its route is open.
            for (title in listOf("My grades", "Assignments", "My progress")) {
                compose.onNodeWithContentDescription(title).performClick()
                compose.waitUntil(5_000) { count(title) >= 2 }
            }
        }
    }
}
