/*
 * Robolectric tests on a 411 by 1400 dp screen open the student dashboard's My grades tab. One
 * test seeds two completions and checks the badge, its legend, a unit's completions and a word
 * list. The other stops the network first and checks that the badge shows an empty grade.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.dalratia.dinolearning.test.compose.activities.StudentDashboardActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My grades: the grade badge and its legend tooltip, the completions by unit, and a unit test's word list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class StudentGradesTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val s = StudentServer()

    @After
    fun tearDown() = s.stop()

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    // The info button comes first, then each unit's row and its word list (eye) button.
    private val icons get() = compose.onAllNodes(hasClickAction() and hasContentDescription(""))

    @Test
    fun gradeBadgeLegendCompletionsByUnitAndWordList() {
        s.assign(203)
        s.signInStudent()
        // Completions of 100 and 50 match the expected badge of 75.0, their mean.
        s.complete(102, 100)
        s.complete(203, 50)
        ActivityScenario.launch(StudentDashboardActivity::class.java).use {
            compose.onNodeWithContentDescription("My grades").performClick()
            compose.waitUntil(10_000) { shows("Grade: 75.0") }
            assertTrue(shows("Dino Primary School") && shows("Animals"))

            icons.onFirst().performClick()
            compose.waitUntil(2_000) { shows("Complete the activities to earn stars.") }
            assertTrue(listOf("Test", "Video", "Game", "Print").all(::shows))

            compose.onNodeWithText("Colours").performClick()
            // Expanding the unit shows its test row with the 50 stored above.
            compose.waitUntil(2_000) { shows("Test: Colours") && shows("50") }

            icons.onLast().performClick()
            compose.waitUntil(5_000) { shows("Word list") && shows("blue") && shows("green") }
        }
    }

    @Test
    fun withNoNetworkTheGradeBadgeShowsNoGrade() {
        s.signInStudent()
        // The network is stopped after sign-in but before launch, so the screen's loads fail.
        s.school.server.stop()
        ActivityScenario.launch(StudentDashboardActivity::class.java).use {
            compose.onNodeWithContentDescription("My grades").performClick()
            compose.waitUntil(10_000) { !shows("Please wait...") }
            // The default text match is exact, so this passes only when the badge reads the label
            // with no number after it.
            assertTrue(shows("Grade: "))
        }
    }
}
