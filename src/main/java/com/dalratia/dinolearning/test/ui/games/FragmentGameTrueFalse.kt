/*
 * A true/false question screen: the user taps buttonThird for "true" or buttonSecond for "false",
 * confirms with actionButton to hear a correct or wrong sound and see the result icons, then
 * leaves through cancelButton, which reports the outcome to GamesActivity.goToNextGame. Every
 * click is ignored until isReady is true. Loading is started by LoadTrueFalseGame on the
 * fragment's own main-thread coroutine scope once the activity is created. The answer state and
 * gameResponse are saved in onSaveInstanceState and redrawn in onViewStateRestored. The coroutine
 * job lives from onCreateView to onDestroyView.
 */
package com.dalratia.dinolearning.test.ui.games

import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.api.models.response.GameResponse
import com.dalratia.dinolearning.test.helpers.Utils
import app.databinding.AbstractControlPanelBinding
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FragmentGameTrueFalse : Fragment(), CoroutineScope, View.OnClickListener {

    /**
     * Created in onCreateView, so coroutineContext must not be read before then, or the lateinit
     * access throws; setupOnStart is called from onActivityCreated, which runs later.
     */
    private lateinit var job: Job

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Set by every click that passes the isReady check, including audio replays, not only answers.
     */
    var userActionPerformed = false

    companion object {


        const val TAG = "fragment_game_true_false"

        /**
         * These colours live in the companion object, so they are shared by every instance;
         * setColors only affects fragments whose onActivityCreated runs after the call.
         */
        private var color1 = Color.BLUE
        private var color2 = Color.LTGRAY
        private var color3 = Color.GREEN
        private var color4 = Color.YELLOW


        fun setColors(_color1: Int, _color2: Int, _color3: Int, _color4: Int) {
            color1 = _color1
            color2 = _color2
            color3 = _color3
            color4 = _color4
        }

        const val DELAY_TO_PLAY_SOUND = 200L

        const val IS_CORRECT = "isCorrect"
        const val IS_GAME_FINISHED = "isGameFinished"
    }

    var gameResponse: GameResponse? = null


    /**
     * The right answer, where true means buttonThird ("true") is correct; it is compared with
     * userAnswer and defaults to true until loading or restore changes it.
     */
    var isCorrect: Boolean = true

    private var userAnswered: Boolean = false

    private var isGameFinished: Boolean = false
    /**
     * Only meaningful once userAnswered is true; its default of true is also what the confirm and
     * cancel paths compare if no choice was made.
     */
    private var userAnswer: Boolean = true


    var audioFile: File? = null


    lateinit var binding: AbstractControlPanelBinding

    var isReady = false

    var audioUrl = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        println("FragmentGameTrueFalse -> onActivityCreated")

        binding.contentLayout.setBackgroundColor(color1)

        binding.iconFirst.setColorFilter(color2, PorterDuff.Mode.MULTIPLY)
        binding.iconSecond.setColorFilter(color3, PorterDuff.Mode.MULTIPLY)
        binding.iconThird.setColorFilter(color4, PorterDuff.Mode.MULTIPLY)

        binding.cancelButton.visibility = View.GONE
        binding.actionButton.visibility = View.GONE

        binding.rootView.setOnClickListener(this)

        binding.buttonThird.setOnClickListener(this)
        binding.buttonSecond.setOnClickListener(this)
        binding.actionButton.setOnClickListener(this)
        binding.cancelButton.setOnClickListener(this)
        binding.buttonFirst.setOnClickListener(this)

        setupOnStart()

    }

    override fun onClick(v: View) {
        println("FragmentGameTrueFalse -> onClick, id= ${v.id}")

        // Until loading marks the fragment ready, taps neither play sounds nor record answers.
        if (!isReady) return

        userActionPerformed = true

        when (v.id) {
            binding.rootView.id -> {
                // A local audio file takes precedence; the URL is only used when no file was set.
                val file = audioFile
                if (file != null) {
                    Utils.playRemoteFile(file)
                } else {
                    Utils.playRemoteUrl(audioUrl)
                }
            }
            binding.buttonThird.id -> {
                // After confirmation, isGameFinished locks the answer buttons so the checked
                // result cannot be changed.
                if (!isGameFinished) {
                    userAnswered = true
                    binding.buttonThird.setImageResource(R.drawable.ic_damageicon_music_correct)
                    binding.buttonSecond.setImageResource(R.drawable.damageicon_music_false_off)

                    userAnswer = true

                    binding.actionButton.visibility = View.VISIBLE
                }

            }
            binding.buttonSecond.id -> {
                if (!isGameFinished) {
                    userAnswered = true
                    binding.buttonSecond.setImageResource(R.drawable.damageicon_music_false_selected)
                    binding.buttonThird.setImageResource(R.drawable.damageicon_music_correct_off)

                    userAnswer = false

                    binding.actionButton.visibility = View.VISIBLE
                }

            }
            // actionButton is only shown after an answer is chosen, so userAnswer here reflects a
            // real choice. For example, if isCorrect is false and the user picked buttonSecond,
            // userAnswer is false, the values match, and playCorrectWrong receives 1.
            binding.actionButton.id -> {

                isGameFinished = true

                Utils.playCorrectWrong(if (userAnswer == isCorrect) 1 else 0, requireContext())
                afterCheckedUI()

            }
            binding.cancelButton.id -> {

                // Disabling the button before navigating means a quick double tap cannot call
                // goToNextGame twice. The cast requires the host activity to be a GamesActivity.
                if (binding.cancelButton.isEnabled) {
                    binding.cancelButton.isEnabled = false

                    (activity as GamesActivity).goToNextGame(userAnswer == isCorrect, -1)
                }
            }
            binding.buttonFirst.id -> {
                val path =
                    "android.resource://" + requireActivity().packageName.toString() + "/"
                Utils.playLocalFile(
                    requireActivity(),
                    Uri.parse(path + R.raw.marbles_fall)
                )
            }
        }
    }

    /**
     * Only the button tied to the answer state changes. A match marks it as selected-correct. A
     * mismatch marks the chosen button's counterpart. The other button keeps the "off" icon set
     * when the answer was picked. Also called from restore, so it must depend only on the saved
     * fields.
     */
    private fun afterCheckedUI() {
        println("FragmentGameTrueFalse -> afterCheckedUI")
        println(userAnswer)
        if (isCorrect && userAnswer) {
            binding.buttonThird.setImageResource(R.drawable.damageicon_music_correct_selected)

        } else if (!isCorrect && !userAnswer) {
            binding.buttonSecond.setImageResource(R.drawable.ic_damageicon_music_false_on)

        } else if (isCorrect && !userAnswer) {
            binding.buttonSecond.setImageResource(R.drawable.damageicon_music_false_off_2)

        } else if (!isCorrect && userAnswer) {
            binding.buttonThird.setImageResource(R.drawable.damageicon_music_correct_not_selected)

        }



        // Swaps confirm for the next button; from here only cancelButton can advance the game.
        binding.actionButton.visibility = View.GONE
        binding.cancelButton.visibility = View.VISIBLE

    }

    private fun setupOnStart() {

        launch {

            // The loader receives this coroutine scope, so its work is cancelled with job in
            // onDestroyView.
            LoadTrueFalseGame(this@FragmentGameTrueFalse).load(this)


        }
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Only enter transitions with a real animation resource get a listener, and its callbacks
        // are empty; exits and missing animations fall back to the default.
        return if (nextAnim != 0 && enter) {
            val anim = AnimationUtils.loadAnimation(activity, nextAnim)
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {

                }

                override fun onAnimationEnd(animation: Animation) {

                }

                override fun onAnimationRepeat(animation: Animation) {

                }
            })
            anim
        } else {
            super.onCreateAnimation(transit, enter, nextAnim)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        println("FragmentGameTrueFalse -> onCreateView")

        binding = AbstractControlPanelBinding.inflate(
            inflater,
            container,
            false
        )

        val root = binding.root

        job = Job()


        return root
    }

    override fun onDestroyView() {
        // Cancelling before the view is torn down stops loading coroutines from touching a binding
        // that is about to become stale.
        job.cancel()
        super.onDestroyView()

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        println("FragmentGameTrueFalse -> onSaveInstanceState, isGameFinished= $isGameFinished")
        // The literal keys "answered", "answer" and "gameresponse" must match the ones read in
        // onViewStateRestored.
        outState.putBoolean("answered", userAnswered)
        outState.putBoolean("answer", userAnswer)
        outState.putBoolean(IS_GAME_FINISHED, isGameFinished)
        outState.putBoolean(IS_CORRECT, isCorrect)
        outState.putSerializable("gameresponse", gameResponse)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires a GameResponse under "game_obj" in the arguments; if it is missing, the
        // non-null cast throws.
        gameResponse = arguments?.getSerializable("game_obj") as GameResponse
    }


    /**
     * Runs after onViewCreated and onActivityCreated, so a saved gameResponse replaces the one
     * read from the arguments.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        println("FragmentGameTrueFalse -> onViewStateRestored")

        savedInstanceState?.let {
            userAnswered = it.getBoolean("answered", false)
            userAnswer = it.getBoolean("answer", true)
            isGameFinished = it.getBoolean(IS_GAME_FINISHED, false)
            isCorrect = it.getBoolean(IS_CORRECT, true)
            gameResponse = it.getSerializable("gameresponse") as GameResponse
        }

        // A finished game redraws the checked result. An answered but unconfirmed game restores
        // the selection icons and the confirm button. With no answer, the default layout stays.
        if (userAnswered) {
            if (isGameFinished) {

                afterCheckedUI()
            } else {
                if (userAnswer) {
                    binding.buttonThird.setImageResource(R.drawable.ic_damageicon_music_correct)
                    binding.buttonSecond.setImageResource(R.drawable.damageicon_music_false_off)
                } else {
                    binding.buttonSecond.setImageResource(R.drawable.damageicon_music_false_selected)
                    binding.buttonThird.setImageResource(R.drawable.damageicon_music_correct_off)
                }
                binding.actionButton.visibility = View.VISIBLE
            }

        }


    }
}
