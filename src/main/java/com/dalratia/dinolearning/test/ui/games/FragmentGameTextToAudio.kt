/*
 * A quiz screen that shows a text prompt, a banner (a still image or a Lottie animation) and a row
 * of answer cards, then checks the tapped card against the one flagged correct. The game data
 * arrives as a serialized argument in onViewCreated. onActivityCreated then colours the layout,
 * wires the buttons and calls setupCardsOnStart to fill the cards. onClick drives the flow: a card
 * tap records answer and shows the primary button, the primary button marks every card and locks
 * selection, and the secondary button passes the result to GamesActivity.
 */
package com.dalratia.dinolearning.test.ui.games

import app.databinding.AbstractHorizontalContentBinding

import androidx.core.content.ContextCompat

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.api.models.response.GameResponse
import com.dalratia.dinolearning.test.fragments.BaseGameFragment
import com.dalratia.dinolearning.test.helpers.LocalCacheHelper
import com.dalratia.dinolearning.test.helpers.Utils

import java.io.File

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FragmentGameTextToAudio : BaseGameFragment(), CoroutineScope, OnClickListener {

    private var audioUrl: String = ""
    var gameResponse: GameResponse? = null
    private var cardsCount: Int = 0

    private var audioFile: File? = null

    /**
     * Index of the card holding the correct answer
     */
    private var correctAnswer: Int = 0
    /**
     * -1 means no card has been chosen yet; onClick stores the tapped card's index here, and it is
     * compared with correctAnswer.
     */
    private var answer: Int = -1
    private var userActionPerformed = false
    /**
     * Set to true by the primary button so card taps match no branch in onClick; setupCardsOnStart
     * resets it.
     */
    private var isChecked = false

    lateinit var binding: AbstractHorizontalContentBinding
    private lateinit var job: Job
    /**
     * Coroutines launched from card taps run on the main thread and are cancelled together when
     * onDestroyView cancels job.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job

    companion object {
        const val TAG = "fragment_game_text_to_audio"
        /**
         * These colours are shared by every instance and are read only in onActivityCreated, so
         * setColors affects only fragments created after it is called.
         */
        private var colorFirst = -0xffff01
        private var colorSecond = -0x333334
        private var colorThird = -0xff0100
        private var colorFourth = -0x100

        fun setColors(
            colorFirstParam: Int, colorSecondParam: Int,
            colorThirdParam: Int, colorFourthParam: Int
        ) {
            this.colorFirst = colorFirstParam
            this.colorSecond = colorSecondParam
            this.colorThird = colorThirdParam
            this.colorFourth = colorFourthParam
        }

        /**
         * Method called when loading of animation by web is failed
         * @param e1: exception caught
         */
        private fun handleFailure(e1: Throwable) {
            //nothing
        }
    }

    /**
     * Returns right after setting the flag when gameResponse is null, leaving cards, title and
     * banner unset.
     */
    private fun setupCardsOnStart() {
        isChecked = false
        val flag = getFlagId(selectedLanguage)
        binding.circularFrame.foreground = ContextCompat.getDrawable(requireContext(), flag)
        if (gameResponse == null) return
        cardsCount = gameResponse?.answers?.size ?: 0

        val globalAudioSrc = gameResponse?.audioSrc
        val localisations = gameResponse?.localization?.localizationContents?.filter {
            it.locale.equals(selectedLanguage, ignoreCase = false)
        }

        // The first localisation whose locale matches selectedLanguage exactly wins, for example
        // "fr" among "en" and "fr" entries; with no match, the global audioSrc is used. The
        // comparison is case-sensitive.
        var audioSrc = if (localisations != null && !localisations.isNullOrEmpty())
            localisations[0].audioSrc else globalAudioSrc

        // Turns a null or empty source into "" so the cache lookup and audioUrl always get a
        // non-null string.
        if (audioSrc == null || audioSrc.isEmpty()) {
            audioSrc = ""
        }

        //cache audio
        audioFile = LocalCacheHelper.getFileFromCache(
            audioSrc,
            "?AWSAccessKey",
            "cache_table_sounds"
        )

        audioUrl = audioSrc


        binding.titleText.text = gameResponse?.text
        val localization = gameResponse?.localization?.localizationContents?.filter {
            it.locale.equals(selectedLanguage, ignoreCase = false)
        }

        // When no localisation matches, the title keeps gameResponse.text.
        if (localization != null && !localization.isNullOrEmpty()) {
            binding.titleText.text = localization[0].text
        }


        // The child count is set before the loop below, which reads getChildAt(i) for every i
        // below cardsCount.
        binding.proportionalContent.mSetChildCount(cardsCount)
        // A pictureSrc ending in .json, in any case, is played as a Lottie animation from that
        // URL; anything else is loaded by Glide into bannerImage, and the other view is hidden.
        if (gameResponse?.pictureSrc?.endsWith(".json", ignoreCase = true) == true) {
            binding.bannerImage.visibility = View.GONE

            val lottie = binding.animationView
            lottie.visibility = View.VISIBLE
            lottie.setAnimationFromUrl(gameResponse?.pictureSrc
            )
            lottie.setFailureListener(::handleFailure)

        } else {
            binding.bannerImage.visibility = View.VISIBLE
            binding.animationView.visibility = View.GONE
            Glide.with(requireContext())
                .load(gameResponse?.pictureSrc)
                .into(binding.bannerImage)
        }

        for (i in 0 until cardsCount) {
            val btn: ImageButton = binding.proportionalContent.getChildAt(i).findViewById(R.id.image)
            // The button's id becomes its card index so onClick can recognise cards by the range 0
            // until cardsCount and use v.id directly as the index.
            btn.id = i
            btn.setOnClickListener(this)
            val drawable = binding.proportionalContent.getChildAt(i).findViewById<ImageView>(R.id.image_status)
            drawable.setImageResource(0)
            // If several answers are flagged correct, the last one wins. If none is flagged,
            // correctAnswer keeps its earlier value, which starts at 0.
            gameResponse?.answers?.get(i)?.let {
                if (it.correct) {
                    this.correctAnswer = i
                }
            }
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        System.out.println("FragmentGameAudioToTexts -> onActivityCreated")
        binding.rootLayout.setBackgroundColor(colorFirst)
        binding.iconFirst.setColorFilter(colorSecond, PorterDuff.Mode.MULTIPLY)
        binding.iconSecond.setColorFilter(colorThird, PorterDuff.Mode.MULTIPLY)
        binding.iconThird.setColorFilter(colorFourth, PorterDuff.Mode.MULTIPLY)
        binding.iconFifth.setColorFilter(colorFourth, PorterDuff.Mode.MULTIPLY)
        binding.iconFourth.setColorFilter(colorThird, PorterDuff.Mode.MULTIPLY)

        //Set buttons
        binding.secondaryButton.visibility = View.GONE
        binding.secondaryButton.setOnClickListener(this)
        binding.primaryButton.visibility = View.GONE
        binding.primaryButton.setOnClickListener(this)
        binding.circularFrame.setOnClickListener(this)


        // contentFrame is shown only when the game or its first answer carries a localizationId.
        if(gameResponse?.localizationId != null || (!gameResponse?.answers.isNullOrEmpty() && gameResponse?.answers?.get(0)?.localizationId != null)){
            binding.contentFrame.visibility = View.VISIBLE
        }else{
            binding.contentFrame.visibility = View.GONE
        }
        // Runs after the listeners are wired, because it needs gameResponse from onViewCreated and
        // the binding from onCreateView.
        setupCardsOnStart()
    }

    override fun onClick(v: View) {
        userActionPerformed = true
        // Disabling the button stops a second tap from calling goToNextGame twice.
        if (v.id == binding.secondaryButton.id && binding.secondaryButton.isEnabled) {
            binding.secondaryButton.isEnabled = false
            (activity as GamesActivity).goToNextGame(this.answer == this.correctAnswer, this.answer)
        } else if (v.id == binding.primaryButton.id) {
            isChecked = true
            // Passes 1 for a correct choice and 0 for a wrong one.
            Utils.playCorrectWrong(if (this.answer == this.correctAnswer) 1 else 0, requireContext())
            binding.primaryButton.visibility = View.GONE
            binding.secondaryButton.visibility = View.VISIBLE
            // Each card is marked from its own answer's correct flag, not from correctAnswer.
            for (i in 0 until cardsCount) {
                if (gameResponse?.answers?.get(i)?.correct == true) {
                    binding.proportionalContent.getChildAt(i).findViewById<ImageView>(R.id.image_status).setImageResource(R.drawable.ic_right_check_icon_dynamic)
                } else {
                    binding.proportionalContent.getChildAt(i).findViewById<ImageView>(R.id.image_status).setImageResource(R.drawable.ic_wrong_x_icon)
                }
            }

        } else if (v.id == binding.circularFrame.id) {
            selectLanguage()
        } else if (v.id > -1 && v.id < cardsCount && !isChecked) {
            for (i in 0 until cardsCount) {
                if (i != v.id) {
                    binding.proportionalContent.getChildAt(i).findViewById<ImageView>(R.id.image_status).setImageResource(0)
                }
            }

            binding.proportionalContent.getChildAt(v.id).findViewById<ImageView>(R.id.image_status).setImageResource(R.drawable.ic_selection_check_icon)
            // Runs in this fragment's scope, so leaving the view cancels the playback coroutine.
            launch { PlayTextToAudio(this@FragmentGameTextToAudio, v).play() }
            this@FragmentGameTextToAudio.answer = v.id
            binding.primaryButton.visibility = View.VISIBLE
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        binding = AbstractHorizontalContentBinding.inflate(inflater, container, false)
        // A new Job for each view, because onDestroyView cancels the previous one and a cancelled
        // job cannot start new coroutines.
        this.job = Job()
        return binding.root
    }

    override fun onDestroyView() {
        job.cancel()
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast is to a non-null type, so a missing "game_obj" argument throws here instead of
        // leaving gameResponse null.
        gameResponse = arguments?.getSerializable("game_obj") as GameResponse
    }

    /**
     * Marks a language change on GamesActivity and asks it to download the translation for
     * selectedLanguage.
     */
    override fun selectTranslation() {
        GamesActivity.setIS_LANGUAGE_CHANGE(true)
        (activity as GamesActivity).downloadTranslation(selectedLanguage)
    }

}
