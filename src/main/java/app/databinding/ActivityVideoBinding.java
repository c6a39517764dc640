/*
 * Holds a RelativeLayout-rooted screen's views: a content container, a dot text view, an overlay
 * frame, a coins layout and a close button. It serves callers that look the views up themselves
 * and pass them to the public constructor. There is no inflate or bind here, so nothing checks
 * that the views come from the same layout.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of the layout its screen inflates; the screen looks the views up and hands them in. */
public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final android.widget.RelativeLayout rootView;

  @NonNull
  public final android.widget.RelativeLayout contentContainer;

  @NonNull
  public final com.dalratia.dinolearning.test.views.TextViewWithDot dot;

  @NonNull
  public final android.widget.FrameLayout overlay;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout coinsLayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton closeButton;

  public ActivityVideoBinding(@NonNull android.widget.RelativeLayout rootView,
      @NonNull android.widget.RelativeLayout contentContainer,
      @NonNull com.dalratia.dinolearning.test.views.TextViewWithDot dot,
      @NonNull android.widget.FrameLayout overlay,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout coinsLayout,
      @NonNull com.google.android.material.button.MaterialButton closeButton) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.dot = dot;
    this.overlay = overlay;
    this.coinsLayout = coinsLayout;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }
}
