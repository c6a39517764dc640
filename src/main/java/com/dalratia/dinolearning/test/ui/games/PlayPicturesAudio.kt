/*
 * Waits 200 ms, then plays the FragmentGameAudioToPictures sound, but only if the passed scope is
 * still active. It uses the cached file when one exists and no user action has happened yet,
 * otherwise the remote audioUrl.
 */
package com.dalratia.dinolearning.test.ui.games

import com.dalratia.dinolearning.test.helpers.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PlayPicturesAudio(private val pictures: FragmentGameAudioToPictures) {
    suspend fun play(nw: CoroutineScope) {
        delay(200)
        if (nw.isActive) {
            // Without a cached file, or after a user action, play the remote url
            if (pictures.audioFile != null && !pictures.userActionPerformed) {
                pictures.audioFile?.let { audioFile ->
                    Utils.playRemoteFile(audioFile)
                }
            } else {
                Utils.playRemoteUrl(pictures.audioUrl)
            }
        }
    }
}
