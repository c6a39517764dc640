/*
 * Runs one quiz round: the player hears up to four audio clips and picks the one matching a
 * picture or animation. onCreateView builds the binding and the Job, onViewCreated reads the
 * GameResponse from the arguments, onActivityCreated applies the shared colours and fills the
 * cards, and onViewStateRestored redraws the selection and result afterwards. One onClick handles
 * every tap, telling the buttons apart by their ids. The chosen index, the answered and checked
 * flags, and the response are saved and restored so the round survives recreation.
 */
package com.dalratia.dinolearning.test.ui.games

import app.databinding.FragmentGamePictureToAudiosBinding

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings

import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.api.models.response.GameResponse
import com.dalratia.dinolearning.test.helpers.LocalCacheHelper
import com.dalratia.dinolearning.test.helpers.Utils
import com.dalratia.dinolearning.test.realm.models.LessonType
import com.google.android.material.button.MaterialButton

import java.io.File

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * The fragment must be hosted by GamesActivity, because it casts its activity to read lessonTypeId
 * and to call goToNextGame.
 */
class FragmentGamePictureToAudios : Fragment(), CoroutineScope, View.OnClickListener {

    /**
     * Assigned only in onCreateView, so it is usable from onCreateView onward.
     */
    lateinit var binding: FragmentGamePictureToAudiosBinding
    var gameResponse: GameResponse? = null
    /**
     * Indexed like the answers: entry i is the card for answer i. It is created in
     * setupCardsOnStart, and its entries are set to null in onDestroyView.
     */
    private lateinit var audioButtons: ArrayList<View?>
    /**
     * Filled in step with audioUrls, one entry per visible card, so index i of both lists belongs
     * to card i and each list holds cardsCount items.
     */
    private val audioFiles: MutableList<File?> = ArrayList()
    private val audioUrls: MutableList<String?> = ArrayList()
    /**
     * Number of answers in the response. Only indices 0 until cardsCount are treated as cards.
     */
    private var cardsCount: Int = 0
    private var answered: Boolean = false
    /**
     * Index of the card the player last tapped before checking. It stays 0 until a tap.
     */
    private var answer: Int = 0
    /**
     * Index of the last answer marked correct, or 0 if no answer is marked correct.
     */
    private var correctAnswer: Int = 0
    private var isChecked: Boolean = false
    /**
     * Created in onCreateView and cancelled in onDestroyView.
     */
    private lateinit var job: Job

    /**
     * Coroutines launched in this scope run on the main thread and end when job is cancelled.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Reads gameResponse, so it needs onViewCreated to have run first. With three answers, cards 0
     * to 2 are wired and card index 3 is hidden.
     */
    private fun setupCardsOnStart() {

        gameResponse?.let {
            cardsCount = it.answers?.size ?: 0

             gameResponse?.pictureSrc?.let {
                if (it.isNullOrEmpty().not()) {
                    // A source ending in .json, in any case, is loaded as a Lottie animation from
                    // the URL. Anything else goes to Glide as an image, and only one of the two
                    // views stays visible.
                    if (it.endsWith(".json", true)) {

                        binding.pictureAnimation.visibility = View.VISIBLE
                        binding.pictureImage.visibility = View.GONE

                        binding.pictureAnimation.setAnimationFromUrl(it)
                        binding.pictureAnimation.setFailureListener {

                        }


                    } else {

                        binding.pictureAnimation.visibility = View.GONE
                        binding.pictureImage.visibility = View.VISIBLE
                        Glide.with(requireContext()).load(it).into(binding.pictureImage)

                    }
                }
            }

            // The prompt text is shown only for lessons whose type is GAME.
            if ((activity as GamesActivity).lessonTypeId == LessonType.ID.GAME.value) {
                binding.gameText.visibility = View.VISIBLE
                binding.gameText.text = gameResponse?.text
            } else {
                binding.gameText.visibility = View.GONE
            }


            audioButtons = arrayListOf(binding.audioCard1, binding.audioCard2, binding.audioCard3, binding.audioCard4)

            // Each card's first child gets its index as its view id, so onClick can map a tap back
            // to an answer index.
            for (i in audioButtons.indices) {
                if (i < cardsCount) {
                    audioButtons[i]?.findViewById<ImageView>(R.id.text)?.setImageResource(R.drawable.ic_play_pause)

                    (audioButtons[i] as FrameLayout).getChildAt(0).setOnClickListener(this)
                    (audioButtons[i] as FrameLayout).getChildAt(0).id = i

                    // If several answers are marked correct, the last one wins.
                    if (gameResponse?.answers?.get(i)?.correct == true) correctAnswer = i

                    // A missing source becomes an empty string, so both lists still gain an entry
                    // and keep their indices aligned with the cards.
                    var path = gameResponse?.answers?.get(i)?.audioSrc
                    if (path.isNullOrEmpty()) path = ""
                    // The file is null when nothing is cached. onClick then falls back to the URL
                    // at the same index.
                    audioFiles.add(LocalCacheHelper.getFileFromCache(path, "?AWSAccessKey", "cache_table_sounds"))

                    audioUrls.add(path)

                } else {
                    audioButtons[i]?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Runs after onViewCreated, so gameResponse is already set when the cards are built.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        println("FragmentGamePictureToAudios -> onActivityCreated")
        // Colours come from the companion, so setColors must be called before this point to affect
        // this fragment.
        binding.gameLayout.setBackgroundColor(color1)
        // MULTIPLY tints the three decor images with the shared colours.
        binding.decorImage1.setColorFilter(color2, PorterDuff.Mode.MULTIPLY)
        binding.decorImage2.setColorFilter(color3, PorterDuff.Mode.MULTIPLY)
        binding.decorImage3.setColorFilter(color4, PorterDuff.Mode.MULTIPLY)

        // Both action buttons start hidden. A card tap reveals Check, and Check reveals Next.
        binding.nextButton.visibility = View.GONE
        binding.nextButton.setOnClickListener(this@FragmentGamePictureToAudios)
        binding.checkButton.visibility = View.GONE
        binding.checkButton.setOnClickListener(this@FragmentGamePictureToAudios)
        binding.hintButton.setOnClickListener(this@FragmentGamePictureToAudios)
        setupCardsOnStart()
    }

    /**
     * Button ids are tested first and each of those branches returns, so only the remaining ids
     * are treated as card indices.
     */
    override fun onClick(v: View) {
        println("FragmentGamePictureToAudios -> onClick, id= " + v.id)


        // Disabling Next on the first tap means a quick double tap calls goToNextGame only once.
        if (v.id == binding.nextButton.id && binding.nextButton.isEnabled) {
            binding.nextButton.isEnabled = false
            (activity as GamesActivity).goToNextGame((answer == correctAnswer), answer)
            return
        }
        if (v.id == binding.checkButton.id) {
            isChecked = true
            // Passes 1 for a correct pick and 0 for a wrong one.
            Utils.playCorrectWrong(if (answer == correctAnswer) 1 else 0, requireContext())

            binding.checkButton.visibility = View.GONE
            binding.nextButton.visibility = View.VISIBLE

            // Example: correctAnswer 2 and answer 1. Card 2 shows the correct icon, card 1 shows
            // the wrong icon, and card 0 keeps its play icon.
            for (i in 0 until cardsCount) {
                if (gameResponse?.answers?.get(i)?.correct == true) {
                    //check if rigtht answer
                    if (i >= 0 && i < audioButtons.size) {
                        //correct answer
                        audioButtons[i]?.findViewById<ImageView>(R.id.text)?.setImageResource(R.drawable.audio_correct)
                    }
                } else if (i == answer) {
                    // The card checks here and below keep the index inside the four-card list.
                    if (i >= 0 && i < audioButtons.size) {
                        //wrong answer
                        audioButtons[i]?.findViewById<ImageView>(R.id.text)?.setImageResource(R.drawable.audio_wrong)
                    }
                }
            }
            return
        }

        if (v.id == binding.hintButton.id) {


            // Plays a bundled raw resource through an android.resource URI built from the package
            // name.
            Utils.playLocalFile(
                requireActivity(),
                Uri.parse("android.resource://" + requireActivity().packageName + "/" + R.raw.hint_touch_correct_answer)
            )
            return
        }

        // Card ids were set to 0 until cardsCount in setupCardsOnStart, so this range matches only
        // card taps.
        if (v.id > -1 && v.id < cardsCount) {

            // A cached file is played first. Otherwise the remote URL at the same index is used.
            if (audioFiles.size > v.id && v.id >= 0 && audioFiles[v.id] != null) {
                val f = audioFiles[v.id]
                f?.let {
                    Utils.playRemoteFile(f)
                }
            } else {
                audioUrls[v.id]?.let {
                    Utils.playRemoteUrl(it)
                }
            }

            // After checking, a tap still plays the clip, but the pick and the icons stay fixed.
            if (!isChecked) {
                // Any exception while updating the icons is swallowed, and the tap is then
                // ignored.
                try {
                    answered = true
                    // Every card except the tapped one goes back to the play icon, and the tapped
                    // one shows pause, marking it as the pick.
                    for (i in 0 until cardsCount) {
                        if (i != v.id) {
                            //change all audio buttons but selected to play icon
                            if (audioFiles.size > v.id && v.id >= 0 && i >= 0 && i < audioFiles.size) {
                                audioButtons[i]?.findViewById<ImageView>(R.id.text)?.setImageResource(R.drawable.ic_play_pause)
                            }
                        }
                    }
                    if (audioFiles.size > v.id && v.id >= 0) {
                        audioButtons[v.id]?.findViewById<ImageView>(R.id.text)?.setImageResource(R.drawable.ic_pause)
                    }
                    answer = v.id
                    // A pick enables checking. Tapping another card before checking just moves the
                    // pick.
                    binding.checkButton.visibility = View.VISIBLE
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Throws NullPointerException naming the first view id it cannot find.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_game_picture_to_audios, container, false)
        // Look up every view of the layout; the id of the first missing one is reported below
        var missingId = R.id.audio_card1
        // return@bind leaves only this block, so a failed lookup falls through to the throw below
        // with missingId naming that view.
        run bind@{
            val audioCard1 = ViewBindings.findChildViewById(rootView, R.id.audio_card1) as FrameLayout? ?: return@bind
            missingId = R.id.audio_card2
            val audioCard2 = ViewBindings.findChildViewById(rootView, R.id.audio_card2) as FrameLayout? ?: return@bind
            missingId = R.id.audio_card3
            val audioCard3 = ViewBindings.findChildViewById(rootView, R.id.audio_card3) as FrameLayout? ?: return@bind
            missingId = R.id.audio_card4
            val audioCard4 = ViewBindings.findChildViewById(rootView, R.id.audio_card4) as FrameLayout? ?: return@bind
            missingId = R.id.picture_frame
            // Lookups whose result is discarded still have to succeed, so the layout must contain
            // these views too.
            ViewBindings.findChildViewById(rootView, R.id.picture_frame) as FrameLayout? ?: return@bind
            missingId = R.id.picture_layout
            ViewBindings.findChildViewById(rootView, R.id.picture_layout) as RelativeLayout? ?: return@bind
            missingId = R.id.picture_animation
            val pictureAnimation = ViewBindings.findChildViewById(rootView, R.id.picture_animation) as LottieAnimationView? ?: return@bind
            missingId = R.id.picture_image
            val pictureImage = ViewBindings.findChildViewById(rootView, R.id.picture_image) as ImageView? ?: return@bind
            missingId = R.id.check_button
            val checkButton = ViewBindings.findChildViewById(rootView, R.id.check_button) as MaterialButton? ?: return@bind
            // The root is cast to ConstraintLayout and passed twice, as the binding's root and as
            // its gameLayout.
            val gameLayout = rootView as ConstraintLayout
            missingId = R.id.decor_image1
            val decorImage1 = ViewBindings.findChildViewById(rootView, R.id.decor_image1) as AppCompatImageView? ?: return@bind
            missingId = R.id.decor_image2
            val decorImage2 = ViewBindings.findChildViewById(rootView, R.id.decor_image2) as AppCompatImageView? ?: return@bind
            missingId = R.id.decor_image3
            val decorImage3 = ViewBindings.findChildViewById(rootView, R.id.decor_image3) as AppCompatImageView? ?: return@bind
            missingId = R.id.next_button
            val nextButton = ViewBindings.findChildViewById(rootView, R.id.next_button) as MaterialButton? ?: return@bind
            missingId = R.id.buttons_frame
            ViewBindings.findChildViewById(rootView, R.id.buttons_frame) as FrameLayout? ?: return@bind
            missingId = R.id.hint_button
            val hintButton = ViewBindings.findChildViewById(rootView, R.id.hint_button) as ImageButton? ?: return@bind
            missingId = R.id.guideline_first
            ViewBindings.findChildViewById(rootView, R.id.guideline_first) as Guideline? ?: return@bind
            missingId = R.id.guideline_second
            ViewBindings.findChildViewById(rootView, R.id.guideline_second) as Guideline? ?: return@bind
            missingId = R.id.guideline_third
            ViewBindings.findChildViewById(rootView, R.id.guideline_third) as Guideline? ?: return@bind
            missingId = R.id.audio_cards_layout
            ViewBindings.findChildViewById(rootView, R.id.audio_cards_layout) as LinearLayout? ?: return@bind
            missingId = R.id.game_text_frame
            ViewBindings.findChildViewById(rootView, R.id.game_text_frame) as FrameLayout? ?: return@bind
            missingId = R.id.game_text
            val gameText = ViewBindings.findChildViewById(rootView, R.id.game_text) as TextView? ?: return@bind
            missingId = R.id.game_subtext
            ViewBindings.findChildViewById(rootView, R.id.game_subtext) as TextView? ?: return@bind
            binding = FragmentGamePictureToAudiosBinding(
                gameLayout, audioCard1, audioCard2, audioCard3, audioCard4, pictureAnimation, pictureImage,
                checkButton, gameLayout, decorImage1, decorImage2, decorImage3, nextButton, hintButton, gameText
            )
            println("FragmentGamePictureToAudios -> onCreateView")
            // The Job is created together with the view, matching its cancellation in
            // onDestroyView.
            job = Job()
            return binding.root
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The try block ignores any exception, including an uninitialized job, so super.onDestroyView
     * always runs.
     */
    override fun onDestroyView() {
        try {
            if (this::audioButtons.isInitialized) {
                // Clearing the entries stops the list from holding on to the destroyed views.
                for (i in 0 until audioButtons.size) audioButtons[i] = null
            }
            job.cancel()
        } catch (e: Exception) {

        }
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        println("FragmentGamePictureToAudios -> onSaveInstanceState")
        // These keys are read back in onViewStateRestored. gameResponse is saved under its own
        // key, separate from the argument key game_obj.
        outState.run {
            putBoolean("answered", answered)
            putInt("answer", answer)
            putBoolean("isChecked", isChecked)
            putSerializable("gameresponse", gameResponse)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the round from the arguments under game_obj. This runs before onActivityCreated,
        // which builds the cards from it.
        gameResponse = arguments?.getSerializable("game_obj") as GameResponse
    }

    /**
     * Runs after onActivityCreated, so cardsCount, audioButtons and audioFiles are already rebuilt
     * when the icons are redrawn here.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        println("FragmentGamePictureToAudios -> onViewStateRestored")
        if (savedInstanceState != null) {
            answered = savedInstanceState.getBoolean("answered", false)
            // A missing key falls back to answer 0 and both flags false.
            answer = savedInstanceState.getInt("answer", 0)
            isChecked = savedInstanceState.getBoolean("isChecked", false)
            gameResponse = savedInstanceState.getSerializable("gameresponse") as GameResponse
        }
        // Restores the state before checking: the pick shows pause and the Check button is visible
        // again.
        if (answered) {
            for (i in 0 until cardsCount) {
                if (i >= 0 && i < audioFiles.size) {
                    audioButtons[i]?.findViewById<ImageView>(R.id.text)?.setImageResource(R.drawable.ic_play_pause)
                }
            }
            if (answer >= 0 && answer < audioFiles.size) audioButtons[answer]?.findViewById<ImageView>(R.id.text)
                    ?.setImageResource(R.drawable.ic_pause)
            binding.checkButton.visibility = View.VISIBLE
        }
        // Restores the checked state: Next replaces Check, and the cards get the same result icons
        // that onClick sets.
        if (isChecked) {
            if (gameResponse == null) return
            binding.checkButton.visibility = View.GONE
            binding.nextButton.visibility = View.VISIBLE
            for (i in 0 until cardsCount) {
                if (gameResponse?.answers?.get(i)?.correct == true) {
                    //check if rigtht answer
                    if (i >= 0 && i < audioButtons.size) {
                        //correct answer
                        audioButtons[i]?.findViewById<ImageView>(R.id.text)?.setImageResource(R.drawable.audio_correct)
                    }
                } else if (i == answer) {
                    if (i >= 0 && i < audioButtons.size) {
                        //wrong answer
                        audioButtons[i]?.findViewById<ImageView>(R.id.text)?.setImageResource(R.drawable.audio_wrong)
                    }
                }
            }
        }
    }

    /**
     * Colours live in the companion, so they are shared by every instance in the process until
     * setColors changes them.
     */
    companion object {
        private var color1 = Color.BLUE
        private var color2 = Color.LTGRAY
        private var color3 = Color.GREEN
        private var color4 = Color.YELLOW
        const val TAG = "fragment_game_picture_to_audios"

        /**
         * Sets the background colour and the three decor tints used by later onActivityCreated
         * calls. Fragments already drawn keep their old colours.
         */
        fun setColors(newcolor1: Int, newcolor2: Int, newcolor3: Int, newcolor4: Int) {
            color1 = newcolor1
            color2 = newcolor2
            color3 = newcolor3
            color4 = newcolor4
        }
    }
}
