package com.dalratia.dinolearning.test.ui.games

import android.view.View
import com.bumptech.glide.Glide
import com.dalratia.dinolearning.test.helpers.LocalCacheHelper
import com.dalratia.dinolearning.test.helpers.Utils
import com.dalratia.dinolearning.test.realm.models.LessonType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class LoadTrueFalseGame (private val fgtf: FragmentGameTrueFalse) {
    suspend fun load(nw: CoroutineScope) {
        // Without a response, nothing is shown or played, and isReady stays unchanged.
        if (fgtf.gameResponse == null) return

        val pictureSrc = fgtf.gameResponse?.pictureSrc
        if (!pictureSrc.isNullOrEmpty()) {
            // A .json source, in any case, goes to animationStart and anything else to animationEnd. Exactly one of them
            // is visible.
            if(pictureSrc.endsWith(".json", true)) {
                fgtf.binding.animationStart.visibility = View.VISIBLE
                fgtf.binding.animationEnd.visibility = View.GONE

                fgtf.binding.animationStart.apply {
                    setAnimationFromUrl(pictureSrc)
                    // Animation load failures are swallowed.
                    setFailureListener(::ignoreFailure)
                }
            } else {
                fgtf.binding.animationStart.visibility = View.GONE
                fgtf.binding.animationEnd.visibility = View.VISIBLE

                Glide.with(fgtf.requireContext())
                    .load(pictureSrc)
                    .into(fgtf.binding.animationEnd)
            }
        }

        // titleText shows the response text only for GAME lessons.
        if ((fgtf.activity as GamesActivity).lessonTypeId == LessonType.ID.GAME.value) {
            fgtf.binding.titleText.visibility = View.VISIBLE
            fgtf.binding.titleText.text = fgtf.gameResponse?.text
        } else {
            fgtf.binding.titleText.visibility = View.GONE
        }

        // Only the first answer is used. A missing source becomes an empty string, so audioUrl is
        // never null.
        var audioSrc = fgtf.gameResponse?.answers?.get(0)?.audioSrc
        if (audioSrc.isNullOrEmpty())
            audioSrc = ""
        fgtf.audioUrl = audioSrc

        fgtf.audioFile = LocalCacheHelper.getFileFromCache(
            audioSrc,
            "?AWSAccessKey",
            "cache_table_sounds"
        )
        // A missing correct flag counts as false.
        fgtf.isCorrect = fgtf.gameResponse?.answers?.get(0)?.correct ?: false

        delay(200)

        if (nw.isActive) {
            // Without a cached file, or after a user action, play the remote url
            if (fgtf.audioFile != null && !fgtf.userActionPerformed) {
                fgtf.audioFile?.let { audioFile ->
                    Utils.playRemoteFile(audioFile)
                }
            } else {
                Utils.playRemoteUrl(fgtf.audioUrl)
            }

            // Set only if nw is still active after the wait.
            fgtf.isReady = true
        }
    }

    companion object {
        fun ignoreFailure(e: Throwable) {}
    }
}
