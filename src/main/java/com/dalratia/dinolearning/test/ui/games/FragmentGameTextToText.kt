/*
 * Runs a single-choice quiz screen that shows a prompt text, a picture or animation and up to N
 * answer cards, lets the user mark one card, then checks it and moves on. The argument bundle
 * supplies the GameResponse in onViewCreated, and onActivityCreated then colours the layout, wires
 * the buttons and calls setupCardsOnStart to fill the cards. onClick moves through three stages:
 * selecting a card shows the primary button, the primary button reveals right and wrong marks and
 * swaps to the secondary button, and the secondary button reports the result to GamesActivity. The
 * answer, correctAnswer, cardsCount and isChecked fields carry state between these stages.
 */
package com.dalratia.dinolearning.test.ui.games

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.api.models.response.GameResponse
import com.dalratia.dinolearning.test.fragments.BaseGameFragment
import com.dalratia.dinolearning.test.helpers.LocalCacheHelper
import com.dalratia.dinolearning.test.helpers.Utils
import app.databinding.AbstractVerticalContentBinding
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class FragmentGameTextToText : BaseGameFragment(),
    View.OnClickListener, CoroutineScope {
    // region var box
    private var audioUrl: String = ""
    /**
     * Index of the card the user tapped; it stays -1 until a card is selected.
     */
    private var answer: Int = -1
    lateinit var binding: AbstractVerticalContentBinding
    private var cardsCount: Int = 0
    /**
     * Set once the answers have been revealed, after which further card taps are ignored.
     */
    private var isChecked: Boolean = false
    /**
     * Index of the answer flagged correct; if several are flagged, setupCardsOnStart keeps the
     * last one.
     */
    private var correctAnswer: Int = 0
// endregion

    // region BaseGameFragment - C
    companion object {
        const val TAG = "fragment_game_text_to_text"
        // Default colors in case colors won't be passed
        private var color1: Int = Color.BLUE
        /**
         * These live in the companion object, so every instance shares them, and a setColors call
         * changes the colours of each fragment whose onActivityCreated runs afterwards.
         */
        private var color2: Int = Color.LTGRAY
        private var color3: Int = Color.GREEN
        private var color4: Int = Color.YELLOW

        fun setColors(color1: Int, color2: Int, color3: Int, color4: Int) {
            this.color1 = color1
            this.color2 = color2
            this.color3 = color3
            this.color4 = color4
        }
    }

// endregion

    // region CoroutineScope

    private lateinit var job: Job

    /**
     * Combines the main dispatcher with job, so coroutines launched here are cancelled in
     * onDestroyView; job is lateinit, so reading this before onCreateView throws.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    // endregion

    private var audioFile : File? = null

    var gameResponse: GameResponse? = null
    private var userActionPerformed = false

    /**
     * The Android lifecycle runs this before onActivityCreated, so gameResponse is already set
     * when setupCardsOnStart reads it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        gameResponse = arguments?.getSerializable(
            "game_obj"
        ) as GameResponse
    }

    // region onCreateView, onActivityCreated, LifeCycle Methods

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_game_text_to_text, container, false)
        val rootView = binding.root
        // A new Job is made for each view so that a recreated view gets a live scope after the
        // previous one was cancelled.
        job = Job()
        return rootView

    }

    override fun onDestroyView() {
        job.cancel()
        super.onDestroyView()
    }



    /**
     * Fills the header and the cards from gameResponse and does nothing more when it is null;
     * cardsCount is set here first, because mSetChildCount, the card loop and onClick all depend
     * on it.
     */
    private fun setupCardsOnStart() {
        // Answered not checked yet
        isChecked = false


        val flagResId = getFlagId(selectedLanguage);
        binding.circularFrame.foreground = ContextCompat.getDrawable(requireContext(), flagResId)
        if (gameResponse != null) {
            cardsCount = gameResponse?.answers?.count() ?: 0
            //<editor-fold desc="UPDATE VIEWS">
            // update view
            binding.titleText.text = (gameResponse!!.text)
            // Update audio
            var audioSrc = gameResponse!!.audioSrc

            if (gameResponse!!.localization != null) {
                // pick the localization matching the selected language
                val local = gameResponse!!.localization!!.localizationContents?.filter { it.locale.orEmpty().contains(selectedLanguage, ignoreCase = false) }

                if (local != null && local.isNotEmpty()) {
                    audioSrc = local[0].audioSrc
                    // update view
                    binding.titleText.text = (local[0].text)
                }
            }
            // A missing source becomes an empty string, so the cache lookup and audioUrl always
            // get a non-null value.
            if (audioSrc.isNullOrEmpty()) {
                audioSrc = ""
            }
            // get audio file from cache, because it's already downloaded to cache
            audioFile = LocalCacheHelper.getFileFromCache(audioSrc, "?AWSAccessKey", "cache_table_sounds")
            audioUrl = audioSrc

            binding.proportionalContent.mSetChildCount(cardsCount) // says how many cards/views there are

            // A picture ending in ".json", in any letter case, plays in the animation view; any
            // other value, including null, goes to Glide and the banner image.
            if (gameResponse!!.pictureSrc != null && gameResponse!!.pictureSrc!!.endsWith(".json",true)) {
                binding.bannerImage.visibility = View.GONE
                binding.animationView.visibility = View.VISIBLE

                binding.animationView.setAnimationFromUrl(gameResponse!!.pictureSrc)
                // load failures are ignored
                binding.animationView.setFailureListener { }
            } else {

                binding.bannerImage.visibility = View.VISIBLE
                binding.animationView.visibility = View.GONE

                val imageUrl: String? = gameResponse!!.pictureSrc

                Glide.with(requireContext())
                    .load(imageUrl)
                    .into(binding.bannerImage)
            }




            //</editor-fold>
            //<editor-fold desc="ITERATE OVER ANSWERS">

            for (i in 0 until cardsCount) {
                //<editor-fold desc="SETUP ACTIONS">
                binding.proportionalContent.getChildAt(i).setOnClickListener(this)
                // Each card's view id is set to its index, which is how onClick tells a card tap
                // apart and knows which answer it stands for.
                binding.proportionalContent.getChildAt(i).id = i;
                // update view
                var answerText = gameResponse?.answers?.get(i)?.text
                // use the answer's localization for the selected language, if there is one
                //<editor-fold desc="UPDATE VIEWS">

                val local = gameResponse?.answers?.get(i)?.localization?.localizationContents

                // If no localization matches, the answer's own text is kept; if that text is null
                // or empty, the card keeps whatever text it had before.
                if (local != null && local.isNotEmpty()) {
                    val filtered = local.filter { it.locale.orEmpty().contains(selectedLanguage, ignoreCase = false) }
                    if (filtered.isNotEmpty())
                        answerText = filtered[0].text
                }

                if (!answerText.isNullOrEmpty()) {
                    (binding.proportionalContent.getChildAt(i).findViewById<View>(R.id.secondaryTextViewCard) as TextView).text =
                        (answerText)
                }
                // Resource 0 clears any check mark left on the card.
                binding.proportionalContent.getChildAt(i).findViewById<ImageView>(R.id.imageViewCheckedImage).setImageResource(0)
                //</editor-fold>
                //</editor-fold>
                // save the index of the correct answer
                if (gameResponse?.answers?.get(i)?.correct == true)
                    // For example, with four answers where only answers[2].correct is true,
                    // correctAnswer becomes 2.
                    correctAnswer = i
            }
            //</editor-fold>
        }
    }


    /**
     * Sets the language-change flag on GamesActivity before asking the activity to download the
     * translation, so the activity can tell this load apart from a normal one.
     */
    override fun selectTranslation(){
        GamesActivity.setIS_LANGUAGE_CHANGE(true)
        (activity as GamesActivity).downloadTranslation(selectedLanguage)
    }



    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)
        println("FragmentGameAudioToTexts -> onActivityCreated")

        // The four shared colours are spread over the background and the five icons, with color3
        // and color4 each used twice, and MULTIPLY tints the icon drawables instead of replacing
        // them.
        binding.rootLayout.setBackgroundColor(color1);
        binding.iconFirst.setColorFilter(color2, PorterDuff.Mode.MULTIPLY)
        binding.iconSecond.setColorFilter(color3, PorterDuff.Mode.MULTIPLY);
        binding.iconThird.setColorFilter(color4, PorterDuff.Mode.MULTIPLY);
        binding.iconFifth.setColorFilter(color4, PorterDuff.Mode.MULTIPLY)
        binding.iconFourth.setColorFilter(color3, PorterDuff.Mode.MULTIPLY)

        //<editor-fold desc="BUTTONS ACTIONS">
        // secondary visible after checked, primary otherwise
        binding.secondaryButton.visibility = View.GONE
        // Both buttons start hidden and appear only later through onClick, so neither can be
        // pressed before a card has been chosen.
        binding.secondaryButton.setOnClickListener(this)
        binding.primaryButton.visibility = View.GONE
        binding.primaryButton.setOnClickListener(this)
        binding.circularFrame.setOnClickListener(this)
        //</editor-fold>

        //<editor-fold desc="CHECK IF THERE IS SUBTITLE AVALIABLE">
        if (gameResponse?.localizationId != null) {
            binding.contentFrame.visibility = View.VISIBLE
        } else {
            // The subtitle frame is shown when the game itself or its first answer has a
            // localizationId; with no answers only the game's own id counts.
            if (!gameResponse?.answers.isNullOrEmpty() && gameResponse?.answers?.get(0)?.localizationId != null) {
                binding.contentFrame.visibility = View.VISIBLE
            } else {
                binding.contentFrame.visibility = View.GONE
            }
        }
        //</editor-fold>

        setupCardsOnStart()
    }

    // endregion

    // region On CLICK - main actions
    override fun onClick(v: View) {
        println("FragmentGameAudioToTexts -> onClick, id= " + v.id)
        // The two buttons and the flag frame are matched before the index range, so only other
        // views can reach the card-selection branch.
        userActionPerformed = true
        // if was clicked button -> go next fragment
        if (v.id == binding.secondaryButton.id && binding.secondaryButton.isEnabled) {
            // Disabling the button first means a second quick tap cannot call goToNextGame twice.
            binding.secondaryButton.isEnabled = false
            (activity as GamesActivity).goToNextGame((answer==correctAnswer), answer)
        } else if (v.id == R.id.circular_frame) {
            selectLanguage()
        } else if (v.id == binding.primaryButton.id) {
            isChecked = true
            // Plays sound 1 for a correct pick and 0 for a wrong one; for example, with answer 2
            // and correctAnswer 2 it plays 1.
            Utils.playCorrectWrong(if (answer==correctAnswer) 1 else 0,requireContext());
            binding.primaryButton.visibility = View.GONE
            binding.secondaryButton.visibility = View.VISIBLE
            // UI update | show correct answer
            for (i in 0 until cardsCount) {
                // Every card gets a mark: a check when its answer is flagged correct, an X
                // otherwise, no matter which card was picked.
                if (gameResponse?.answers?.get(i)?.correct == true)
                    binding.proportionalContent.getChildAt(i).findViewById<ImageView>(R.id.imageViewCheckedImage).setImageResource(R.drawable.correct_check)
                else
                    binding.proportionalContent.getChildAt(i).findViewById<ImageView>(R.id.imageViewCheckedImage).setImageResource(R.drawable.wrong_x)
            }
        }

        else if (v.id > -1 && v.id < cardsCount && !isChecked) { // selected answer
            // deselect other answers
            for (i in 0 until cardsCount) {
                // Only one card carries the selection mark at a time, so tapping a new card clears
                // the others.
                if (i != v.id)
                    binding.proportionalContent.getChildAt(i).findViewById<ImageView>(R.id.imageViewCheckedImage).setImageResource(0)
            }
            // mark the selected answer
            binding.proportionalContent.getChildAt(v.id).findViewById<ImageView>(R.id.imageViewCheckedImage).setImageResource(R.drawable.item_checked_green)
            // Tapping another card before checking just replaces the choice, since isChecked is
            // still false.
            answer = v.id
            // show check button
            binding.primaryButton.visibility = View.VISIBLE

        }

    }

    // endregion

}
