/*
 * Runs a memory pair-matching game: each answer of the serialized game becomes two face-down cards
 * shuffled into a grid, and tapping a card flips it to show the answer's picture or Lottie
 * animation and play its cached sound. Flip, close and fade steps are chained through animator end
 * listeners, while firstAnimatingChild and secondAnimatingChild hold the current pair under
 * lockCardAnimation. Once the second card of a pair has flipped, a Timer task waits
 * ANIMATION_DELAY and then fades both cards out if their ids match, or flips both back otherwise.
 * The game data must be read in onViewCreated before onActivityCreated builds the cards, and when
 * cardsToOpen reaches zero the Next button appears.
 */
package com.dalratia.dinolearning.test.ui.games

import app.databinding.FragmentGameFindPairBinding

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.api.models.response.GameResponse
import com.dalratia.dinolearning.test.helpers.LocalCacheHelper
import com.dalratia.dinolearning.test.helpers.Utils
import com.dalratia.dinolearning.test.views.GridlikeRelativeLayout
import com.google.android.material.button.MaterialButton

import java.io.File
import java.util.Timer
import java.util.TimerTask

import kotlin.coroutines.CoroutineContext
import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class FragmentGameFindPair : Fragment(), CoroutineScope, View.OnClickListener {

    /**
     * Colors live in the companion, so setColors changes them for every instance created
     * afterwards; they are read only in onActivityCreated.
     */
    companion object {
        const val TAG = "fragment_game_find_pair"
        /**
         * ANIM_TIME_CARD_OPEN drives every half-flip, opening or closing; ANIM_TIME_CARD_CLOSE
         * drives only the fade of a matched card.
         */
        const val ANIM_TIME_CARD_OPEN = 100L
        const val ANIM_TIME_CARD_CLOSE = 250L
        /**
         * Delay in milliseconds between the second card finishing its flip and the pair being
         * resolved, so both faces stay visible for that time.
         */
        const val ANIMATION_DELAY = 1500L
        private var color_1 = Color.BLUE
        private var color_2 = Color.LTGRAY
        private var color_3 = Color.GREEN
        private var color_4 = Color.YELLOW
        fun setColors(c1: Int, c2: Int, c3: Int, c4: Int) {
            color_1 = c1
            color_2 = c2
            color_3 = c3
            color_4 = c4
        }
    }

    lateinit var binding: FragmentGameFindPairBinding
    private lateinit var job: Job
    private lateinit var timer: Timer
    private var gameResponse: GameResponse? = null
    /**
     * Monitor held around the pair checks in onClick, the second card's flip end and the
     * matched-card fade.
     */
    val lockCardAnimation = Any()
    /**
     * Number of cards not yet removed; it starts at twice the answer count and drops by one per
     * faded card, so a matched pair lowers it by two.
     */
    var cardsToOpen: Int = 0
    /**
     * The current pair; while both are set, onClick ignores every click, and both are cleared when
     * the second card's close or fade finishes.
     */
    var firstAnimatingChild: View? = null
    var secondAnimatingChild: View? = null
    /**
     * Twice the answer count; card view ids run from 0 to cardsCount/2 - 1.
     */
    private var cardsCount: Int = 0
    /**
     * One cached sound per answer, indexed by answer index, which equals a card's view id; entries
     * may be null.
     */
    private val audioFiles = mutableListOf<File?>()


    /**
     * Coroutines started from this fragment run on the main thread and are cancelled with job in
     * onDestroyView.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Builds the view binding by hand: each required child is looked up, and a missing one throws
     * with its resource name, including views that are only checked and not kept. The Job and
     * Timer are recreated here, so each view lifetime gets fresh ones.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_game_find_pair, container, false)
        val layout = view as ConstraintLayout

        // every view the layout requires has to be present
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val ivDecoration1 = ViewBindings.findChildViewById(view, R.id.iv_decoration1) as AppCompatImageView? ?: missingView(R.id.iv_decoration1)
        val ivDecoration2 = ViewBindings.findChildViewById(view, R.id.iv_decoration2) as AppCompatImageView? ?: missingView(R.id.iv_decoration2)
        val ivDecoration3 = ViewBindings.findChildViewById(view, R.id.iv_decoration3) as AppCompatImageView? ?: missingView(R.id.iv_decoration3)
        val ivDecoration4 = ViewBindings.findChildViewById(view, R.id.iv_decoration4) as AppCompatImageView? ?: missingView(R.id.iv_decoration4)
        val ivDecoration5 = ViewBindings.findChildViewById(view, R.id.iv_decoration5) as AppCompatImageView? ?: missingView(R.id.iv_decoration5)
        val btnSkip = ViewBindings.findChildViewById(view, R.id.btn_skip) as MaterialButton? ?: missingView(R.id.btn_skip)
        val btnNext = ViewBindings.findChildViewById(view, R.id.find_pair_next_button) as MaterialButton? ?: missingView(R.id.find_pair_next_button)
        val btnSound = ViewBindings.findChildViewById(view, R.id.btn_sound) as ImageButton? ?: missingView(R.id.btn_sound)
        val gridCards = ViewBindings.findChildViewById(view, R.id.grid_cards) as GridlikeRelativeLayout? ?: missingView(R.id.grid_cards)
        ViewBindings.findChildViewById(view, R.id.label_text) as TextView? ?: missingView(R.id.label_text)
        ViewBindings.findChildViewById(view, R.id.guideline_first) as Guideline? ?: missingView(R.id.guideline_first)
        ViewBindings.findChildViewById(view, R.id.guideline_second) as Guideline? ?: missingView(R.id.guideline_second)
        ViewBindings.findChildViewById(view, R.id.guideline_third) as Guideline? ?: missingView(R.id.guideline_third)
        ViewBindings.findChildViewById(view, R.id.guideline_fourth) as Guideline? ?: missingView(R.id.guideline_fourth)
        ViewBindings.findChildViewById(view, R.id.find_pair_buttons) as LinearLayout? ?: missingView(R.id.find_pair_buttons)

        // The root ConstraintLayout is passed twice, once as root and once as the background
        // layout that is colored later.
        binding = FragmentGameFindPairBinding(layout, layout, ivDecoration1, ivDecoration2, ivDecoration3,
            ivDecoration4, ivDecoration5, btnSkip, btnNext, btnSound, gridCards)
        println("FragmentGameFindPair -> onCreateView")
        job = Job()
        timer = Timer()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before onActivityCreated, because setupCardsOnStart builds nothing while
        // gameResponse is null.
        gameResponse = arguments?.getSerializable("game_obj") as GameResponse
    }

    /**
     * Tints the background and decorations, hides Next and Skip until the game is won, and
     * registers the button listeners before the cards are created.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        println("FragmentGameFindPair -> onActivityCreated")
        binding.layoutBackground.setBackgroundColor(color_1)
        binding.ivDecoration1.setColorFilter(color_2, PorterDuff.Mode.MULTIPLY)
        binding.ivDecoration2.setColorFilter(color_3, PorterDuff.Mode.MULTIPLY)
        binding.ivDecoration3.setColorFilter(color_4, PorterDuff.Mode.MULTIPLY)
        binding.ivDecoration5.setColorFilter(color_4, PorterDuff.Mode.MULTIPLY)
        binding.ivDecoration4.setColorFilter(color_3, PorterDuff.Mode.MULTIPLY)

        binding.btnNext.visibility = View.GONE //btnNext
        binding.btnNext.setOnClickListener(this)
        binding.btnSkip.visibility = View.GONE //btnSkip
        binding.btnSkip.setOnClickListener(this)
        binding.btnSound.setOnClickListener(this) //sound

        setupCardsOnStart()
    }

    /**
     * Dispatches by view id to the Next button, to a card whose id is an answer index, or to the
     * sound button.
     */
    override fun onClick(v: View) {

        println("FragmentGameFindPair -> onClick, id= ${v.id}")
        // While a full pair is flipped or being resolved, every click is ignored, button clicks
        // included.
        synchronized(lockCardAnimation) {
            if(firstAnimatingChild != null && secondAnimatingChild != null)
                return
        }
        // Next is disabled on the first tap, so a second tap cannot request the next game twice.
        if(v.id == binding.btnNext.id && binding.btnNext.isEnabled) {
            binding.btnNext.isEnabled = false
            (activity as GamesActivity).goToNextGame(true)
        } else if(v.id > -1 && v.id < cardsCount/2) {
            // The first tapped card fills the first slot and the next tap fills the second;
            // disabling the card stops a repeat tap on the same card from filling both slots.
            synchronized(lockCardAnimation) {
                if(firstAnimatingChild == null)
                    firstAnimatingChild = v
                else
                    secondAnimatingChild = v
                v.isEnabled = false
                animateCardOpen(v)
            }
        } else if(v.id == binding.btnSound.id) {
            Utils.playLocalFile(requireActivity(), Uri.parse("android.resource://" + requireActivity().packageName + "/" + R.raw.audio_correct_answer))
        }
    }

    private fun animateCardOpen(v: View) {
        println("FragmentGameFindPair -> animateCardOpen, view.id= ${v.id}")
        // First half of the flip: the card collapses vertically, and only once it is flat is the
        // face swapped and the answer's sound played.
        v.animate().scaleY(0f).setDuration(ANIM_TIME_CARD_OPEN).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animateCardOpen2(v)
                audioFiles[v.id]?.let {
                    Utils.playRemoteFile(it)
                }
            }
        })
    }

    /**
     * Second half of the flip: loads the face for the answer at the card's id, expands the card
     * again and, from the second card's end listener, schedules the pair resolution. Without game
     * data it finishes the activity instead.
     */
    private fun animateCardOpen2(v: View) {
        gameResponse?.let { response ->
            val s = response.answers?.get(v.id)?.pictureSrc
            println("FragmentGameFindPair -> animateCardOpen2, view.id= ${v.id}")
            if(!s.isNullOrEmpty()) {
                try {
                    val iv = (v as RelativeLayout).findViewById<ImageView>(R.id.iv_1)
                    val lav = v.findViewById<LottieAnimationView>(R.id.iv_2)

                    // A source containing ".json" is played as a Lottie animation loaded from the
                    // URL, and any other source is loaded into the image view by Glide; loading
                    // failures are ignored, so the flip still completes.
                    if (s.contains(".json", ignoreCase = true)) {
                        iv.visibility = View.GONE
                        lav.visibility = View.VISIBLE
                        lav.setAnimationFromUrl(s)
                        lav.playAnimation()
                        lav.setFailureListener { }
                    } else {
                        iv.visibility = View.VISIBLE
                        lav.visibility = View.GONE
                        Glide.with(requireContext()).load(s).into(iv)
                    }
                } catch (e: Exception) { }
            }
            try {
                v.animate().scaleY(1f).setDuration(ANIM_TIME_CARD_OPEN).setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        synchronized(lockCardAnimation) {
                            // Only the second card's expansion resolves the pair; the first card
                            // finishing does nothing here.
                            if(firstAnimatingChild != null && secondAnimatingChild != null && v == secondAnimatingChild) {
                                try {
                                    // Both cards of a pair carry the answer index as their id, so
                                    // equal ids mean a match: ids 2 and 2 fade out, while 2 and 0
                                    // flip back.
                                    if (firstAnimatingChild?.id == secondAnimatingChild?.id) {
                                        timer.schedule(object : TimerTask() {
                                            override fun run() {
                                                try {
                                                    // Timer tasks run off the UI thread, so views are
                                                    // changed through runOnUiThread; requireActivity
                                                    // throws when the fragment is detached, and that
                                                    // exception is swallowed.
                                                    requireActivity().runOnUiThread {
                                                        firstAnimatingChild?.let { animateDone(it) }
                                                        secondAnimatingChild?.let { animateDone(it) }
                                                    }
                                                } catch (e: Exception) { }
                                            }
                                        }, ANIMATION_DELAY)
                                    } else {
                                        timer.schedule(object : TimerTask() {
                                            override fun run() {
                                                try {
                                                    requireActivity().runOnUiThread {
                                                        firstAnimatingChild?.let { animateCardClose(it) }
                                                        secondAnimatingChild?.let { animateCardClose(it) }
                                                    }
                                                } catch (e: Exception) { }
                                            }
                                        }, ANIMATION_DELAY)
                                    }
                                } catch (e: Exception) { }
                            }
                        }
                    }
                })
            } catch (e: Exception) { }
        } ?: activity?.finish()
    }

    /**
     * Reverse flip: the card collapses, its picture is hidden and any Lottie animation is stopped,
     * then animateCardClose2 expands the blank card again.
     */
    private fun animateCardClose(v: View) {
        val view = v.animate().scaleY(0f).setDuration(ANIM_TIME_CARD_OPEN)
        view.setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                val v1 = (v as RelativeLayout).findViewById<ImageView>(R.id.iv_1)
                val v2 = v.findViewById<LottieAnimationView>(R.id.iv_2)
                v1.visibility = View.GONE
                v2.cancelAnimation()  // stop animation
                v2.clearAnimation()
                v2.visibility = View.GONE

                animateCardClose2(v)
            }
        })
    }

    /**
     * Re-enables the card for taps; only the second card's finish clears the pair, which lets
     * onClick accept clicks again.
     */
    private fun animateCardClose2(v: View) {
        val view = v.animate().scaleY(1f).setDuration(ANIM_TIME_CARD_OPEN)
        view.setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if(v == secondAnimatingChild) {
                    firstAnimatingChild = null
                    secondAnimatingChild = null
                }
                v.isEnabled = true
            }
        })
    }

    /**
     * Fades a matched card out and removes it from the layout; the second card's fade clears the
     * pair, and removing the last card shows the Next button.
     */
    private fun animateDone(v: View) {
        val view = v.animate().alpha(0f).setDuration(ANIM_TIME_CARD_CLOSE)
        view.setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                v.visibility = View.GONE
                synchronized(lockCardAnimation) {
                    cardsToOpen--
                    if(v == secondAnimatingChild) {
                        firstAnimatingChild = null
                        secondAnimatingChild = null
                    }
                    if(cardsToOpen == 0)
                        onAllCardsOpened()
                }
            }
        })
    }

    private fun onAllCardsOpened() {
        binding.btnNext.visibility = View.VISIBLE
    }

    /**
     * Lays out a shuffled deck in which each answer index i appears twice. For example, 3 answers
     * give cardsToOpen = cardsCount = 6 and ids [0,0,1,1,2,2], and entries drawn at random from
     * that list are assigned to grid children 0..5. Each card also gets a random translucent tint
     * with alpha 120 of 255.
     */
    private fun setupCardsOnStart() {
        if (gameResponse != null) {
            val cardsIds = mutableListOf<Int>()
            cardsToOpen = (gameResponse?.answers?.size?:0)*2
            cardsCount = cardsToOpen
            for (i in 0 until cardsCount / 2) {
                var s = gameResponse?.answers?.get(i)?.audioSrc
                // A missing audio source is passed on as an empty string, so each answer still
                // adds one audioFiles entry and the indexes stay aligned with card ids.
                if(s.isNullOrEmpty()) s = ""
                audioFiles.add(LocalCacheHelper.getFileFromCache(s, "?AWSAccessKey", "cache_table_sounds"))
                cardsIds.add(i)
                cardsIds.add(i)
            }

            // Called with the full card count before getChildAt reads each index.
            binding.gridCards.mSetChildCount(cardsCount)
            for (i in 0 until cardsCount) {
                val rnd = cardsIds.indices.random()
                val id = cardsIds[rnd]
                cardsIds.removeAt(rnd)
                // The card's view id is replaced by its answer index, which both onClick and the
                // match check rely on.
                binding.gridCards.getChildAt(i).setOnClickListener(this)
                binding.gridCards.getChildAt(i).id = id
                val rnd_1 = Random
                val argb = Color.argb(120, rnd_1.nextInt(256), rnd_1.nextInt(256), rnd_1.nextInt(256))
                binding.gridCards.getChildAt(i).backgroundTintList = ColorStateList.valueOf(argb)
            }
        }
    }

    /**
     * Cancels the coroutine job and any pending pair-resolution timer tasks, then drops the game
     * data.
     */
    override fun onDestroyView() {
        job.cancel()
        timer.cancel()
        gameResponse = null
        super.onDestroyView()
    }


}
