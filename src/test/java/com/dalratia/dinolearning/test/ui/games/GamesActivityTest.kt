/*
 * Plays lessons in GamesActivity against a LessonServer through the game fragments' own views,
 * then checks what the server records: completion and progress, test reports and resume offers.
 * start and launch build the activity from lesson, type and assignment extras, and game finds the
 * game fragment on screen. answer taps a fragment's controls right or wrong, and play repeats
 * answer until the reward fragment appears or a given condition holds. Every click advances the
 * main looper by 300 ms, and server.waitUntil covers the asynchronous steps between games.
 */
package com.dalratia.dinolearning.test.ui.games

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.dalratia.dinolearning.test.LessonServer
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.StudentServer
import com.dalratia.dinolearning.test.data.api.models.response.GameResponse
import com.dalratia.dinolearning.test.data.api.models.response.TestResultDetailResponseItem
import com.dalratia.dinolearning.test.fragments.FragmentReward
import com.dalratia.dinolearning.test.ui.dashboard.progress.TestResultDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GamesActivityTest {
    /**
     * A new server for every test, ended in tearDown.
     */
    private lateinit var server: LessonServer

    @Before
    fun setUp() { server = LessonServer() }

    @After
    fun tearDown() = server.stop()

    /**
     * start returns the activity; launch returns the controller, so a test can pause, stop or
     * destroy the screen.
     */
    private fun start(lessonId: Int, typeId: Int) = launch(lessonId, typeId).get()

    /**
     * setup takes the activity through to resumed, with the lesson id, type id and assignment flag
     * as extras.
     */
    private fun launch(lessonId: Int, typeId: Int, assignment: Boolean = false) = Robolectric.buildActivity(GamesActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), GamesActivity::class.java)
            .putExtra("start_tag_lesson_id", lessonId).putExtra("start_tag_type_id", typeId).putExtra("is_assignment", assignment)).setup()

    /**
     * Returns null unless the fragment in mLayoutContainer has a view and its class name starts
     * with FragmentGame. This keeps the reward or any other fragment in that container from being
     * treated as a game.
     */
    private fun game(activity: GamesActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.mLayoutContainer)?.takeIf { it.view != null && it.javaClass.simpleName.startsWith("FragmentGame") }

    private fun click(view: View) {
        view.performClick()
        // Moves the main looper clock forward by 300 ms, so tasks the click posted with a delay
        // run too, not only those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /** Taps the answer card whose view id is [index] (the games number their cards 0, 1, …). */
    private fun card(root: View, index: Int): View? =
        if (root.id == index && root.hasOnClickListeners()) root
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { card(g.getChildAt(it), index) } }

    /** Answers the game on screen right or wrong through its own views; returns the game's class. */
    private fun answer(f: Fragment, right: Boolean): Class<*> {
        // The index of the first answer whose correct flag equals right. If none matches,
        // indexOfFirst gives -1 and the card with id 0 is used. For example, answers [false, true]
        // with right true give 1.
        fun pick(g: GameResponse?) = g!!.answers.indexOfFirst { it.correct == right }.coerceAtLeast(0)
        // The card is looked up by that index as its view id; !! fails the test if no clickable
        // view has that id.
        fun choose(g: GameResponse?) = click(card(f.requireView(), pick(g))!!)
        when (f) {
            is FragmentGameSas -> { repeat(f.gameResponse!!.answers.size) { click(card(f.requireView(), it)!!) }; click(f.binding.backButton) }
            is FragmentGameAudioToPictures -> { choose(f.gameResponse); click(f.binding.actionButton); click(f.binding.linearContainer) }
            is FragmentGameTrueFalse -> {
                // The True/False game is answered only once it reports isReady.
                server.waitUntil { f.isReady }
                // sayTrue holds when answer 0's correct flag equals right. For example, answer 0
                // correct and right false give sayTrue false, so buttonSecond is tapped.
                val sayTrue = f.gameResponse!!.answers[0].correct == right
                // One of the two answer buttons is tapped, then actionButton and cancelButton in
                // that order.
                click(if (sayTrue) f.binding.buttonThird else f.binding.buttonSecond); click(f.binding.actionButton); click(f.binding.cancelButton)
            }
            is FragmentGameFindPair -> click(f.binding.btnNext)
            is FragmentGamePictureToAudios -> { choose(f.gameResponse); click(f.binding.checkButton); click(f.binding.nextButton) }
            is FragmentGameAudioToTexts -> { choose(f.gameResponse); click(f.binding.actionButton); click(f.binding.footer) }
            is FragmentGameTextToAudio -> { choose(f.gameResponse); click(f.binding.primaryButton); click(f.binding.secondaryButton) }
            is FragmentGameTextToText -> { choose(f.gameResponse); click(f.binding.primaryButton); click(f.binding.secondaryButton) }
            is FragmentGameAudioToAudio -> { choose(f.gameResponse); click(f.binding.submitButton); click(f.binding.skipButton) }
            is FragmentGameArrangeText -> {
                // The cards shown in contentLeft, one per answer, in their on-screen order.
                val cards = f.gameResponse!!.answers.indices.map { f.binding.contentLeft.getChildAt(it) }
                // A wrong answer keeps the shown order. A right one orders the cards like the
                // answers list, matching each card by its audioLabel text: answers A, B with cards
                // shown as B, A give A's card first.
                val order = if (!right) cards else f.gameResponse!!.answers.map { a -> cards.first { it.findViewById<TextView>(R.id.audioLabel).text == a.text } }
                // Each card is tapped on its front label, in the order chosen above.
                order.forEach { click(it.findViewById(R.id.tvFrontLabel)) }
                click(f.binding.actionButton); click(f.binding.containerRelative)
            }
        }
        // The class is returned so that play can record which game types were answered.
        return f.javaClass
    }

    /** Plays every game of the lesson, right and wrong in turn ([firstRight] or not first), until the reward shows (or [over] holds). */
    private fun play(activity: GamesActivity, firstRight: Boolean = true, over: () -> Boolean = { activity.supportFragmentManager.findFragmentByTag(FragmentReward.TAG) != null }): List<Class<*>> {
        // The game classes in the order they were answered.
        val played = mutableListOf<Class<*>>()
        while (!over()) {
            // Waits until a game fragment is on screen or the end condition holds.
            server.waitUntil { game(activity) != null && game(activity) !in played.map { null } || over() }
            // After the wait, only the end condition may hold; a null game then loops back, and
            // over() ends the loop.
            val f = game(activity) ?: continue
            // Alternates right and wrong. With firstRight true, the 1st, 3rd and later
            // odd-numbered games are answered right; with it false, the pattern is reversed.
            played += answer(f, (played.size % 2 == 0) == firstRight)
            // Waits for this fragment to be replaced, or for the end, so the same game is not
            // answered twice.
            server.waitUntil { game(activity) !== f || over() }
        }
        return played
    }

    @Test
    fun gameLessonPlaysTypes1To10AndCompletes() {
        // Lesson 102 started with type id 2 must play these seven game classes in this order.
        val played = play(start(102, 2))
        assertEquals(listOf(FragmentGameSas::class.java, FragmentGameAudioToPictures::class.java, FragmentGameTrueFalse::class.java,
            FragmentGameFindPair::class.java, FragmentGamePictureToAudios::class.java, FragmentGameAudioToTexts::class.java,
            FragmentGameTextToAudio::class.java), played)
        // The server's lesson data for this child; the lesson is done once it holds a completed
        // object.
        val lesson = "course/lessons/get?lessonId=102&subuserId=${server.childId}"
        server.waitUntil { server.get(lesson)["completed"]?.isJsonObject == true }
        // This game lesson records progress 100, although play alternated right and wrong answers.
        assertEquals(100, server.get(lesson)["completed"].asJsonObject["progress"].asInt)
    }

    @Test
    fun gameLessonPlaysTypes12To18AndCompletes() {
        // Lesson 104 plays its seven games, with two of each of the first two classes, in this
        // order.
        val played = play(start(104, 2))
        assertEquals(listOf(FragmentGameTextToText::class.java, FragmentGameTextToText::class.java, FragmentGameAudioToAudio::class.java,
            FragmentGameAudioToAudio::class.java, FragmentGameArrangeText::class.java, FragmentGameAudioToTexts::class.java,
            FragmentGameTextToAudio::class.java), played)
        // Only completion is checked here, not the recorded progress.
        server.waitUntil { server.get("course/lessons/get?lessonId=104&subuserId=${server.childId}")["completed"]?.isJsonObject == true }
    }

    @Test
    fun languagePickedByTheFlagStaysForTheNextGame() {
        val activity = start(104, 2)
        server.waitUntil { game(activity) is FragmentGameTextToText }
        val first = game(activity) as FragmentGameTextToText
        // The flag on the first game opens the language dialog.
        click(first.binding.circularFrame)
        val list = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.photo_list)
        // The row whose item equals the game's own name for "es" is clicked, so the test does not
        // depend on the list's order.
        list.performItemClick(null, (0 until list.adapter.count).first { list.adapter.getItem(it) == first.getCountryName("es") }, 0)
        // The pick moves on to the next game, which is also a text-to-text game.
        server.waitUntil { game(activity).let { it is FragmentGameTextToText && it !== first } }
        // That game is answered right to reach the game checked below.
        answer(game(activity)!!, true)
        // The game with the prompt "It can fly" is the one checked for the picked language.
        server.waitUntil { (game(activity) as? FragmentGameTextToText)?.gameResponse?.text == "It can fly" }
        val cards = (game(activity) as FragmentGameTextToText).binding.proportionalContent
        // Both card texts must be in the picked language; comparing sets ignores their order.
        assertEquals(setOf("pájaro", "cerdo"), (0 until 2).map { cards.getChildAt(it).findViewById<TextView>(R.id.secondaryTextViewCard).text.toString() }.toSet())
    }

    @Test
    fun miniTestScoresRightAndWrongAnswersReportsThemAndOffersAReplay() {
        // Lesson 105 with type id 3 is a mini test of two games.
        val activity = start(105, 3)
        assertEquals(2, play(activity).size)

        val lesson = "course/lessons/get?lessonId=105&subuserId=${server.childId}"
        server.waitUntil { server.get(lesson)["completed"]?.isJsonObject == true }
        // Play answers the first game right and the second wrong: one of two right gives progress
        // 50.
        assertEquals(50, server.get(lesson)["completed"].asJsonObject["progress"].asInt)
        // The latest-reports list for course 1 must hold this single report.
        server.waitUntil { server.read("log/parents/subuser/latestTestReports?courseId=1").asJsonArray[0].asJsonObject["testReports"].asJsonArray.size() == 1 }
        val reward = activity.supportFragmentManager.findFragmentByTag(FragmentReward.TAG)!!.requireView()
        // The reward shows the score badge for a mini test.
        assertEquals(View.VISIBLE, reward.findViewById<View>(R.id.score_badge_view).visibility)

        // The replay button on the reward restarts the lesson.
        click(reward.findViewById(R.id.reward_replay_button))
        // The replay starts again from the first game, an audio-to-pictures game.
        server.waitUntil { game(activity) is FragmentGameAudioToPictures }
        // the replay's report holds only its own answers
        assertEquals(2, play(activity, firstRight = false).size)
        // The child's reports for course 1; after the replay there are two.
        fun reports() = server.read("log/parents/subuser/${server.childId}/testReports?courseId=1").asJsonArray[0].asJsonObject["testReports"].asJsonArray
        server.waitUntil { reports().size() == 2 }
        // allAnswers is 2 in both reports, the number of games in the mini test.
        assertEquals(listOf(2, 2), reports().map { it.asJsonObject["allAnswers"].asInt })
        // the parent's report of the replay shows its right True/False answer picked right, no wrong answer picked
        val detail = Robolectric.buildActivity(TestResultDetailActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), TestResultDetailActivity::class.java)
            .putExtra("SUBUSERID", server.childId).putExtra("REPORTID", reports()[0].asJsonObject["id"].asInt)).setup().get()
        // The detail screen loads the report into its view model, and the test reads it there
        // rather than from the views.
        server.waitUntil { detail.progressViewModel.testResultDetailResponse.value != null }
        // reportObj index 1 is the second game, the True/False question.
        val trueFalse = (detail.progressViewModel.testResultDetailResponse.value as TestResultDetailResponseItem).reportObj[1].question.answers
        assertEquals(trueFalse.map { it.correct }, trueFalse.map { it.subuserAnswer })
    }

    @Test
    fun studentsGameAssignmentIsRecordedForItsLesson() {
        // A separate StudentServer for the student account, stopped in finally even when an
        // assertion fails.
        val students = StudentServer()
        try {
            students.signInStudent()
            // The student workers run after sign-in and before the lesson starts.
            students.runStudentWorkers()
            // an assignment shows no reward: the lesson is over when the server records it
            val played = play(launch(102, 2, assignment = true).get()) { students.assignments().first { it.lessonId == 102 }.assignmentsCompleteds.orEmpty().isNotEmpty() }
            // All seven games of lesson 102 were played before the server recorded the completion.
            assertEquals(7, played.size)
        } finally {
            students.stop()
        }
    }

    @Test
    fun unfinishedLessonResumesAtTheNextGame() {
        // The controller is kept so the first screen can be destroyed partway through.
        val first = launch(102, 2)
        server.waitUntil { game(first.get()) != null }
        // One game is answered, which leaves the lesson unfinished with the second game next.
        answer(game(first.get())!!, true)
        server.waitUntil { game(first.get()) is FragmentGameAudioToPictures }
        // Destroying the screen here leaves the lesson unfinished.
        first.pause().stop().destroy()

        val again = start(102, 2)
        // Starting the same lesson again shows a dialog, and its positive button resumes.
        server.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        // Play resumes at the second game, not the first.
        server.waitUntil { game(again) is FragmentGameAudioToPictures }
    }

    @Test
    fun lessonPausedThenPlayedToTheEndIsNotOfferedForResume() {
        val first = launch(105, 3)
        server.waitUntil { game(first.get()) != null }
        // The lesson is paused and resumed partway, then played to the end.
        first.pause().resume()
        play(first.get())
        // The finished screen is destroyed before the lesson is started again.
        first.pause().stop().destroy()

        val again = start(105, 3)
        server.waitUntil { game(again) != null }
        // No dialog is showing, so a finished lesson offers no resume.
        assertEquals(null, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
    }

    @Test
    fun miniTestBelowNinetyShowsNoNewDinosaur() {
        val activity = start(105, 3)
        play(activity)
        // Play answers one of the two games right, 50, below ninety, so the low-score view must be
        // visible.
        val lowScore = activity.supportFragmentManager.findFragmentByTag(FragmentReward.TAG)!!.requireView().findViewById<View>(R.id.coin_dino_low_score_view)
        assertEquals(View.VISIBLE, lowScore.visibility)
        // the image Glide was asked to load into the low-score view
        val shown = lowScore.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString().substringAfter("[model=").substringBefore(",")
        // The model is compared as text with the resource id of quiz_not_done.
        assertEquals(R.drawable.quiz_not_done.toString(), shown)
    }
}
