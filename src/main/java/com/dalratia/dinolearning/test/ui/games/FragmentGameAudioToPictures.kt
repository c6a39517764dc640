/*
 * Runs a listen-and-pick game round: the prompt audio plays, the answers of a GameResponse appear
 * as picture cards, the player taps one card, confirms it with the action button, then taps the
 * result bar to move on. The view lifecycle drives it: onCreateView inflates the binding and makes
 * the Job, onViewCreated reads the GameResponse from arguments, onActivityCreated paints colours,
 * wires listeners and builds the cards, and onViewStateRestored redraws a saved selection or
 * result. One click handler serves every control and tells cards from buttons by view id, since
 * each card's id is set to its index.
 */
package com.dalratia.dinolearning.test.ui.games

import app.databinding.HorizontalControlsBase

import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.api.models.response.GameResponse
import com.dalratia.dinolearning.test.helpers.LocalCacheHelper
import com.dalratia.dinolearning.test.helpers.Utils
import com.dalratia.dinolearning.test.realm.models.LessonType
import com.google.android.material.card.MaterialCardView

import java.io.File

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FragmentGameAudioToPictures : Fragment(), CoroutineScope, View.OnClickListener {
    /**
     * Index of the selected card; -1 means nothing has been picked yet.
     */
    private var answer = -1
    /**
     * Becomes true once the answer is checked, after which card taps are ignored.
     */
    private var isChecked = false
    /**
     * Parent of coroutines started by launch; made in onCreateView and cancelled in onDestroyView,
     * so prompt playback stops with the view.
     */
    private lateinit var job: Job

    lateinit var binding: HorizontalControlsBase
    /**
     * Index of the card marked correct; if several are marked the last one wins, and if none is
     * marked it stays 0.
     */
    private var correctAnswer = 0
    /**
     * Stays 0 when gameResponse is null, which turns every card loop into a no-op.
     */
    private var cardsCount = 0
    var gameResponse: GameResponse? = null
    /**
     * Cached copy of the prompt audio; when null, the menu button streams audioUrl instead.
     */
    var audioFile: File? = null
    var audioUrl: String = ""
    var userActionPerformed = false

    /**
     * Runs coroutines on the main thread under job, so cancelling job cancels them all.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        println("FragmentGameAudioToPictures -> onActivityCreated")

        // Colours are read from the companion here, so a setColors call only shows in fragments
        // that reach this point afterwards.
        binding.rootLayout.setBackgroundColor(color_1)
        binding.imageOne.setColorFilter(color_2, PorterDuff.Mode.MULTIPLY)
        binding.imageTwo.setColorFilter(color_3, PorterDuff.Mode.MULTIPLY)
        binding.imageThree.setColorFilter(color_4, PorterDuff.Mode.MULTIPLY)
        binding.imageFive.setColorFilter(color_4, PorterDuff.Mode.MULTIPLY)
        binding.imageFour.setColorFilter(color_3, PorterDuff.Mode.MULTIPLY)

        // The result bar and the action button start hidden; a card tap reveals the button and
        // checking reveals the bar.
        binding.linearContainer.visibility = View.GONE
        binding.linearContainer.setOnClickListener(this)
        binding.actionButton.visibility = View.GONE
        binding.actionButton.setOnClickListener(this)
        binding.menuButton.setOnClickListener(this)
        binding.backButton.setOnClickListener(this)

        // Needs gameResponse, which onViewCreated has already read from the arguments.
        setupCardsOnStart()
    }

    override fun onClick(v: View) {
        println("FragmentGameAudioToPictures -> onClick, id= " + v.id)
        userActionPerformed = true

        when {
            v.id == binding.linearContainer.id && binding.linearContainer.isEnabled -> {
                // Disabling the bar first makes later taps match no branch, so goToNextGame is
                // called once per round.
                binding.linearContainer.isEnabled = false
                val ac = (activity as GamesActivity)

                // Reports whether the picked index equals correctAnswer, along with the index
                // itself.
                ac.goToNextGame(answer == correctAnswer, answer)

            }
            v.id == binding.actionButton.id -> {
                isChecked = true
                val bool = answer == correctAnswer
                // Passes 1 for a right pick and 0 for a wrong one.
                Utils.playCorrectWrong(if (bool) 1 else 0, requireContext())
                changeAnswerIconAndColor()
            }
            v.id == binding.backButton.id -> {
                // Builds an android.resource URI from the package name and the raw resource id;
                // any playback exception is swallowed, so a failed tap does nothing.
                val s: String = "android.resource://" + requireActivity().packageName + "/"
                try {
                    Utils.playLocalFile(
                        requireActivity(),
                        Uri.parse(s + R.raw.paso_15)
                    )
                } catch (ignored: Exception) {
                }
            }
            v.id == binding.menuButton.id -> {
                // Replays the prompt, preferring the cached file over the remote URL.
                if (audioFile != null) {
                    audioFile?.let {
                        Utils.playRemoteFile(it)
                    }
                } else {
                    Utils.playRemoteUrl(audioUrl)
                }
            }
            // Card views carry their index as id, so this branch comes last and accepts only ids
            // in 0 until cardsCount while the answer is unchecked.
            v.id > -1 && v.id < cardsCount && !isChecked  -> {
                // Clears every other bubble so one card at most shows the click mark; tapping card
                // 2 of 4 blanks bubbles 0, 1 and 3.
                for (i in 0 until cardsCount) {
                    if (i != v.id) {
                        binding.contentHorizontal.getChildAt(i)
                            .findViewById<ImageView>(R.id.bubble).setImageResource(0)
                    }
                }
                binding.contentHorizontal.getChildAt(v.id).findViewById<ImageView>(R.id.bubble)
                    .setImageResource(R.drawable.click)
                answer = v.id
                binding.actionButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Marks the result on every card: the correct card gets a check bubble and a green border, and
     * the picked card, if wrong, a cross and a red border. Because the correct test comes first, a
     * right pick shows only green; with correct card 1 and pick 2 of 3, card 1 turns green, card 2
     * red and card 0 stays unchanged. It also swaps the action button for the result bar.
     */
    private fun changeAnswerIconAndColor() {
        binding.actionButton.visibility = View.GONE
        binding.linearContainer.visibility = View.VISIBLE
        for (i in 0 until cardsCount) {

            when {
                gameResponse?.answers?.get(i)?.correct == true -> {
                    val view: View = binding.contentHorizontal.getChildAt(i)
                    view
                        .findViewById<ImageView>(R.id.bubble)
                        .setImageResource(R.drawable.check_bubble)
                    val card = view.findViewById<MaterialCardView>(R.id.card)
                    card.strokeWidth = 5
                    card.strokeColor = Color.parseColor(GREEN)
                }
                i == answer -> {
                    val view: View = binding.contentHorizontal.getChildAt(i)
                    view.findViewById<ImageView>(R.id.bubble).setImageResource(R.drawable.cross_bubble)
                    val card = view.findViewById<MaterialCardView>(R.id.card)
                    card.strokeWidth = 5
                    card.strokeColor = Color.parseColor(RED)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HorizontalControlsBase.inflate(
            inflater, container, false
        )
        println("FragmentGameAudioToPictures -> onCreateView")
        val view = binding.root
        // A fresh Job for each view, since the previous one was cancelled in onDestroyView.
        job = Job()

        return view
    }

    override fun onDestroyView() {
        job.cancel()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        println("FragmentGameAudioToPictures -> onSaveInstanceState")
        // Saves selection, checked flag and game data so onViewStateRestored can redraw the same
        // state.
        outState.putInt("answer", answer)
        outState.putBoolean("isChecked", isChecked)
        outState.putSerializable("gameresponse", gameResponse)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cast without a null check: the arguments must hold a GameResponse under game_obj.
        gameResponse = arguments?.getSerializable("game_obj") as GameResponse
    }

    /**
     * Runs after onActivityCreated, so the cards already exist; a restored gameResponse replaces
     * the one from arguments, and a saved answer of 0 or more is redrawn either as the checked
     * result or as the pending selection with the action button visible.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        println("FragmentGameAudioToPictures -> onViewStateRestored")
        if (savedInstanceState != null) {
            answer = savedInstanceState.getInt("answer", -1)
            isChecked = savedInstanceState.getBoolean("isChecked", false)
            gameResponse = savedInstanceState.getSerializable("gameresponse") as GameResponse
        }
        if (answer >= 0) {
            if (isChecked)
                changeAnswerIconAndColor()
            else {
                for (i in 0 until cardsCount) {
                    if (i != answer)
                        binding.contentHorizontal.getChildAt(i)
                            .findViewById<ImageView>(R.id.bubble).setImageResource(0)
                }
                binding.contentHorizontal.getChildAt(answer).findViewById<ImageView>(R.id.bubble)
                    .setImageResource(R.drawable.click)
                binding.actionButton.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Builds one card per answer from gameResponse and starts the prompt audio; with a null
     * gameResponse it returns at once and no cards are made.
     */
    private fun setupCardsOnStart() {

        if (gameResponse == null) return

        cardsCount = gameResponse?.answers?.size ?: 0

        val audioSrc = gameResponse?.audioSrc
        // A null or empty audioSrc becomes an empty audioUrl.
        audioUrl = if (audioSrc.isNullOrEmpty()) "" else audioSrc

        // A null result leaves replay to the remote URL.
        audioFile = LocalCacheHelper.getFileFromCache(audioUrl, "?AWSAccessKey", "cache_table_sounds")

        // The loop below relies on this call to provide a child for every index up to cardsCount -
        // 1.
        binding.contentHorizontal.mSetChildCount(cardsCount)
        for (i in 0 until cardsCount) {
            binding.contentHorizontal.getChildAt(i).setOnClickListener(this)
            // The index becomes the view id that onClick uses to tell cards apart.
            binding.contentHorizontal.getChildAt(i).id = i


            val pictureUrl = gameResponse?.answers?.get(i)?.pictureSrc
            if (!pictureUrl.isNullOrEmpty()) {
                val animationView =
                    binding.contentHorizontal.getChildAt(i).findViewById<LottieAnimationView>(R.id.lottieView)
                val imageView = binding.contentHorizontal.getChildAt(i).findViewById<ImageView>(R.id.imageView)
                when {
                    // A .json suffix, in any case, is loaded as a Lottie animation from the URL;
                    // any other URL goes to Glide as an image, and a null or empty URL leaves both
                    // views as they were.
                    pictureUrl.endsWith(".json", true) -> {
                        animationView.visibility = View.VISIBLE
                        animationView.setAnimationFromUrl(pictureUrl)
                        // animation load failures are ignored
                        animationView.setFailureListener { }
                        imageView.visibility = View.GONE
                    }
                    else -> {
                        animationView.visibility = View.GONE
                        imageView.visibility = View.VISIBLE
                        Glide.with(requireContext()).load(pictureUrl).into(imageView)

                    }
                }
            }

            val text = binding.contentHorizontal.getChildAt(i).findViewById<TextView>(R.id.textViewUp)

            // Answer text is shown only when the activity's lesson type is GAME.
            if ((activity as GamesActivity).lessonTypeId == LessonType.ID.GAME.value) {
                text.visibility = View.VISIBLE
                text.text = gameResponse?.answers?.get(i)?.text
            } else {
                text.visibility = View.GONE
            }
            val bubble: ImageView = binding.contentHorizontal.getChildAt(i).findViewById(R.id.bubble)
            bubble.setImageResource(0)
            if (gameResponse?.answers?.get(i)?.correct == true)
                correctAnswer = i
        }
        binding.actionButton.visibility = View.GONE
        binding.linearContainer.visibility = View.GONE

        // Runs in this fragment's scope, so it is cancelled with job in onDestroyView.
        launch { PlayPicturesAudio(this@FragmentGameAudioToPictures).play(this) }
    }


    companion object {
        /**
         * Stores the colours in the companion, shared by every instance and applied by fragments
         * set up after the call.
         */
        fun setColors(clr1: Int, clr2: Int, clr3: Int, clr4: Int) {
            color_1 = clr1
            color_2 = clr2
            color_3 = clr3
            color_4 = clr4
        }
        /**
         * color_1 paints the background, color_2 tints imageOne, color_3 imageTwo and imageFour,
         * color_4 imageThree and imageFive.
         */
        private var color_1: Int = Color.BLUE
        private var color_2: Int = Color.LTGRAY
        private var color_3: Int = Color.GREEN
        private var color_4: Int = Color.YELLOW

        /**
         * Border colours for the checked result, parsed with Color.parseColor.
         */
        const val RED = "#E62929"
        const val GREEN = "#2DCE73"
        const val TAG = "fragment_game_audio_to_pictures"
        const val DELAY_TO_PLAY_SOUND = 200L
    }
}
