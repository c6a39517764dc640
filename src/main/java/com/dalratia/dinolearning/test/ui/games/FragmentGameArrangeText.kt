/*
 * Runs an ordering game: the game's answers are copied, shuffled and shown as cards, and the
 * player taps each card's label to give it a position number. Lifecycle order matters:
 * onCreateView inflates the binding and creates the coroutine job, onViewCreated reads the
 * GameResponse from the arguments, and onActivityCreated colors the screen, wires listeners and
 * builds the cards. Once every card has a number the action button appears. Pressing it marks each
 * card against the order of the unshuffled answers list and plays a feedback sound, and the next
 * tap moves on to the following game.
 */
package com.dalratia.dinolearning.test.ui.games

import app.databinding.VerticalCardBase

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.api.models.response.AnswerResponse
import com.dalratia.dinolearning.test.data.api.models.response.GameResponse
import com.dalratia.dinolearning.test.data.api.models.response.LocalizationContent
import com.dalratia.dinolearning.test.fragments.BaseGameFragment

import java.util.Collections

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The fragment is its own coroutine scope and the click listener for every view it wires, so
 * onClick tells the views apart by their ids.
 */
class FragmentGameArrangeText : BaseGameFragment(), CoroutineScope, View.OnClickListener {

    private lateinit var job: Job
    /**
     * Coroutines run on the main thread under job, so anything launched here is cancelled with the
     * view in onDestroyView; launches work because onCreateView creates job first.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Shuffled copy of the game's answers, where index i matches the i-th child of contentLeft,
     * while gameResponse.answers keeps the expected order.
     */
    var questionsList = ArrayList<AnswerResponse>()
    /**
     * Highest position number handed out so far; the next tap on an unnumbered label gets this
     * value plus one.
     */
    private var currentSelectedNumber = 0
    lateinit var binding: VerticalCardBase

    // answer check this is for already answered card should not show tick cross again
    private var answerCheck: Boolean = false
    private var idSelectedQuestionIndex = -1
    /**
     * Taken from the answers list size; every loop over contentLeft children runs up to this
     * bound.
     */
    private var cardsCount: Int = 0
    /**
     * Counted up in verifyAllResults and compared with the answers count to pick the feedback
     * sound.
     */
    private var correctAns = 0
    var gameResponse: GameResponse? = null

    companion object {
        const val TAG = "fragment_game_arrange_text"
        /**
         * These colors are shared by all instances and are read once in onActivityCreated, so
         * setColors only affects screens set up after the call.
         */
        private var color_1 = Color.BLUE
        private var color_2 = Color.LTGRAY
        private var color_3 = Color.GREEN
        private var color_4 = Color.YELLOW

        fun setColors(color_1: Int, color_2: Int, color_3: Int, color_4: Int) {
            FragmentGameArrangeText.color_1 = color_1
            FragmentGameArrangeText.color_2 = color_2
            FragmentGameArrangeText.color_3 = color_3
            FragmentGameArrangeText.color_4 = color_4
        }

    }

    /**
     * Plays the sound in a coroutine on the fragment scope, so it stops if the view is destroyed;
     * verifyAllResults passes 1 when every card was right and 0 otherwise.
     */
    private fun delayedSound(rightAns: Int) {
        launch {
            playFeedbackSound(rightAns, this@FragmentGameArrangeText)
        }
    }

    /**
     * Needs gameResponse to be set already, and after mSetChildCount(cardsCount) the loop reads
     * child i of contentLeft for each i below cardsCount.
     */
    private fun setupCardsOnStart() {
        val flagId = getFlagId(selectedLanguage)
        binding.circleView?.foreground = requireActivity().getDrawable(flagId)
        gameResponse?.let { response ->
            val list = response.answers!!
            list.forEach {
                questionsList.add(it)
            }

            // Shuffling happens before the labels are filled, so the display order differs from
            // the expected order kept in gameResponse.answers.
            Collections.shuffle(questionsList)

            cardsCount = gameResponse?.answers?.size!!

            binding.contentLeft.mSetChildCount(cardsCount)

            for (i in 0 until cardsCount) {
                with(binding.contentLeft.getChildAt(i)) {

                    // Setup left column for headers.
                    id = i
                    // The card shows the answer text unless a localization entry's locale equals
                    // selectedLanguage exactly, case included; then the first such entry's text
                    // wins. For example, with selectedLanguage "de" and entries for "en" and "de",
                    // the "de" text is shown.
                    var localContent = questionsList[i].text
                    if (questionsList[i].localization?.localizationContents != null) {
                        var localizationContents: ArrayList<LocalizationContent?>? = null
                        if (questionsList[i].localization != null && questionsList[i].localization?.localizationContents != null) {

                            localizationContents =
                                questionsList[i].localization?.localizationContents?.filter {

                                    it.locale.equals(selectedLanguage, false)
                                } as ArrayList<LocalizationContent?>?
                        }

                        if (localizationContents != null && localizationContents.size > 0) {
                            localContent = localizationContents[0]?.text!!
                        }
                    }
                    // Null or empty text leaves audioLabel as the layout set it.
                    if (localContent != null && localContent.isNotEmpty())
                        findViewById<TextView>(R.id.audioLabel).text =
                            localContent

                    // The tag carries the card index as a string, which onClick turns back into an
                    // Int.
                    findViewById<TextView>(R.id.tvFrontLabel).apply {
                        setOnClickListener(this@FragmentGameArrangeText)
                        tag = "$i"
                    }

                    // Setup checkbox
                    findViewById<ImageView>(R.id.checkBox).apply {
                        tag = "$i"
                        setOnClickListener(this@FragmentGameArrangeText)
                    }
                }
            }
        }
    }

    /**
     * Shows the action button only when no card label is empty or "?". Otherwise it hides both the
     * button and the continue container, so freeing a number after all were set removes the button
     * again.
     */
    fun checkResultButton() // to show result button

    {
        var currentVisibleCount = 0
        for (i in 0 until cardsCount) {
            with(binding.contentLeft.getChildAt(i)) {
                with(findViewById<TextView>(R.id.tvFrontLabel)) {
                    if (text.toString() != null && text.toString()
                            .isNotEmpty() && text != "?"
                    ) {
                        currentVisibleCount++
                    }
                }
            }
        }
        if (currentVisibleCount == cardsCount) {
            binding.actionButton.visibility = View.VISIBLE
        } else {
            binding.actionButton.visibility = View.GONE
            binding.containerRelative.visibility = View.GONE
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        println("FragmentGameAudioToTexts -> onActivityCreated")

        // Uses the companion colors that are in place at this moment.
        binding.rootLayout.setBackgroundColor(color_1)

        // Background views
        binding.imageStart.setColorFilter(color_2, PorterDuff.Mode.MULTIPLY)
        binding.imageCenter.setColorFilter(color_3, PorterDuff.Mode.MULTIPLY)
        binding.imageEnd.setColorFilter(color_4, PorterDuff.Mode.MULTIPLY)
        binding.imageRight.setColorFilter(color_4, PorterDuff.Mode.MULTIPLY)
        binding.imageLeft.setColorFilter(color_3, PorterDuff.Mode.MULTIPLY)

        binding.containerRelative.apply {
            visibility = View.GONE
            setOnClickListener(this@FragmentGameArrangeText)
        }

        binding.actionButton.apply {
            visibility = View.GONE
            setOnClickListener(this@FragmentGameArrangeText)
        }

        binding.closeButton.setOnClickListener(this)

        binding.circleView.setOnClickListener(this)

        // The frame is shown when the game itself or its first answer has a localizationId, and
        // hidden otherwise, including when answers is null or empty.
        if (gameResponse?.localizationId != null) {
            binding.frame.visibility = View.VISIBLE
        } else if (!gameResponse?.answers.isNullOrEmpty()) {
            if (gameResponse?.answers?.get(0)?.localizationId != null) {
                binding.frame.visibility = View.VISIBLE
            } else {
                binding.frame.visibility = View.GONE
            }
        } else {
            binding.frame.visibility = View.GONE
        }

        // Runs last, after gameResponse was read in onViewCreated and after the listeners are
        // wired.
        setupCardsOnStart()
    }

    override fun onClick(v: View) {
        when {
            // Verifying sets answerCheck, which blocks further label and audio taps, and swaps the
            // button for the container whose tap leads to the next game.
            v.id == R.id.actionButton -> {
                verifyAllResults()
                binding.actionButton.visibility = View.GONE
                binding.containerRelative.visibility = View.VISIBLE
            }

            v.id == R.id.containerRelative -> {
                gotToNextGame()
            }

            // Clears the right-column slot named by the tag when its text matches a card's answer
            // text, hides the remove icon and shows that left card again.
            v.id == R.id.ivRemove -> {
                with(binding.contentRight.getChildAt(v.tag.toString().toInt())) {
                    val t1 = findViewById<TextView>(R.id.tvBackLabel)
                    for (i in 0 until cardsCount) {
                        if (questionsList[i].text == t1.text.toString()) {
                            t1.text = ""
                            (v as ImageView).visibility = View.GONE
                            binding.contentLeft.getChildAt(i).visibility = View.VISIBLE
                        }
                    }
                }
            }

            v.id == R.id.closeButton || v.id == binding.circleView.id -> {
                selectLanguage()
            }

            // Tapping a "?" label assigns the next number, and tapping a numbered label frees it.
            v.id == R.id.tvFrontLabel -> {
                if (!answerCheck) {
                    idSelectedQuestionIndex = v.tag.toString().toInt()
                    val t = v as TextView

                    if (t.text != null && t.text.isNotEmpty() && t.text == "?") {
                        ++currentSelectedNumber
                        t.text = currentSelectedNumber.toString()
                    } else {
                        // Freeing a number shifts every higher number down by one and then resumes
                        // counting from the new highest. Example: with labels 1, 2 and 3, tapping
                        // the 2 turns it into "?", the 3 becomes 2, currentSelectedNumber becomes
                        // 2, and the next "?" tapped gets 3.
                        val clickedIndex = t.text.toString().toInt()
                        currentSelectedNumber = 0
                        t.text = "?"

                        for (i in 0 until cardsCount) {
                            val ti = binding.contentLeft.getChildAt(i)
                                .findViewById<TextView>(R.id.tvFrontLabel)
                            if (ti.text != null && ti.text.isNotEmpty() && ti.text != "?") {
                                if (ti.text.toString().toInt() > clickedIndex) {
                                    ti.text = (ti.text.toString().toInt() - 1).toString()
                                }
                            }
                        }

                        var maxValue = 0
                        for (i in 0 until cardsCount) {
                            val ti = binding.contentLeft.getChildAt(i)
                                .findViewById<TextView>(R.id.tvFrontLabel)
                            if (ti.text != null && ti.text.isNotEmpty() && ti.text != "?") {
                                val n = ti.text.toString().toInt()
                                if (maxValue < n) {
                                    maxValue = n
                                }
                            }
                        }

                        currentSelectedNumber = maxValue
                    }
                    checkResultButton()
                }
            }

            // Plays the card's audio unless the results are already shown.
            v.id == R.id.checkBox -> {
                if (!answerCheck) {
                    launch {
                        playAnswerAudio(this@FragmentGameArrangeText, v)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Creates the binding and the job here, so both exist before onViewCreated and
        // onActivityCreated use them.
        binding =
            DataBindingUtil.inflate<VerticalCardBase>(
                inflater,
                R.layout.fragment_game_arrange_text,
                container,
                false
            )
        val view = binding.root
        job = Job()
        return view
    }

    override fun onDestroyView() {
        // Cancelling the job stops any pending sound or audio coroutines once the view is gone.
        job.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The game arrives as a Serializable under "game_obj"; if it is absent, the non-null cast
        // throws.
        gameResponse = arguments?.getSerializable("game_obj") as GameResponse
    }

    /**
     * Marks a language change on GamesActivity before asking the activity to download the
     * translation for selectedLanguage.
     */
    override fun selectTranslation() {
        GamesActivity.setIS_LANGUAGE_CHANGE(true)
        (activity as GamesActivity).downloadTranslation(selectedLanguage)
    }

    /**
     * For card i, the number k on its label picks answers[k-1], the entry expected at position k,
     * and that text is compared with the card's own answer text. Example: with answers A, B, C, a
     * card holding B and labeled 2 gets a tick, but labeled 3 it gets the repeat icon. The action
     * button only appears once no label is empty or "?".
     */
    fun verifyAllResults() {
        answerCheck = true
        for (i in 0 until cardsCount) {
            val t1 = binding.contentLeft.getChildAt(i).findViewById<TextView>(R.id.tvFrontLabel)
            val t2 = binding.contentLeft.getChildAt(i).findViewById<ImageView>(R.id.tick_and_cross)
            val selectedAns = gameResponse?.answers?.get(t1.text.toString().toInt() - 1)!!.text
            val userAns =
                questionsList[i].text
            // Case-sensitive comparison against the answer text of the card shown here, not its
            // displayed label, which may hold the localized text.
            if (selectedAns.equals(userAns.toString(), false)) {
                t2.setBackgroundResource(R.drawable.ic_right_tick)
                correctAns++
            } else {
                t2.setBackgroundResource(R.drawable.ic_repeat)
            }
        }

        // The success sound plays only when the number of matches equals the number of answers.
        if (gameResponse?.answers != null && correctAns == gameResponse?.answers?.size) {
            delayedSound(1)
        } else {
            delayedSound(0)
        }
    }

    /**
     * Repeats the same per-card comparison as verifyAllResults instead of reading correctAns, and
     * reports success to GamesActivity only when every card matches.
     */
    fun gotToNextGame() {
        var isCorrectAnswer = true
        for (i in 0 until cardsCount) {
            val t1 = binding.contentLeft.getChildAt(i).findViewById<TextView>(R.id.tvFrontLabel)
            val t2 = binding.contentLeft.getChildAt(i).findViewById<ImageView>(R.id.tick_and_cross)
            val selectedAns = gameResponse?.answers?.get(t1.text.toString().toInt() - 1)!!.text
            val userAns =
                questionsList[i].text
            if (!selectedAns.equals(userAns.toString(), false)) {
                isCorrectAnswer = false
            }
        }

        (activity as GamesActivity).goToNextGame(isCorrectAnswer, -1)
    }
}
