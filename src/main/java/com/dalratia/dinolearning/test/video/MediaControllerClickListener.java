/*
 * Dispatches a view click to a MyMediaController handler picked by the action index given at
 * construction: pause, close, fullscreen, rewind or fast-forward. Indices 5 to 8 repeat the
 * handlers of 0 to 3. Index 4 and every unmatched value, such as 9 or a negative number, go to
 * fast-forward through the default branch.
 */
package com.dalratia.dinolearning.test.video;

import android.view.View;

// Routes a click to one of the controller's handlers, chosen by the action index.
public final class MediaControllerClickListener implements View.OnClickListener {
  /**
   * Set once in the constructor, so a listener always routes to the same handler.
   */
  public final int action;

  public final MyMediaController controller;

  public MediaControllerClickListener(MyMediaController myMediaController, int action) {
    this.action = action;
    this.controller = myMediaController;
  }

  @Override
  public final void onClick(View view) {
    // Both fields are final, so reading them into locals does not change which controller or
    // handler any case uses.
    int action = this.action;
    MyMediaController myMediaController = this.controller;
    switch (action) {
      case 0:
        MyMediaController.onPauseClick(myMediaController, view);
        return;
      case 1:
        MyMediaController.onCloseClick(myMediaController, view);
        return;
      case 2:
        MyMediaController.onFullscreenClick(myMediaController, view);
        return;
      case 3:
        MyMediaController.onRewClick(myMediaController, view);
        return;
      case 4:
        MyMediaController.onFfwdClick(myMediaController, view);
        return;
      case 5:
        MyMediaController.onPauseClick(myMediaController, view);
        return;
      case 6:
        MyMediaController.onCloseClick(myMediaController, view);
        return;
      case 7:
        MyMediaController.onFullscreenClick(myMediaController, view);
        return;
      case 8:
        MyMediaController.onRewClick(myMediaController, view);
        return;
      default:
        MyMediaController.onFfwdClick(myMediaController, view);
        return;
    }
  }
}
