/*
 * Holds a screen's views, namely paging buttons, a ViewPager, title and text views, two progress
 * bars and a no-connection image, behind the ViewBinding interface. Unlike the inflating bindings
 * here, it has no inflate or bind method. The caller finds every view itself and passes it to the
 * public constructor, whose @NonNull markers state that each view must be present.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of the layout its screen inflates; the screen looks the views up and hands them in. */
public final class ActivityBookBinding implements ViewBinding {
  /**
   * This is the view getRoot returns, and the only field kept private.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnReplay;

  @NonNull
  public final android.widget.RelativeLayout layoutAudio;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnNext;

  @NonNull
  public final android.widget.RelativeLayout layoutNext;

  @NonNull
  public final android.widget.ImageView ivNoConnection;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvText;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnPrev;

  @NonNull
  public final android.widget.RelativeLayout layoutPrev;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutEarn;

  @NonNull
  public final android.widget.LinearLayout layoutControls;

  @NonNull
  public final android.widget.LinearLayout layoutContainer;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final android.widget.ProgressBar progressAudio;

  /**
   * Parameters follow field order. Several share a type: three MaterialButtons, three
   * RelativeLayouts and two ProgressBars. Swapping two of the same type still compiles and
   * silently binds the wrong view to a field.
   */
  public ActivityBookBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull com.google.android.material.button.MaterialButton btnReplay,
      @NonNull android.widget.RelativeLayout layoutAudio,
      @NonNull com.google.android.material.button.MaterialButton btnClose,
      @NonNull androidx.appcompat.widget.AppCompatTextView tvTitle,
      @NonNull com.google.android.material.button.MaterialButton btnNext,
      @NonNull android.widget.RelativeLayout layoutNext,
      @NonNull android.widget.ImageView ivNoConnection,
      @NonNull androidx.appcompat.widget.AppCompatTextView tvText,
      @NonNull com.google.android.material.button.MaterialButton btnPrev,
      @NonNull android.widget.RelativeLayout layoutPrev,
      @NonNull android.widget.ProgressBar progressBar,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutEarn,
      @NonNull android.widget.LinearLayout layoutControls,
      @NonNull android.widget.LinearLayout layoutContainer,
      @NonNull androidx.viewpager.widget.ViewPager viewPager,
      @NonNull android.widget.ProgressBar progressAudio) {
    // Plain assignment only; no view lookup or validation happens in this constructor.
    this.rootView = rootView;
    this.btnReplay = btnReplay;
    this.layoutAudio = layoutAudio;
    this.btnClose = btnClose;
    this.tvTitle = tvTitle;
    this.btnNext = btnNext;
    this.layoutNext = layoutNext;
    this.ivNoConnection = ivNoConnection;
    this.tvText = tvText;
    this.btnPrev = btnPrev;
    this.layoutPrev = layoutPrev;
    this.progressBar = progressBar;
    this.layoutEarn = layoutEarn;
    this.layoutControls = layoutControls;
    this.layoutContainer = layoutContainer;
    this.viewPager = viewPager;
    this.progressAudio = progressAudio;
  }

  /**
   * Returns the root exactly as the caller supplied it.
   */
  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }
}
