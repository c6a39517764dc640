/*
 * Covers three Utils playback starters with one prepared-listener class. The selector picks
 * startLocalPlayback (0), startRemotePlayback (1) or, for any other value, startRemoteUrlPlayback,
 * and each receives the prepared player.
 */
package com.dalratia.dinolearning.test.helpers;

import android.media.MediaPlayer;

public final class UtilsPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int selector;

    public UtilsPreparedListener(int selector) {
        this.selector = selector;
    }

    @Override
    public final void onPrepared(MediaPlayer it) {
        switch (selector) {
            case 0:
                Utils.startLocalPlayback(it);
                break;
            case 1:
                Utils.startRemotePlayback(it);
                break;
            default:
                Utils.startRemoteUrlPlayback(it);
                break;
        }
    }
}
