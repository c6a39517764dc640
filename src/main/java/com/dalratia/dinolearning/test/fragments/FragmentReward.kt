/*
 * Shows the end-of-lesson reward screen: newInstance packs the options into arguments,
 * onCreateView builds the view binding by hand and copies those arguments into fields, and
 * onActivityCreated uses the fields to set the title, the optional animation, the image for the
 * lesson type and, for tests, the score badge, then plays a congratulation sound. onCreateView
 * must run before onActivityCreated, because the binding and all the fields are set there. Both
 * buttons invoke the injected rate-us request and then report the click to the host activity if it
 * implements IRewardFragmentListener.
 */
package com.dalratia.dinolearning.test.fragments

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.realm.models.LessonType
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentRewardBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ratus.AddPendingRateUsRequest

@AndroidEntryPoint(Fragment::class)
class FragmentReward : Hilt_FragmentReward(), View.OnClickListener {
    /**
     * These defaults hold only when the fragment has no arguments; with arguments, onCreateView
     * overwrites every one of them.
     */
    private var showNextButton = false
    private var stars = 0
    private var titleText: String? = null
    private var dinoUrl: String? = null
    private var progress: Int? = null
    var selectedLessonTypeId = -1

    @Inject
    lateinit var addPendingRateUsRequest: AddPendingRateUsRequest

    /**
     * The fragment keeps one player for its whole life and releases it in onDestroy, so
     * playCorrectWrong works only before then.
     */
    private val mPlayer: MediaPlayer = MediaPlayer()
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.replayButton.setOnClickListener(this)
        binding.nextButton.setOnClickListener(this)
        // A null or empty title falls back to the formatted stars message, for example stars = 3
        // fills that count into the congratulations string.
        if (titleText == null || titleText!!.length == 0)
            binding.titleTextView.setText(getString(R.string.congratulations_you_got_x_stars, stars))
        else
            binding.titleTextView.setText(titleText)
        // The Lottie animation loads only for a non-empty URL; otherwise the view keeps whatever
        // the layout gives it.
        if (!(dinoUrl == null || dinoUrl!!.length == 0)) {
            binding.dinoAnimationView.apply {
                setAnimationFromUrl(dinoUrl)
                // Load failures are ignored
                setFailureListener { }
            }
        }
        // Video, book and game lessons each show their own raw image in the coin view and hide the
        // dino layout and score badge. Test lessons use the badge instead. For any other id,
        // including the 0 that getInt returns when no lesson type was passed, none of these views
        // are changed here.
        if (selectedLessonTypeId == LessonType.ID.VIDEO.value || selectedLessonTypeId == LessonType.ID.VIDEO_SONG.value) {
            binding.rewardFragmentCoinAnimationView.visibility = View.VISIBLE
            binding.dinoRewardLayout.visibility = View.GONE
            loadRawImage(requireContext(), R.raw.you_learned_a_new_skill, binding.rewardFragmentCoinAnimationView)
            binding.scoreBadgeView.visibility = View.GONE
        } else if (selectedLessonTypeId == LessonType.ID.BOOK.value) {
            binding.rewardFragmentCoinAnimationView.visibility = View.VISIBLE
            binding.dinoRewardLayout.visibility = View.GONE
            loadRawImage(requireContext(), R.raw.you_read_a_new_book, binding.rewardFragmentCoinAnimationView)
            binding.scoreBadgeView.visibility = View.GONE
        } else if (selectedLessonTypeId == LessonType.ID.GAME.value) {
            binding.rewardFragmentCoinAnimationView.visibility = View.VISIBLE
            binding.dinoRewardLayout.visibility = View.GONE
            loadRawImage(requireContext(), R.raw.you_learn_a_new_game, binding.rewardFragmentCoinAnimationView)
            binding.scoreBadgeView.visibility = View.GONE
        } else if (selectedLessonTypeId == LessonType.ID.MINI_TEST.value || selectedLessonTypeId == LessonType.ID.UNIT_TEST.value) {
            binding.rewardFragmentCoinAnimationView.visibility = View.GONE
            binding.scoreBadgeView.visibility = View.VISIBLE
            // progress is 0 rather than null whenever arguments exist, because getInt defaults to
            // 0 for a missing key. A score of 90 or more reveals the new-dinosaur image, and a
            // lower score shows the not-done image instead.
            if (progress!! >= 90) {
                binding.dinoRewardLayout.visibility = View.VISIBLE
                loadRawImage(requireContext(),
                    R.raw.you_have_new_dinosaur,
                    binding.rewardFragmentCoinDinoView)
                // A nonzero star count changes the label beneath the dinosaur to the
                // previously-awarded text.
                if (stars > 0) {
                    binding.dinoRewardText.text = "Previously awarded Dinosaur"
                }
            } else {
                binding.dinoRewardLayout.visibility = View.GONE
                binding.rewardFragmentCoinDinoLowScoreView.visibility = View.VISIBLE
                loadRawImage(requireContext(),
                    R.drawable.quiz_not_done,
                    binding.rewardFragmentCoinDinoLowScoreView)
            }
            // Badge thresholds: 100 gives ic_100, 90 to 99 give ic_95, and 80 to 89 give ic_85.
            // For example, 87 gives ic_85. Below 80, no background is set.
            val progressMeasure = progress ?: 0
            if (progressMeasure == 100) {
                binding.scoreBadgeView.setBackgroundResource(R.drawable.ic_100)
            } else if (progressMeasure >= 95) {
                binding.scoreBadgeView.setBackgroundResource(R.drawable.ic_95)
            } else if (progressMeasure >= 90) {
                binding.scoreBadgeView.setBackgroundResource(R.drawable.ic_95)
            } else if (progressMeasure >= 85) {
                binding.scoreBadgeView.setBackgroundResource(R.drawable.ic_85)
            } else if (progressMeasure >= 80) {
                binding.scoreBadgeView.setBackgroundResource(R.drawable.ic_85)
            }
        }
        // The sound plays every time this method runs, including when the fragment is recreated.
        playCorrectWrong()
    }

    override fun onClick(v: View) {
        println("FragmentReward -> onClick")
        // The request runs in the view's lifecycle scope, so it is cancelled if the view is
        // destroyed before it finishes. Both buttons trigger it before the listener is called.
        viewLifecycleOwner.lifecycleScope.launch {
            addPendingRateUsRequest(false)
        }
        if (v.id == binding.replayButton.id) {
            // If the host activity does not implement the listener, the click does nothing beyond
            // the rate-us request.
            val clickListener =
                (if (getActivity() is IRewardFragmentListener) getActivity() else null) as IRewardFragmentListener?
            clickListener?.onRewardButtonClicked(backToLesson = false, replay = true, next = false)
        } else if (v.id == binding.nextButton.id) {
            val clickListener =
                (if (getActivity() is IRewardFragmentListener) getActivity() else null) as IRewardFragmentListener?
            if (clickListener != null) {
                clickListener.onRewardButtonClicked(backToLesson = false,
                    replay = false,
                    next = true)
            }
        }
    }

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentRewardBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is not attached to the container here; the fragment manager adds the returned
        // root itself.
        val view = inflater.inflate(R.layout.fragment_reward, container, false)

        // Every child view is required; a missing one fails with its resource name
        @Suppress("UNCHECKED_CAST")
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById(view, id) as T?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val scoreBadgeView = requireChild<ImageView>(R.id.score_badge_view)
        val dinoRewardLayout = requireChild<RelativeLayout>(R.id.dino_reward_layout)
        val dinoAnimationView = requireChild<LottieAnimationView>(R.id.dino_animation_view)
        val dinoRewardText = requireChild<TextView>(R.id.dino_reward_text)
        val nextButton = requireChild<RelativeLayout>(R.id.reward_next_button)
        val titleTextView = requireChild<AppCompatTextView>(R.id.title_text_view)
        val replayButton = requireChild<RelativeLayout>(R.id.reward_replay_button)
        // Required by the layout but not kept in the binding
        requireChild<RelativeLayout>(R.id.reward_buttons_layout)
        val coinAnimationView = requireChild<ImageView>(R.id.coin_animation_view)
        val coinDinoLowScoreView = requireChild<ImageView>(R.id.coin_dino_low_score_view)
        val coinDinoView = requireChild<ImageView>(R.id.coin_dino_view)
        // The layout's root must be a RelativeLayout, or this cast throws.
        binding = FragmentRewardBinding(
            view as RelativeLayout,
            scoreBadgeView,
            dinoRewardLayout,
            dinoAnimationView,
            dinoRewardText,
            nextButton,
            titleTextView,
            replayButton,
            coinAnimationView,
            coinDinoLowScoreView,
            coinDinoView,
        )
        println("FragmentSongsList -> onCreateView")
        // Missing keys give defaults: false, 0 for stars, progress and lesson type, and null for
        // the two strings.
        if (arguments != null) {
            showNextButton = requireArguments().getBoolean(SHOW_NEXT_BUTTON, false)
            stars = requireArguments().getInt(STARS, 0)
            titleText = requireArguments().getString(TITLE_TEXT)
            dinoUrl = requireArguments().getString(DINO_URL)
            progress = requireArguments().getInt(PROGRESS)
            selectedLessonTypeId = requireArguments().getInt(LESSON_TYPE_ID)
        }
        return binding.root
    }

    /**
     * After release the player cannot be reset or started again.
     */
    override fun onDestroy() {
        mPlayer.release()
        super.onDestroy()
    }

    fun playCorrectWrong() {
        // Builds an android.resource URI from the package name and the numeric raw id of the
        // congrats sound.
        val path = "android.resource://" + requireActivity().packageName + "/"
        // reset returns a player that has already played to its idle state, which setDataSource
        // requires. prepare then loads the clip synchronously before start.
        mPlayer.reset()
        mPlayer.setDataSource(requireActivity(), Uri.parse(path + R.raw.congrats))
        mPlayer.prepare()
        mPlayer.start()
    }

    /**
     * Glide accepts any resource id here; the test branch passes a drawable rather than a raw
     * resource.
     */
    private fun loadRawImage(context: android.content.Context, rawId: Int, view: ImageView) {
        Glide.with(context).load(rawId).into(view)
    }

    /**
     * The host activity implements this to learn which button was pressed. The calls shown set
     * exactly one of replay or next, and never backToLesson.
     */
    interface IRewardFragmentListener {
        fun onRewardButtonClicked(backToLesson: Boolean, replay: Boolean, next: Boolean)
        fun onRewardFragmentClosed()
    }

    companion object {
        const val TAG = "fragment_reward"
        const val SHOW_NEXT_BUTTON = "showNextButton"
        const val PROGRESS = "progress"
        const val STARS = "stars"
        const val TITLE_TEXT = "titleText"
        const val DINO_URL = "dinoUrl"
        const val LESSON_TYPE_ID = "lessonTypeId"

        /**
         * Null values leave their keys out of the bundle, so the defaults in onCreateView apply.
         * For example, progress = null reads back as 0, which a test lesson treats as a low score.
         */
        @JvmStatic
        fun newInstance(
            showNextButton: Boolean,
            stars: Int,
            titleText: String?,
            dinoUrl: String?,
            progress: Int?,
            lessonTypeId: Int?,
        ): FragmentReward {
            val fragment = FragmentReward()
            val args = Bundle()
            args.putBoolean(SHOW_NEXT_BUTTON, showNextButton)
            args.putInt(STARS, stars)
            if (titleText != null) {
                args.putString(TITLE_TEXT, titleText)
            }
            if (dinoUrl != null) {
                args.putString(DINO_URL, dinoUrl)
            }
            if (progress != null) {
                args.putInt(PROGRESS, progress)
            }
            if (lessonTypeId != null) {
                args.putInt(LESSON_TYPE_ID, lessonTypeId)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
