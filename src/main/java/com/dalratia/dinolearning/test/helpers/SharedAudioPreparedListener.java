/*
 * Forwards the prepared callback to SharedAudioPlayer, calling startOnPreparedUnlocked when the
 * selector is 0 and startOnPrepared for any other value, each with the stored player and the
 * prepared MediaPlayer.
 */
package com.dalratia.dinolearning.test.helpers;

import android.media.MediaPlayer;

public final class SharedAudioPreparedListener implements MediaPlayer.OnPreparedListener {
    public final SharedAudioPlayer audioPlayer;
    public final int selector;

    public SharedAudioPreparedListener(SharedAudioPlayer audioPlayer, int selector) {
        this.selector = selector;
        this.audioPlayer = audioPlayer;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        switch (selector) {
            case 0:
                SharedAudioPlayer.startOnPreparedUnlocked(audioPlayer, mp);
                break;
            default:
                SharedAudioPlayer.startOnPrepared(audioPlayer, mp);
                break;
        }
    }
}
