/*
 * Collects a RelativeLayout root and ten child views into one object: image views, a Lottie
 * animation view, text views and RelativeLayouts, two of them under button names. The constructor
 * is the only way in, and it stores each reference unchanged; nothing here inflates, searches or
 * checks types.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of the layout its screen inflates; the screen looks the views up and hands them in. */
public final class FragmentRewardBinding implements ViewBinding {
  @NonNull
  private final android.widget.RelativeLayout rootView;

  @NonNull
  public final android.widget.ImageView scoreBadgeView;

  @NonNull
  public final android.widget.RelativeLayout dinoRewardLayout;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView dinoAnimationView;

  @NonNull
  public final android.widget.TextView dinoRewardText;

  /**
   * A RelativeLayout rather than a Button; a click listener set by the caller still works, since
   * every View accepts one.
   */
  @NonNull
  public final android.widget.RelativeLayout nextButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleTextView;

  @NonNull
  public final android.widget.RelativeLayout replayButton;

  /**
   * The three coin image views share the ImageView type with scoreBadgeView, so the constructor's
   * argument order alone decides which is which.
   */
  @NonNull
  public final android.widget.ImageView rewardFragmentCoinAnimationView;

  @NonNull
  public final android.widget.ImageView rewardFragmentCoinDinoLowScoreView;

  @NonNull
  public final android.widget.ImageView rewardFragmentCoinDinoView;

  public FragmentRewardBinding(@NonNull android.widget.RelativeLayout rootView,
      @NonNull android.widget.ImageView scoreBadgeView,
      @NonNull android.widget.RelativeLayout dinoRewardLayout,
      @NonNull com.airbnb.lottie.LottieAnimationView dinoAnimationView,
      @NonNull android.widget.TextView dinoRewardText,
      @NonNull android.widget.RelativeLayout nextButton,
      @NonNull androidx.appcompat.widget.AppCompatTextView titleTextView,
      @NonNull android.widget.RelativeLayout replayButton,
      @NonNull android.widget.ImageView rewardFragmentCoinAnimationView,
      @NonNull android.widget.ImageView rewardFragmentCoinDinoLowScoreView,
      @NonNull android.widget.ImageView rewardFragmentCoinDinoView) {
    this.rootView = rootView;
    this.scoreBadgeView = scoreBadgeView;
    this.dinoRewardLayout = dinoRewardLayout;
    this.dinoAnimationView = dinoAnimationView;
    this.dinoRewardText = dinoRewardText;
    this.nextButton = nextButton;
    this.titleTextView = titleTextView;
    this.replayButton = replayButton;
    this.rewardFragmentCoinAnimationView = rewardFragmentCoinAnimationView;
    this.rewardFragmentCoinDinoLowScoreView = rewardFragmentCoinDinoLowScoreView;
    this.rewardFragmentCoinDinoView = rewardFragmentCoinDinoView;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }
}
