/*
 * Fills a FragmentGameTrueFalse from its gameResponse and plays the first answer's sound. load
 * shows the picture as an animation or a Glide image and sets the title by lesson type. It stores
 * answer 0's url, cached file and correctness on the fragment. After 200 ms it plays the sound and
 * marks the fragment ready, but only if the scope is still active.
 */
package com.dalratia.dinolearning.test.ui.games

import android.view.View
import com.bumptech.glide.Glide
import com.dalratia.dinolearning.test.helpers.LocalCacheHelper
import com.dalratia.dinolearning.test.helpers.Utils
import com.dalratia.dinolearning.test.realm.models.LessonType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class LoadTrueFalseGame (private val fragment: FragmentGameTrueFalse) {
    suspend fun load(scope: CoroutineScope) {
        // Without a response nothing is shown or stored, and isReady keeps its previous value.
        if (fragment.gameResponse == null) return

        val pictureSrc = fragment.gameResponse?.pictureSrc
        if (!pictureSrc.isNullOrEmpty()) {
            // A .json source, in any case, goes to animationStart and anything else to animationEnd. Exactly one of them
            // is visible.
            if(pictureSrc.endsWith(".json", true)) {
                fragment.binding.animationStart.visibility = View.VISIBLE
                fragment.binding.animationEnd.visibility = View.GONE

                fragment.binding.animationStart.apply {
                    setAnimationFromUrl(pictureSrc)
                    // Load failures go to ignoreFailure, which does nothing with them.
                    setFailureListener(::ignoreFailure)
                }
            } else {
                fragment.binding.animationStart.visibility = View.GONE
                fragment.binding.animationEnd.visibility = View.VISIBLE

                Glide.with(fragment.requireContext())
                    .load(pictureSrc)
                    .into(fragment.binding.animationEnd)
            }
        }

        // titleText shows the response text only for GAME lessons.
        if ((fragment.activity as GamesActivity).lessonTypeId == LessonType.ID.GAME.value) {
            fragment.binding.titleText.visibility = View.VISIBLE
            fragment.binding.titleText.text = fragment.gameResponse?.text
        } else {
            fragment.binding.titleText.visibility = View.GONE
        }

        // A null or empty source is normalised to an empty string, so audioUrl and the cache
        // lookup key are never null.
        var audioSrc = fragment.gameResponse?.answers?.get(0)?.audioSrc
        if (audioSrc.isNullOrEmpty())
            audioSrc = ""
        fragment.audioUrl = audioSrc

        fragment.audioFile = LocalCacheHelper.getFileFromCache(
            audioSrc,
            "?AWSAccessKey",
            "cache_table_sounds"
        )
        // A missing answer or a null correct flag counts as false.
        fragment.isCorrect = fragment.gameResponse?.answers?.get(0)?.correct ?: false

        // The scope is checked only after this wait, so cancelling within 200 ms skips playback
        // and leaves isReady unset.
        delay(200)

        if (scope.isActive) {
            // Without a cached file, or after a user action, play the remote url
            if (fragment.audioFile != null && !fragment.userActionPerformed) {
                fragment.audioFile?.let { audioFile ->
                    Utils.playRemoteFile(audioFile)
                }
            } else {
                Utils.playRemoteUrl(fragment.audioUrl)
            }

            // Set only if scope is still active after the wait.
            fragment.isReady = true
        }
    }

    companion object {
        /**
         * Takes a single Throwable so it can be passed as a function reference to
         * setFailureListener; the error is discarded.
         */
        fun ignoreFailure(e: Throwable) {}
    }
}
