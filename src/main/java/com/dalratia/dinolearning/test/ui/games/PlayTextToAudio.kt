/*
 * Plays the sound of the answer found by the tapped view's id, right away on the calling thread.
 * It prefers the first localization whose locale contains the selected language, then a cached
 * file over the remote url. With no source at all, nothing plays.
 */
package com.dalratia.dinolearning.test.ui.games

import com.dalratia.dinolearning.test.helpers.LocalCacheHelper
import com.dalratia.dinolearning.test.helpers.Utils
import android.view.View

class PlayTextToAudio (private val audio: FragmentGameTextToAudio, val view: View) {
    fun play() {
        var audioSrc = audio.gameResponse?.answers?.get(view.id)?.audioSrc

        // Localized sound
        audio.gameResponse?.answers?.get(view.id)?.localization?.localizationContents?.let { lc ->
            val localesWithUrls = lc.filter { it.locale?.contains(audio.selectedLanguage) == true }
            // Matching uses contains, so a selected language of "en" also matches a locale such as
            // "en-US".
            if (localesWithUrls.isNotEmpty())
                audioSrc = localesWithUrls[0].audioSrc
        }

        val audioFile = audioSrc?.let {
            LocalCacheHelper.getFileFromCache(
                it,
                "?AWSAccessKey",
                "cache_table_sounds"
            )
        }

        // pronounce WORD once choosing
        if (audioFile != null) {
            Utils.playRemoteFile(audioFile)
        } else if (audioSrc != null) {
            Utils.playRemoteUrl(audioSrc)
        }
    }
}
