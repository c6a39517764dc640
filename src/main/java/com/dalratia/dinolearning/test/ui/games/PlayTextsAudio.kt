package com.dalratia.dinolearning.test.ui.games

import com.dalratia.dinolearning.test.helpers.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class PlayTextsAudio(private val texts: FragmentGameAudioToTexts) {
    fun play(nw: CoroutineScope) {
        // There is no wait here, so only cancellation before this call suppresses playback.
        if (nw.isActive) {
            // Without a cached file, or after a user action, play the remote url
            if (texts.audioFile != null && !texts.userActionPerformed) {
                texts.audioFile?.let { audioFile ->
                    Utils.playRemoteFile(audioFile)
                }
            } else { // Play the remote url
                Utils.playRemoteUrl(texts.audioUrl)
            }
        }
    }
}
