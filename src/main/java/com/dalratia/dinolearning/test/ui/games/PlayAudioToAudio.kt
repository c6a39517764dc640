/*
 * Plays the FragmentGameAudioToAudio sound, using its cached audioFile when one is set and
 * otherwise its remote audioUrl.
 */
package com.dalratia.dinolearning.test.ui.games

import com.dalratia.dinolearning.test.helpers.Utils

class PlayAudioToAudio(private val audio: FragmentGameAudioToAudio) {
    fun play() {
        if (audio.audioFile != null) {
            audio.audioFile?.let { audioFile ->
                Utils.playRemoteFile(audioFile)
            }
        } else {
            Utils.playRemoteUrl(audio.audioUrl)
        }
    }
}
