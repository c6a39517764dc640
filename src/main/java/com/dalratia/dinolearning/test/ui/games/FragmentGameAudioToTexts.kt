/*
 * Runs one audio-to-text quiz round: it plays a question clip, shows one answer card per answer,
 * and lets the user pick a card, check it, and move on. onCreateView inflates the binding and
 * creates the job, onViewCreated reads the game from the arguments, and onActivityCreated tints
 * the icons, wires the clicks and calls setupCardsOnStart. setupCardsOnStart fills the cards with
 * localized text and starts the audio on a coroutine. onClick then routes each tap by view id,
 * using the shared state answer, correctAnswer, isChecked and cardsCount.
 */
package com.dalratia.dinolearning.test.ui.games

import app.databinding.LottieCardBinding

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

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

class FragmentGameAudioToTexts : BaseGameFragment(),
    CoroutineScope,
    View.OnClickListener {
    /**
     * Set in onCreateView, so any view access before that, or after the view is gone, fails as
     * lateinit.
     */
    lateinit var binding: LottieCardBinding
    /**
     * Becomes true once the action button reveals the result, which blocks further card picks;
     * setupCardsOnStart resets it.
     */
    private var isChecked = false
    /**
     * Number of answers, or 0 when there are none; it bounds every card loop and the range of
     * valid card ids in onClick.
     */
    private var cardsCount = 0
    /**
     * Set true on any click and never reset here.
     */
    var userActionPerformed: Boolean = false
    var gameResponse: GameResponse? = null
    /**
     * Cached copy of the question audio, or null when the cache has none, in which case audioUrl
     * is streamed instead.
     */
    var audioFile: File? = null
    var audioUrl: String = ""


    /**
     * Held in the companion, so the colors are shared by every instance; setColors only affects
     * screens whose onActivityCreated runs after it.
     */
    companion object {
        private var color_1: Int = Color.BLUE
        private var color_2: Int = Color.LTGRAY
        private var color_3: Int = Color.GREEN
        private var color_4: Int = Color.YELLOW

        const val TAG: String = "fragment_game_audio_to_texts"
        fun setColors(
            color_1: Int,
            color_2: Int,
            color_3: Int,
            color_4: Int
        ) {
            this.color_1 = color_1
            this.color_2 = color_2
            this.color_3 = color_3
            this.color_4 = color_4
        }
    }

    /**
     * Created in onCreateView and cancelled in onDestroyView; combined with Dispatchers.Main,
     * launched coroutines run on the main thread and stop with the view.
     */
    private lateinit var job: Job
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job



    /**
     * Index of the last answer flagged correct, or 0 if none is; answer stays -1 until a card is
     * picked, so choosing card 2 when card 2 is correct makes answer == correctAnswer true.
     */
    private var correctAnswer = 0;
    private var answer = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LottieCardBinding.inflate(inflater, container, false)
        println("FragmentGameAudioToTexts -> onCreateView")

        job = Job()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null cast needs a "game_obj" argument; this runs before onActivityCreated, which
        // reads gameResponse.
        gameResponse =
            arguments?.getSerializable("game_obj") as GameResponse

    }

    override fun onDestroyView() {
        // Cancelling stops an audio coroutine that is still pending when the view goes away.
        job.cancel(null)

        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        println("FragmentGameAudioToTexts -> onActivityCreated")



        binding.mainLayout.setBackgroundColor(color_1)
        binding.backIcon.setColorFilter(color_2, PorterDuff.Mode.MULTIPLY)
        binding.nextIcon.setColorFilter(color_3, PorterDuff.Mode.MULTIPLY)
        binding.playIcon.setColorFilter(color_4, PorterDuff.Mode.MULTIPLY)
        binding.muteIcon.setColorFilter(color_4, PorterDuff.Mode.MULTIPLY)
        binding.pauseIcon.setColorFilter(color_3, PorterDuff.Mode.MULTIPLY)



        // The footer and action button stay hidden until a card is picked and then checked.
        binding.footer.visibility = View.GONE
        binding.footer.setOnClickListener(this)
        binding.actionButton.visibility = View.GONE
        binding.actionButton.setOnClickListener(this)
        binding.closeButton.setOnClickListener(this)
        binding.circleFrame.setOnClickListener(this)

        // The container is hidden only when the game has no localizationId and its answers are
        // empty or the first answer lacks one too.
        if (gameResponse?.localizationId == null
            && (gameResponse?.answers.isNullOrEmpty()
                    || gameResponse?.answers?.get(0)?.localizationId == null)
        ) {
            binding.container.visibility = View.GONE


        } else {
            binding.container.visibility = View.VISIBLE

        }

        setupCardsOnStart()
    }

    private fun setupCardsOnStart() {
        isChecked = false

        // Shows the selected language's flag on circleFrame, whose click opens the language
        // picker.
        val imgId: Int = getFlagId(selectedLanguage)
        binding.circleFrame?.foreground = requireActivity().getDrawable(imgId)

        gameResponse?.let { response ->
            cardsCount = response.answers?.size ?: 0

            // Prefer the audio of the selected language, fall back to the game's own audio
            var audioSrc = gameResponse?.audioSrc ?: ""
            // The locale match uses contains, so "en" would match "en-US"; the first match wins,
            // and a null audioSrc there blanks the source.
            if (gameResponse?.localization != null && gameResponse?.localization
                    ?.localizationContents != null
            ) {
                val filtered = gameResponse?.localization?.localizationContents
                    ?.filter { it.locale.orEmpty().contains(selectedLanguage) }
                if (!filtered.isNullOrEmpty()) {
                    audioSrc = filtered[0].audioSrc ?: ""
                }
            }


            audioSrc = if (audioSrc.isNullOrEmpty()) { "" } else { audioSrc }


            // Looks up the source in the sound cache table; a miss leaves audioFile null and
            // playback falls back to the URL.
            audioFile =
                LocalCacheHelper.getFileFromCache(audioSrc, "?AWSAccessKey", "cache_table_sounds")

            audioUrl = audioSrc
            // Called before the loop, which reads children 0 until cardsCount.
            binding.contentLayout.mSetChildCount(cardsCount)
            // A picture ending in .json goes to the animation view, with its load failures
            // ignored; anything else is loaded into logoImage by Glide.
            if (gameResponse?.pictureSrc != null && gameResponse?.pictureSrc
                    ?.endsWith(".json", ignoreCase = true) == true
            ) {
                binding.logoImage.visibility = View.GONE
                binding.animationView.visibility = View.VISIBLE
                binding.animationView.setAnimationFromUrl(gameResponse?.pictureSrc)
                binding.animationView.setFailureListener { result: Throwable? -> }
            } else {
                binding.logoImage.visibility = View.VISIBLE
                binding.animationView.visibility = View.GONE
                Glide.with(requireContext()).load(gameResponse?.pictureSrc)
                    .into(binding.logoImage)
            }


            for (i in 0 until cardsCount) {
                binding.contentLayout.getChildAt(i).setOnClickListener(this)
                // Each card's id becomes its answer index, which is how onClick maps a tapped card
                // back to an answer.
                binding.contentLayout.getChildAt(i).id = i

                // Starts from the answer's own text and swaps in the first content whose locale
                // contains the selected language; an empty result leaves the title unchanged.
                var text: String? = null
                text = gameResponse?.answers?.get(i)?.text

                if (gameResponse?.answers?.get(i)?.localization != null
                    && gameResponse?.answers?.get(i)
                        ?.localization?.localizationContents != null
                    && (gameResponse?.answers?.get(i)
                        ?.localization?.localizationContents?.size ?: 0) > 0
                ) {
                    val filteredList = gameResponse
                        ?.answers?.get(i)
                        ?.localization?.localizationContents?.filter {
                            it.locale.orEmpty().contains(selectedLanguage)
                        }
                    if (!filteredList.isNullOrEmpty()) {
                        text = filteredList[0].text
                    }
                }

                if (!text.isNullOrEmpty()) {
                    (binding.contentLayout.getChildAt(i).findViewById<View>(R.id.title_tv) as TextView).text =
                        text
                }


                (binding.contentLayout.getChildAt(i)
                    .findViewById<View>(R.id.check_iv) as ImageView).setImageResource(0)


                // If several answers are flagged correct, the highest index is kept.
                if (gameResponse?.answers?.get(i)?.correct == true) {
                    correctAnswer = i
                }
            }


            // Play the question audio once the cards are set up
            launch {
                if (audioFile != null) {
                    audioFile?.let { Utils.playRemoteFile(it) }
                } else {
                    Utils.playRemoteUrl(audioUrl)
                }
            }
        }


    }


    /**
     * The fixed ids are checked first; any other id from 0 until cardsCount is treated as a card.
     */
    override fun onClick(v: View) {
        System.out.println("FragmentGameAudioToTexts -> onClick, id= ${v.id}")
        userActionPerformed = true
        // Disabling the footer on its first press means goToNextGame is called only once per
        // round.
        if (v.id == binding.footer.id && binding.footer.isEnabled) {
            binding.footer.isEnabled = false
            (activity as GamesActivity).goToNextGame(answer == correctAnswer, answer)
        } else if (v.id == binding.actionButton.id) {
            // Plays sound 1 for a correct pick and 0 otherwise, swaps the action button for the
            // footer, and marks every card green or red.
            isChecked = true
            Utils.playCorrectWrong(if (answer == correctAnswer) 1 else 0, requireContext())
            binding.actionButton.visibility = View.GONE
            binding.footer.visibility = View.VISIBLE

            for (i in 0 until cardsCount) {
                if (gameResponse?.answers?.get(i)?.correct == true) {
                    (binding.contentLayout.getChildAt(i)
                        .findViewById<View>(R.id.check_iv) as ImageView).setImageResource(
                        R.drawable.bg_green_radius
                    )
                } else {
                    (binding.contentLayout.getChildAt(i)
                        .findViewById<View>(R.id.check_iv) as ImageView).setImageResource(
                        R.drawable.bg_red_radius
                    )
                }
            }
        } else if (v.id == binding.closeButton.id) {

            // The close button replays the question audio, using the same file-or-URL choice as on
            // start.
            if (audioFile != null){
                audioFile?.let { Utils.playRemoteFile(it) }
            }else {
                Utils.playRemoteUrl(audioUrl)
            }



        } else if (v.id == binding.circleFrame.id) {
            selectLanguage()
        } else if (v.id > -1 && v.id < cardsCount
            && !isChecked
        ) {
            // Ignored after the check; otherwise it clears the other marks, highlights the tapped
            // card, records it as the answer and shows the action button.
            for (i in 0 until cardsCount) {
                if (i != v.id) {
                    (binding.contentLayout.getChildAt(i)
                        .findViewById<View>(R.id.check_iv) as ImageView).setImageResource(0)
                }
            }
            (binding.contentLayout.getChildAt(v.id)
                .findViewById<View>(R.id.check_iv) as ImageView).setImageResource(
                R.drawable.start_rounded_square
            )
            answer = v.id
            binding.actionButton.visibility = View.VISIBLE

        }
    }

    /**
     * Flags a language change on GamesActivity and asks it to download the translation for
     * selectedLanguage.
     */
    override fun selectTranslation() {
        GamesActivity.setIS_LANGUAGE_CHANGE(true)
        (activity as GamesActivity).downloadTranslation(selectedLanguage)
    }

}
