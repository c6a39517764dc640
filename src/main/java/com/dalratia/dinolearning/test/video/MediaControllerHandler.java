/*
 * Runs the media controller's timed UI work from messages: FADE_OUT hides it, and SHOW_PROGRESS
 * refreshes progress and re-posts itself while the user is not dragging, the controller is showing
 * and the player is playing. The weak reference keeps pending messages from holding the controller
 * alive. Messages that arrive after it is collected, or while it has no player, are dropped.
 */
package com.dalratia.dinolearning.test.video;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

public final class MediaControllerHandler extends Handler {
    @NotNull
    private final WeakReference<MyMediaController> mView;

    public MediaControllerHandler(@NotNull MyMediaController view) {
        this.mView = new WeakReference<>(view);
    }

    @Override
    public void handleMessage(@NotNull Message msg) {
        int pos;
        MyMediaController mediaController = this.mView.get();
        if (mediaController != null && mediaController.mPlayer != null) {
            if (msg.what == MyMediaController.FADE_OUT) {
                mediaController.hide();
            } else if (msg.what == MyMediaController.SHOW_PROGRESS) {
                pos = mediaController.setProgress();
                if (!mediaController.mDragging && mediaController.isShowing()) {
                    MyMediaController.MediaPlayerControl mediaPlayerControl = mediaController.mPlayer;
                    // Schedule the next update at the start of the next full second.
                    if (mediaPlayerControl.isPlaying()) {
                        // For pos 2350 the delay is 1000 - 350 = 650, so the next update lands on
                        // 3000.
                        sendMessageDelayed(obtainMessage(MyMediaController.SHOW_PROGRESS), 1000 - (pos % 1000));
                    }
                }
            }
        }
    }
}
