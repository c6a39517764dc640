/*
 * Serves two SharedAudioPlayer completion paths with one listener class. On each completion the
 * stored selector decides whether restartOnCompletionUnlocked or restartOnCompletion receives the
 * player, the context and the finished MediaPlayer.
 */
package com.dalratia.dinolearning.test.helpers;

import android.content.Context;
import android.media.MediaPlayer;

public final class SharedAudioCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SharedAudioPlayer audioPlayer;
    public final Context context;
    public final int selector;

    public SharedAudioCompletionListener(SharedAudioPlayer audioPlayer, Context context, int selector) {
        this.selector = selector;
        this.audioPlayer = audioPlayer;
        this.context = context;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        switch (selector) {
            case 0:
                SharedAudioPlayer.restartOnCompletionUnlocked(audioPlayer, context, mp);
                break;
            // Any non-zero selector takes this branch.
            default:
                SharedAudioPlayer.restartOnCompletion(audioPlayer, context, mp);
                break;
        }
    }
}
