/*
 * Shows one answer card for each entry in a GameResponse. Each card shows a Lottie animation or an
 * image, a text and a sound. Tapping a card plays its audio and animation, and the first tap on a
 * card also blanks its background. When every card has been tapped, a back button appears that
 * moves the host GamesActivity to the next game. The card views, the audio lists and onClick are
 * all matched by card position, which setupCardsOnStart stores as each card's view id. The list of
 * untapped positions is kept across recreation through the saved-state Bundle.
 */
package com.dalratia.dinolearning.test.ui.games

import android.content.ContentResolver
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.HorizontalButtonsBinding
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.api.models.response.GameResponse
import com.dalratia.dinolearning.test.helpers.LocalCacheHelper
import com.dalratia.dinolearning.test.helpers.Utils
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FragmentGameSas: Fragment(), CoroutineScope, View.OnClickListener {

    companion object {
        /**
         * Milliseconds during which a second card tap is ignored after one sound starts.
         */
        const val DELAY_TO_PLAY_SOUND = 250L

        const val TAG = "fragment_game_sas"
        /**
         * Bundle key for the untapped card positions.
         */
        const val UN_CLICKED_IDS = "unClickedIds"

        //Background color and the tints of the three icons
        private var color1: Int = Color.BLUE
        private var color2: Int = Color.LTGRAY
        private var color3: Int = Color.GREEN
        private var color4: Int = Color.YELLOW

        /**
         * The colors live in the companion object, so they are shared by every instance, and they
         * only take effect if set before onActivityCreated runs.
         */
        fun setColors(color1: Int, color2: Int, color3: Int, color4: Int) {
            this.color1 = color1
            this.color2 = color2
            this.color3 = color3
            this.color4 = color4
        }

    }

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    public lateinit var binding: HorizontalButtonsBinding
    /**
     * Read from the "game_obj" argument in onViewCreated and replaced from saved state in
     * onViewStateRestored.
     */
    public var gameResponse : GameResponse? = null
    /**
     * A new job is made in onCreateView and cancelled in onDestroyView.
     */
    private lateinit var job: Job
    /**
     * Positions of cards not yet tapped; null means no saved state, so setupCardsOnStart fills it
     * with every position.
     */
    private var unClickedIds : MutableList<Int>? = null
    private var cardsCount: Int = 0
    /**
     * Parallel to audioFilesUrl and indexed by card position; an entry is null when the sound is
     * not found in the local cache.
     */
    private val audioFiles : MutableList<File?> = ArrayList()
    private val audioFilesUrl : MutableList<String> = ArrayList()
    /**
     * Cleared on a card tap and set again by a coroutine after DELAY_TO_PLAY_SOUND.
     */
    var canPlaySound = true


    private fun setupCardsOnStart() {
        if (gameResponse != null) {
            // Null answers give zero cards, so the loops below do nothing.
            cardsCount = if (gameResponse?.answers != null) gameResponse?.answers!!.size else 0
            binding.horizontalContent.mSetChildCount(cardsCount)
            // On a fresh start every card is untapped, for example 3 answers give [0, 1, 2].
            if (unClickedIds == null) {
                unClickedIds = ArrayList()
                for (i in 0 until cardsCount) {
                    unClickedIds?.add(i)
                }
            }
            for (i in 0 until cardsCount) {
                binding.horizontalContent.getChildAt(i).setOnClickListener(this)
                // The view id becomes the answer index, and onClick uses it both to index the
                // audio lists and to tell cards from the two buttons.
                binding.horizontalContent.getChildAt(i).id = i

                //images and animations
                if (gameResponse?.answers?.get(i)?.pictureSrc != null &&
                    gameResponse?.answers?.get(i)?.pictureSrc!!.isNotEmpty()
                ) {
                    val animation: LottieAnimationView =
                        binding.horizontalContent.getChildAt(i).findViewById(R.id.animation_view)
                    val image: ImageView =
                        binding.horizontalContent.getChildAt(i).findViewById(R.id.image_view)
                    // A ".json" source, matched in any letter case, is loaded as a Lottie
                    // animation from the URL; any other source goes to Glide as an image.
                    if (gameResponse?.answers?.get(i)?.pictureSrc!!
                            .endsWith(".json", ignoreCase = true)
                    ) {
                        animation.visibility = View.VISIBLE
                        image.visibility = View.GONE
                        animation.setAnimationFromUrl(gameResponse?.answers?.get(i)?.pictureSrc!!)
                        // loading failures are ignored
                        animation.setFailureListener { }
                    } else {
                        animation.visibility = View.GONE
                        image.visibility = View.VISIBLE
                        Glide.with(requireContext()).load(gameResponse?.answers?.get(i)?.pictureSrc)
                            .into(image)
                    }
                }

                //already clicked cards get the blank background
                if (unClickedIds != null && !unClickedIds!!.contains(i)) {
                    (binding.horizontalContent.getChildAt(i)
                        .findViewById<View>(R.id.answer_background) as ImageView).setImageResource(
                        R.drawable.blankbutton
                    )
                }

                //now set the text
                val textView: TextView? =
                    binding.horizontalContent.getChildAt(i).findViewById(R.id.answer_text)
                textView?.text = gameResponse?.answers?.get(i)?.text

                //the audio
                val path =
                    if (gameResponse != null) gameResponse?.answers?.get(i)?.audioSrc else null
                // Missing audio is stored as an empty string so the list stays aligned with the
                // card positions.
                val fileName = if ((path != null) && path.isNotEmpty()) path else ""
                audioFilesUrl.add(fileName)
                audioFiles.add(
                    LocalCacheHelper.getFileFromCache(
                        fileName,
                        "?AWSAccessKey", "cache_table_sounds"
                    )
                )
            }

            // A restored state where every card was already tapped shows the back button at once.
            if (unClickedIds?.isEmpty() == true) {
                println("FragmentGameSas -> GAME OVER !!!")
                binding.backButton.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Launched coroutines run on the main thread and are cancelled together with job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Runs after onViewCreated, so gameResponse is already read from the arguments when the cards
     * are built.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        println("FragmentGameSas -> onActivityCreated")
        binding.container.setBackgroundColor(color1)

        // MULTIPLY tints each icon by multiplying its pixels with the chosen color.
        binding.icon1.setColorFilter(color2, PorterDuff.Mode.MULTIPLY)

        binding.icon2.setColorFilter(color3, PorterDuff.Mode.MULTIPLY)

        binding.icon3.setColorFilter(color4, PorterDuff.Mode.MULTIPLY)

        // Stays hidden until every card has been tapped.
        binding.backButton.visibility = View.GONE
        binding.backButton.setOnClickListener(this)

        binding.closeButton.setOnClickListener(this)

        setupCardsOnStart()

    }

    override fun onClick(v: View) {
        println("FragmentGameSas -> onClick, id= " + v.id)
        // Disabling the button on the first tap stops a double tap from calling goToNextGame
        // twice.
        if (v.id == binding.backButton.id && binding.backButton.isEnabled) {
            binding.backButton.isEnabled = false
            (activity as GamesActivity).goToNextGame(true)
            return
        }
        if (v.id == binding.closeButton.id) {
            Utils.playLocalFile(
                requireActivity(), Uri.parse(
                    ContentResolver.SCHEME_ANDROID_RESOURCE
                            + "://" + requireActivity().packageName + "/" + R.raw.snd_back
                )
            )
        }
        // Only ids from 0 to cardsCount - 1 are cards, as set in setupCardsOnStart.
        if ((v.id > -1) && (v.id < cardsCount)) {
            // For example, a tap at 0 ms plays, a tap at 100 ms is dropped, and taps after 250 ms
            // play again.
            if (!canPlaySound) return else canPlaySound = false
            launch {
                delay(DELAY_TO_PLAY_SOUND)
                canPlaySound = true
            }
            // The cached file is preferred; otherwise the URL is played, which may be the empty
            // string stored for missing audio.
            if (audioFiles[v.id] != null) {
                audioFiles[v.id]?.let { Utils.playRemoteFile(it) }
            } else {
                audioFilesUrl[v.id].let {
                    Utils.playRemoteUrl(it)
                }
            }
            // A first tap animates the card, blanks its background and removes it from the
            // untapped list; later taps only animate.
            if (unClickedIds != null && unClickedIds!!.contains(v.id)) {
                (binding.horizontalContent.getChildAt(v.id)
                    .findViewById<View>(R.id.animation_view) as LottieAnimationView).playAnimation()
                (binding.horizontalContent.getChildAt(v.id)
                    .findViewById<View>(R.id.answer_background) as ImageView).setImageResource(
                    R.drawable.blankbutton
                )
                // Removes the position by value, not by index.
                unClickedIds?.remove(v.id)
                if (unClickedIds != null && unClickedIds!!.isEmpty()) {
                    println("FragmentGameSas -> GAME OVER !!!")
                    binding.backButton.visibility = View.VISIBLE
                }
            } else {

                (binding.horizontalContent.getChildAt(v.id)
                    .findViewById<View>(R.id.animation_view) as LottieAnimationView).playAnimation()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_game_sas, container, false)
        println("FragmentGameSas -> onCreateView")
        val viewRoot: View = binding.root
        // A fresh Job is needed because onDestroyView cancelled the previous one.
        job = Job()
        canPlaySound = true
        // Restores the untapped positions before setupCardsOnStart reads them.
        if (savedInstanceState?.getIntegerArrayList(UN_CLICKED_IDS)?.toMutableList() != null) {
            unClickedIds =
                savedInstanceState.getIntegerArrayList(UN_CLICKED_IDS)?.toMutableList()
            println("FragmentGameSas -> onCreateView, unclickedIds= $unClickedIds")
        }
        return viewRoot
    }

    override fun onDestroyView() {
        // Cancels a pending sound-unlock coroutine so it cannot run after the view is gone.
        job.cancel()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        println("FragmentGameSas -> onSaveInstanceState, unclickedIds= $unClickedIds")
        // Copied into an ArrayList because putIntegerArrayList takes an ArrayList.
        unClickedIds?.let { outState.putIntegerArrayList(UN_CLICKED_IDS, ArrayList(it)) }
        // Stored under "gameresponse", which onViewStateRestored reads back.
        outState.putSerializable("gameresponse", gameResponse)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast is non-null, so a missing "game_obj" argument throws here.
        gameResponse = arguments?.getSerializable("game_obj") as GameResponse
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        println("FragmentGameSas -> onViewStateRestored")
        // gameResponse is replaced only when saved untapped positions are present.
        if (savedInstanceState?.getIntegerArrayList(UN_CLICKED_IDS)?.toMutableList() != null) {
            unClickedIds =
                savedInstanceState.getIntegerArrayList(UN_CLICKED_IDS)?.toMutableList()
            gameResponse = savedInstanceState.getSerializable("gameresponse") as GameResponse
            println("FragmentGameSas -> onViewStateRestored, unclickedIds= $unClickedIds")
        }
    }
}
