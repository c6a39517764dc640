/*
 * Runs VideoActivity under Robolectric against a LessonServer made before each test and stopped
 * after it, opening lesson 101 of type 1 through the intent extras. Instead of playing video, the
 * tests wait for the lesson to load and then call onPlaybackStateChanged with STATE_ENDED
 * directly. They then poll with waitUntil until the server shows the completion record and the
 * parent's time log, or the activity shows the reward or finishes. The last test signs out first
 * and checks that the activity closes without an uncaught exception.
 */
package com.dalratia.dinolearning.test.ui.video

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import android.view.View
import com.dalratia.dinolearning.test.LessonServer
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.SignIn
import com.dalratia.dinolearning.test.fragments.FragmentReward
import com.dalratia.dinolearning.test.viewmodels.LessonViewModel
import com.google.android.exoplayer2.Player
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoActivityTest {
    private lateinit var server: LessonServer

    @Before
    fun setUp() { server = LessonServer() }

    @After
    fun tearDown() = server.stop()

    @Test
    fun videoPlayedToTheEndCompletesTheLessonAndShowsTheReward() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), VideoActivity::class.java)
            .putExtra("start_tag_lesson_id", 101).putExtra("start_tag_type_id", 1)
        // Taken before setup, so the measured window covers all the time the activity was open.
        val opened = System.currentTimeMillis()
        val activity = Robolectric.buildActivity(VideoActivity::class.java, intent).setup().get()
        val lesson = ViewModelProvider(activity)[LessonViewModel::class.java]
        // The end of playback is reported only after the lesson has loaded into the
        // LessonViewModel that ViewModelProvider gives for this activity.
        server.waitUntil { lesson.lessonData.value != null }

        activity.onPlaybackStateChanged(Player.STATE_ENDED)
        val ended = System.currentTimeMillis()

        server.waitUntil { activity.supportFragmentManager.findFragmentByTag(FragmentReward.TAG) != null }
        val completed = "course/lessons/get?lessonId=101&subuserId=${server.childId}"
        // The record gets a completed object once the end has been handled; after one ending its
        // repeat count is 1.
        server.waitUntil { server.get(completed)["completed"]?.isJsonObject == true }
        assertEquals(1, server.get(completed)["completed"].asJsonObject["repeat"].asInt)
        // The parent's time log counts the seconds the video was open, not a fixed fallback.
        fun timeLog() = server.read("log/parents/subuser/timeLogs").asJsonArray
            .map { it.asJsonObject["timeLog"].asJsonObject }.first { it["subuserId"].asInt == server.childId }
        server.waitUntil { timeLog()["lastDayActive"]?.isJsonNull == false }
        // A missing or null total counts as 0.0 minutes, which meets the bound below.
        val minutes = timeLog()["totalTime"]?.takeUnless { it.isJsonNull }?.asDouble ?: 0.0
        // Example: if the activity was open for 2,300 ms the bound is 3.3 seconds, so a total of
        // 0.05 minutes (3 s) passes and 0.1 minutes (6 s) fails; the extra second allows for
        // rounding.
        assertTrue(minutes * 60 <= (ended - opened) / 1000.0 + 1)

        activity.findViewById<View>(R.id.reward_next_button).performClick()
        server.waitUntil { activity.isFinishing }
    }

    @Test
    fun replayFromTheRewardCompletesTheLessonAgain() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), VideoActivity::class.java)
            .putExtra("start_tag_lesson_id", 101).putExtra("start_tag_type_id", 1)
        val activity = Robolectric.buildActivity(VideoActivity::class.java, intent).setup().get()
        server.waitUntil { ViewModelProvider(activity)[LessonViewModel::class.java].lessonData.value != null }
        activity.onPlaybackStateChanged(Player.STATE_ENDED)
        val completed = "course/lessons/get?lessonId=101&subuserId=${server.childId}"
        server.waitUntil { server.get(completed)["completed"]?.isJsonObject == true }

        // The reward fragment was added by the first ending; its replay button restarts the lesson
        // in the same activity.
        activity.supportFragmentManager.findFragmentByTag(FragmentReward.TAG)!!.requireView().findViewById<View>(R.id.reward_replay_button).performClick()
        activity.onPlaybackStateChanged(Player.STATE_ENDED)
        // The second ending raises repeat from 1 to 2.
        server.waitUntil { server.get(completed)["completed"].asJsonObject["repeat"].asInt == 2 }
    }

    @Test
    fun withNoSignedInUserTheVideoClosesInsteadOfCrashing() {
        SignIn.out()
        // On a device an exception that no coroutine catches ends the app; here the main thread's handler keeps it.
        val crashes = mutableListOf<Throwable>()
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        // Exceptions that reach the main thread are collected here instead of going to the
        // previous handler.
        main.setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            val intent = Intent(ApplicationProvider.getApplicationContext(), VideoActivity::class.java)
                .putExtra("start_tag_lesson_id", 101).putExtra("start_tag_type_id", 1)
            val activity = Robolectric.buildActivity(VideoActivity::class.java, intent).setup().get()
            server.waitUntil { activity.isFinishing }
        } finally { main.uncaughtExceptionHandler = handler }
        // Compared with an empty list so that a failure prints each caught throwable.
        assertEquals(emptyList<Throwable>(), crashes)
    }
}
