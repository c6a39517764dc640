/*
 * Robolectric tests on a 411 by 1400 dp screen sign the student in when the test class is built
 * and then walk the lesson plan tab of the student dashboard. The single test checks the header
 * counts, filters by activity type, and opens a game and a printable, reading each launch from
 * Robolectric's queue of started activities. It then narrows the units by search and opens a word
 * list.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.dalratia.dinolearning.test.compose.activities.StudentDashboardActivity
import com.dalratia.dinolearning.test.ui.games.GamesActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The lesson plan tab: its header, the activity type filter, a lesson or printable opened, the unit search and the word list sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class StudentLessonPlanTest {
    @get:Rule val compose = createEmptyComposeRule()
    /**
     * JUnit builds a new instance for each test, so sign-in happens before every launch.
     */
    private val s = StudentServer().also { it.signInStudent(paid = true) }

    @After
    fun tearDown() = s.stop()

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    private fun click(text: String) = compose.onNodeWithText(text).performClick().also { compose.waitForIdle() }
    /**
     * Takes the intent off the queue; returns null when nothing was started since the last take.
     */
    private fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    // The filter icon comes first, then each unit's word list (eye) button.
    private val icons get() = compose.onAllNodes(hasClickAction() and hasContentDescription(""))

    private fun filter(label: String) {
        icons.onFirst().performClick()
        click(label)
    }

    @Test
    fun lessonPlanHeaderFilterLessonsSearchAndWordList() {
        ActivityScenario.launch(StudentDashboardActivity::class.java).use {
            compose.waitUntil(10_000) { shows("Animals") }
            // The text doubles as the failure message, so a failure names whichever header item is
            // missing.
            listOf("Dino Primary School", "Class 1A", "Lessons: 2", "Activities: 9", "Colours").forEach { assertTrue(it, shows(it)) }

            filter("True or false") // games (type 2)
            click("Animals")
            assertTrue(shows("Animal games") && shows("More animal games") && !shows("Meet the animals"))
            click("Animal games")
            started()!!.let {
                assertEquals(GamesActivity::class.java.name, it.component!!.className)
                // A missing extra reads as 0, so this fails both on a wrong id and on no id.
                assertEquals(102, it.getIntExtra("start_tag_lesson_id", 0))
            }

            filter("Drawing") // printables (type 10)
            click("Animals worksheet")
            // Opening a printable waits on the server, so the queue is polled up to 100 times, 50
            // ms apart, before the intent is taken from it.
            repeat(100) { if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null) { Thread.sleep(50); compose.waitForIdle() } }
            started()!!.let {
                assertEquals(Intent.ACTION_VIEW, it.action)
                // From the lesson plan a printable leaves as a view intent on the PDF's address,
                // unlike the assignments tab, which opens the PDF viewer.
                assertTrue(it.dataString!!.endsWith("animals-worksheet.pdf"))
            }

            // onNode needs exactly one editable node, the search box; the upper-case input is
            // expected to match the Colours unit.
            compose.onNode(hasSetTextAction()).performTextInput("COL")
            compose.waitUntil(2_000) { !shows("Animals") }
            // With only Colours left, the last icon is its word list button.
            icons.onLast().performClick()
            compose.waitUntil(5_000) { shows("Word list") && shows("blue") && shows("green") }
        }
    }
}
