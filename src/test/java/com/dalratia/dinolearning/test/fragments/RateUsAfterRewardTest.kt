/*
 * Runs one lesson's video to its end, through the reward screen, and then opens the hub to check
 * the rate-us dialog and the saved choice. The video flow and the hub share state only through the
 * application's preference DataStore. The video flow raises the finish count and sets the pending
 * flag, and the hub reads those values. The steps must run in this order: seed the store, load the
 * lesson, end playback, press next on the reward screen, wait for the stored values, and only then
 * build MainActivity.
 */
package com.dalratia.dinolearning.test.fragments

import android.content.Intent
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import app.activityfinish.ActivityFinishCounter
import app.billing.RateUsSettings
import com.dalratia.dinolearning.test.AppDriver
import com.dalratia.dinolearning.test.LessonServer
import com.dalratia.dinolearning.test.MainActivity
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.compose.utils.dataStore
import com.dalratia.dinolearning.test.ui.video.VideoActivity
import com.dalratia.dinolearning.test.viewmodels.LessonViewModel
import com.google.android.exoplayer2.Player
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** After a lesson's reward the hub asks the rate-us decider, shows the dialog, and the choice is kept. */
@RunWith(RobolectricTestRunner::class)
class RateUsAfterRewardTest {
    /**
     * The empty rule launches nothing itself; it attaches to the Compose content that the
     * activities built later show, which is how the dialog's text nodes are found.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private val server = LessonServer()
    /**
     * This is the same DataStore the app code reads and writes, so values seeded here are the ones
     * the decider sees.
     */
    private val store = RuntimeEnvironment.getApplication().dataStore

    @After
    fun tearDown() = server.stop()

    /**
     * Blocks until the store's current snapshot arrives and returns null for a key that was never
     * written, which is why the shown-at check falls back to 0.
     */
    private fun <T> stored(key: Preferences.Key<T>) = runBlocking { store.data.first()[key] }

    @Test
    fun rewardOfASecondFinishedLessonLeadsToTheDialogAndRateNowIsKept() {
        // One lesson was finished before; the prompt was never shown.
        runBlocking { store.edit { it.clear(); it[ActivityFinishCounter.COUNT_KEY] = 1 } }
        // The lesson id and type extras choose what VideoActivity loads, and setup() takes it
        // through create, start and resume.
        val video = Robolectric.buildActivity(VideoActivity::class.java, Intent(RuntimeEnvironment.getApplication(), VideoActivity::class.java)
            .putExtra("start_tag_lesson_id", 101).putExtra("start_tag_type_id", 1)).setup().get()
        // Playback can only end usefully once the view model holds lesson data, so the test polls
        // until it does.
        server.waitUntil { ViewModelProvider(video)[LessonViewModel::class.java].lessonData.value != null }
        // Calls the player listener directly with the ended state instead of playing any media.
        video.onPlaybackStateChanged(Player.STATE_ENDED)
        server.waitUntil { video.supportFragmentManager.findFragmentByTag(FragmentReward.TAG) != null }
        video.findViewById<View>(R.id.reward_next_button).performClick()
        // All three must hold together: the video screen is closing, the count has gone from the
        // seeded 1 to 2, and the prompt is marked pending.
        server.waitUntil { video.isFinishing && stored(ActivityFinishCounter.COUNT_KEY) == 2 && stored(RateUsSettings.KEY_PENDING) == true }

        // Back on the hub, the lessons list asks the decider: two finished lessons show the dialog.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits for both the dialog to show and a shown-at time above zero to be recorded, within
        // a longer 10,000 ms limit.
        AppDriver.until(10_000) { ShadowDialog.getLatestDialog()?.isShowing == true && (stored(RateUsSettings.KEY_RATE_US_SHOWN_AT) ?: 0) > 0 }
        compose.onAllNodesWithText("Enjoying the app?").onFirst().assertExists()
        compose.onNodeWithText("RATE US").performClick()
        // Pressing the button must store the rated choice under its own key.
        AppDriver.until { stored(RateUsSettings.KEY_RATED_CHOICE) == RateUsSettings.CHOICE_RATED }
    }
}
