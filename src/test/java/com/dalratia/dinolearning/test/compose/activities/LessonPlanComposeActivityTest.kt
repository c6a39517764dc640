/*
 * Signs a student in through DashboardTestSupport, then launches LessonPlanComposeActivity and
 * passes once a node reading "Animals" appears within ten seconds. The empty compose rule has no
 * activity of its own and reads whatever the scenario shows. tearDown stops the support after the
 * test.
 */
package com.dalratia.dinolearning.test.compose.activities

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import com.dalratia.dinolearning.test.ui.dashboard.DashboardTestSupport
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The activity's content is the student lesson plan. */
@RunWith(RobolectricTestRunner::class)
class LessonPlanComposeActivityTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val support = DashboardTestSupport()

    @After
    fun tearDown() = support.stop()

    @Test
    fun showsTheStudentsLessonPlan() {
        // Signing in comes first, so the activity starts with a student already signed in.
        support.signInStudent()
        ActivityScenario.launch(LessonPlanComposeActivity::class.java).use {
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Animals").fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
