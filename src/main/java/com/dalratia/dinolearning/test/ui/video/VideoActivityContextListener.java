/*
 * Relays the context-available callback to the video activity's inject(), without using the
 * context; repeat callbacks inject nothing because the activity keeps a flag.
 */
package com.dalratia.dinolearning.test.ui.video;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class VideoActivityContextListener implements OnContextAvailableListener {
  final Hilt_VideoActivity activity;

  public VideoActivityContextListener(Hilt_VideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    activity.inject();
  }
}
