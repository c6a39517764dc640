/*
 * A listening quiz screen plays a prompt sound, shows a picture or Lottie animation, and lets the
 * player pick one of several answer cards, each of which plays its own sound. onViewCreated reads
 * the GameResponse from the arguments, then onActivityCreated applies the colors, wires the clicks
 * and calls setupCardsOnStart to build the cards and start the prompt. onClick routes by view id:
 * picking a card stores the answer and shows submit, submit marks every card and swaps in skip,
 * and skip reports the result to GamesActivity. Coroutines run on Main under a job created in
 * onCreateView and cancelled in onDestroyView.
 */
package com.dalratia.dinolearning.test.ui.games

import app.databinding.HorizontalCardBase
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.api.models.response.GameResponse
import com.dalratia.dinolearning.test.fragments.BaseGameFragment
import com.dalratia.dinolearning.test.helpers.LocalCacheHelper
import com.dalratia.dinolearning.test.helpers.Utils
import android.graphics.Color
import android.graphics.PorterDuff
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FragmentGameAudioToAudio : BaseGameFragment(), CoroutineScope, View.OnClickListener {

	companion object {
		const val TAG = "fragment_game_audio_to_audio"

		/**
		 * These colors live in the companion, so every instance shares them and setColors only
		 * affects screens whose onActivityCreated runs afterwards.
		 */
		private var color_1 = Color.BLUE
		private var color_2 = Color.LTGRAY
		private var color_3 = Color.GREEN
		private var color_4 = Color.YELLOW

		fun setColors(color_1: Int, color_2: Int, color_3: Int, color_4: Int) {
			this.color_1 = color_1
			this.color_2 = color_2
			this.color_3 = color_3
			this.color_4 = color_4
		}
	}

	private var userActionPerformed = false

	var gameResponse: GameResponse? = null

	private var cardsCount = 0

	/**
	 * Stays 0 when no answer is flagged correct; when several are flagged, the last index wins.
	 */
	private var correctAnswer = 0

	/**
	 * -1 means no card is chosen yet, so skipping before choosing reports a wrong answer, since
	 * correctAnswer is never negative.
	 */
	private var answer = -1

	lateinit var binding: HorizontalCardBase

	/**
	 * Set by submit; once true, card taps no longer change the answer.
	 */
	private var isChecked = false

	var audioFile: File? = null

	var audioUrl: String = ""

	private lateinit var job: Job

	/**
	 * The job is lateinit, so launch can only be used after onCreateView has created it.
	 */
	override val coroutineContext: CoroutineContext
		get() = Dispatchers.Main + job

	/** Plays a file path or URL once on its own player, released when it ends or fails to load. */
	private fun playOnce(source: String) {
		MediaPlayer().apply {
			runCatching {
				setDataSource(source)
				setOnPreparedListener { it.start() }
				setOnCompletionListener { it.release() }
				// Returns at once; playback starts later in the prepared listener.
				prepareAsync()
			}.onFailure { release() }
		}
	}

	private fun playAudioFile() {
		try {
			launch {
				// Prefer the cached file, fall back to the remote URL
				runCatching {
					// Uses the cached file only when it exists on disk; otherwise, for example
					// when the cache lookup gave null, it streams audioUrl.
					val source = audioFile?.takeIf { it.exists() }?.absolutePath ?: audioUrl
					playOnce(source)
				}
			}
		} catch (e: Exception) {
		}
	}

	private fun setupCardsOnStart() {
		isChecked = false
		val flagId = getFlagId(selectedLanguage)
		binding.circleView.foreground = ContextCompat.getDrawable(requireContext(), flagId)

		if (gameResponse != null) {
			// Zero answers leaves cardsCount at 0, so the card loop below does nothing.
			cardsCount = gameResponse?.answers?.size ?: 0
			var gameAudioSrc: String = gameResponse?.audioSrc ?: ""
			if (gameResponse?.localization != null) {
				if (gameResponse?.localization?.localizationContents != null) {
					// Use the audio localized for the selected language, when there is one
					val localizedContents = gameResponse?.localization?.localizationContents?.filter {
						// The locale match is case-sensitive, and only the first match is used; a
						// match without audioSrc gives an empty source.
						it.locale.equals(selectedLanguage, false)
					}
					if (!localizedContents.isNullOrEmpty())
						gameAudioSrc = localizedContents[0].audioSrc ?: ""
				}
			}
			audioFile = LocalCacheHelper.getFileFromCache(gameAudioSrc, "?AWSAccessKey", "cache_table_sounds")
			// The raw source is kept as the fallback for when the cached file is missing.
			audioUrl = gameAudioSrc

			// The loop below relies on the container then holding at least cardsCount children.
			binding.contentHorizontal.mSetChildCount(cardsCount)

			//Handle Json file if its lottieAnimation...
			if (gameResponse?.pictureSrc != null && gameResponse?.pictureSrc?.contains(".json", ignoreCase = true) == true) {
				binding.image.visibility = View.GONE
				binding.animation.apply {
					visibility = View.VISIBLE
					setAnimationFromUrl(gameResponse?.pictureSrc)
					setFailureListener { }
				}
			} else {
				binding.image.visibility = View.VISIBLE
				binding.animation.visibility = View.GONE
				Glide.with(requireContext()).load(gameResponse?.pictureSrc).into(binding.image)
			}

			for (i in 0 until cardsCount) {
				binding.contentHorizontal.getChildAt(i).findViewById<ImageButton>(R.id.cardButtonIdContentDrag).apply {
					// Each card button's id becomes its answer index, which onClick later uses to
					// look up the answer and its audio.
					id = i
					setOnClickListener(this@FragmentGameAudioToAudio)
				}
				binding.contentHorizontal.getChildAt(i).findViewById<ImageView>(R.id.icon).setImageResource(0)
				if (gameResponse?.answers?.get(i)?.correct == true) {
					correctAnswer = i
				}
			}
			playAudioFile()
		}
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		println("FragmentGameAudioToTexts -> onActivityCreated")
		binding.rootLayout.setBackgroundColor(color_1)
		binding.imageOne.setColorFilter(color_2, PorterDuff.Mode.MULTIPLY)
		binding.imageTwo.setColorFilter(color_3, PorterDuff.Mode.MULTIPLY)
		binding.imageThree.setColorFilter(color_4, PorterDuff.Mode.MULTIPLY)
		binding.imageFive.setColorFilter(color_4, PorterDuff.Mode.MULTIPLY)
		binding.imageFour.setColorFilter(color_3, PorterDuff.Mode.MULTIPLY)
		// Submit appears only after a card is chosen, and skip only after submitting.
		binding.skipButton.visibility = View.GONE
		binding.skipButton.setOnClickListener(this)
		binding.submitButton.visibility = View.GONE
		binding.submitButton.setOnClickListener(this)
		binding.closeButton.setOnClickListener(this)
		binding.circleView.setOnClickListener(this)
		binding.frame.setOnClickListener(this)
		// The translation frame is shown when either the game or its first answer has a
		// localizationId.
		if (gameResponse?.localizationId != null) {
			//Show Translation Frame...
			binding.frame.visibility = View.VISIBLE
		} else {
			if (!gameResponse?.answers.isNullOrEmpty()) {
				val isElement = gameResponse?.answers?.getOrNull(index = 0)?.localizationId
				if (isElement != null)
					binding.frame.visibility = View.VISIBLE
				else
					binding.frame.visibility = View.GONE
			} else
				binding.frame.visibility = View.GONE
		}
		setupCardsOnStart()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_game_audio_to_audio, container, false)
		job = Job()
		return binding.root
	}

	override fun onDestroyView() {
		job.cancel()
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		gameResponse = arguments?.getSerializable("game_obj") as GameResponse
	}

	//Handle Translation Request click...
	override fun selectTranslation() {
		// The language-change flag is set before the translation download is requested.
		GamesActivity.setIS_LANGUAGE_CHANGE(true)
		(activity as GamesActivity).downloadTranslation(selectedLanguage)
	}

	override fun onClick(v: View) {
		userActionPerformed = true
		// Skip disables itself on the first tap, so a quick second tap cannot advance twice.
		if (v.id == binding.skipButton.id && binding.skipButton.isEnabled)
			run {
				binding.skipButton.isEnabled = false
				(activity as GamesActivity).goToNextGame(
					answer == correctAnswer,
					answer
				)
			}
		else if (v.id == R.id.frame || v.id == binding.circleView.id)
			selectLanguage()
		else if (v.id == binding.submitButton.id)
			run {
				isChecked = true
				// Passes 1 for a correct answer and 0 for a wrong one.
				Utils.playCorrectWrong(if (answer == correctAnswer) 1 else 0, requireContext())
				binding.submitButton.visibility = View.GONE
				binding.skipButton.visibility = View.VISIBLE
				// Every card gets a mark, not only the chosen one, so the player sees which answer
				// was right.
				for (i in 0 until cardsCount) {
					if (gameResponse?.answers?.get(i)?.correct == true) {
						binding.contentHorizontal.getChildAt(i).findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.ic_correct)
					} else {
						binding.contentHorizontal.getChildAt(i).findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.ic_wrong)
					}
				}
			}
		else if (v.id == binding.closeButton.id)
			// The close button replays the prompt sound.
			playAudioFile()
		else if (v.id > -1)
			// The remaining ids are the card indexes set in setupCardsOnStart.
			run {
				// Example: tapping card 2 of 4 clears icons 0, 1 and 3, marks 2 as selected, plays
				// the audio of answers[2] and sets answer to 2; taps after submit or with an
				// out-of-range id are ignored.
				if (v.id < cardsCount && !isChecked) {
					for (i in 0 until cardsCount) {
						if (i != v.id)
							binding.contentHorizontal.getChildAt(i).findViewById<ImageView>(R.id.icon).setImageResource(0)
					}
					binding.contentHorizontal.getChildAt(v.id).findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.ic_selected)
					//Handle Audio Click play
					launch {
						runCatching {
							val source = gameResponse?.answers?.getOrNull(v.id)?.audioSrc ?: ""
							playOnce(source)
						}
					}
					answer = v.id
					binding.submitButton.visibility = View.VISIBLE
				}
			}
	}
}
