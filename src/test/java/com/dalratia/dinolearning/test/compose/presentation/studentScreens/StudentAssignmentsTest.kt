/*
 * Robolectric tests drive the student dashboard's assignments tab and check completion on the
 * server's assignment records rather than on screen. The helper that opens an assignment clicks
 * its title and then polls for the activity it starts, because that start waits on a server round
 * trip. In the video case the test then builds the captured activity by hand and signals the end
 * of playback.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import com.dalratia.dinolearning.test.compose.activities.StudentDashboardActivity
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.SchoolServer.Companion.await
import com.dalratia.dinolearning.test.ui.video.VideoActivity
import com.dalratia.dinolearning.test.viewmodels.LessonViewModel
import com.google.android.exoplayer2.Player
import com.rajat.pdfviewer.PdfViewerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The assignments tab lists the student's assignments; a video one played to its end, and a printable opened, post their completion. */
@RunWith(RobolectricTestRunner::class)
class StudentAssignmentsTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val s = StudentServer()

    @After
    fun tearDown() = s.stop()

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    /**
     * Polls up to 100 times, 50 ms apart with an idle wait each time, for a started activity, then
     * takes it off the queue so that the next call sees only its own start; it returns null if
     * nothing was started.
     */
    private fun open(text: String): Intent {
        compose.onNodeWithText(text).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The lesson's details come from the server first (a printable's PDF).
        repeat(100) { if (app.peekNextStartedActivity() == null) { Thread.sleep(50); compose.waitForIdle() } }
        return app.nextStartedActivity
    }
    /**
     * first throws if the lesson was never assigned; a missing completions list counts as not
     * done.
     */
    private fun done(lessonId: Int) = s.assignments().first { it.lessonId == lessonId }.assignmentsCompleteds.orEmpty().isNotEmpty()

    @Test
    fun assignmentsListOpenAndCompletionPosted() {
        s.assign(101)
        s.assign(106)
        s.signInStudent(paid = true)
        s.runStudentWorkers()
        ActivityScenario.launch(StudentDashboardActivity::class.java).use {
            compose.onNodeWithContentDescription("Assignments").performClick()
            compose.waitUntil(10_000) { shows("Animals - Meet the animals") }
            assertTrue(shows("Animals - Animal games") && shows("Animals - Animals worksheet"))

            // A printable opens in the PDF viewer; the opening is its completion.
            assertEquals(PdfViewerActivity::class.java.name, open("Animals - Animals worksheet").component!!.className)
            await { done(106) }

            val video = open("Animals - Meet the animals")
            assertEquals(VideoActivity::class.java.name, video.component!!.className)
            assertTrue(video.getBooleanExtra("is_assignment", false))
            // Robolectric only records the started intent, so the video activity is built from it
            // here and driven through create, start and resume.
            val player = Robolectric.buildActivity(VideoActivity::class.java, video).setup().get()
            // This reads the same view model instance the activity uses, since the provider is
            // keyed on the activity; playback is ended only after that model holds the lesson's
            // data.
            await { ViewModelProvider(player)[LessonViewModel::class.java].lessonData.value != null }
            // The listener method is called directly, so no media has to play.
            player.onPlaybackStateChanged(Player.STATE_ENDED)
            await { done(101) }
        }
    }
}
