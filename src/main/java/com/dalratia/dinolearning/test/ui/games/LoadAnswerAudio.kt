/*
 * Plays the sound of the answer found by the tapped view's id. A localization whose locale equals
 * the selected language is preferred over the answer's own source. A cached file of that source is
 * preferred over the remote url. Playback runs in playDownloadedSound on a new Default-dispatcher
 * coroutine.
 */
package com.dalratia.dinolearning.test.ui.games

import android.view.View
import com.dalratia.dinolearning.test.helpers.LocalCacheHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class LoadAnswerAudio(private val audio: FragmentGameAudioToAudio, val view: View) {
    fun load() {
        var audioSrc = audio.gameResponse?.answers?.get(view.id)?.audioSrc

        audio.gameResponse?.answers?.get(view.id)?.localization?.localizationContents?.let { lc ->
            val localesWithUrls = lc.filter { it.locale == audio.selectedLanguage }
            // Only the first exact match is used; with none, the answer's plain audioSrc is kept.
            if (localesWithUrls.isNotEmpty()) {
                audioSrc = localesWithUrls[0].audioSrc
            }
        }

        val audioFile = audioSrc?.let {
            LocalCacheHelper.getFileFromCache(
                it,
                "?AWSAccessKey",
                "cache_table_sounds"
            )
        }

        CoroutineScope(Dispatchers.Default).launch {
            playDownloadedSound(audioFile, audioSrc)
        }
    }
}
