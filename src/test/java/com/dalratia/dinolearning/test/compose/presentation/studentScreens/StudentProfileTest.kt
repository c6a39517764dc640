/*
 * A Robolectric test on a 900 dp tall screen signs a student in, opens My profile from the student
 * dashboard's More menu and checks the profile's texts.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.dalratia.dinolearning.test.compose.activities.StudentDashboardActivity
import com.dalratia.dinolearning.test.ui.dashboard.DashboardTestSupport
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The "more" menu opens the student's profile: school, profile card with name and code, classroom card. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class StudentProfileTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val support = DashboardTestSupport()

    @After
    fun tearDown() = support.stop()

    @Test
    fun profileShowsSchoolStudentAndClassroom() {
        support.signInStudent()
        ActivityScenario.launch(StudentDashboardActivity::class.java).use {
            compose.onNodeWithContentDescription("More").performClick()
            compose.onNodeWithText("My profile").performClick()
            // The student's first name serves as the sign that the profile has loaded; the texts
            // after it are checked once, with no waiting.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Mia").fetchSemanticsNodes().isNotEmpty() }
            for (text in listOf("Dino Primary School", "Student ID: 1111", "Class 1A", "Courses: DINO1A")) {
                // onNodeWithText expects exactly one match, so a text shown twice fails the test
                // just as a missing one does.
                compose.onNodeWithText(text).assertExists()
            }
        }
    }
}
