/*
 * Holds a ConstraintLayout root together with four FrameLayout cards, a Lottie animation view, an
 * ImageView, check, next and hint buttons, a nested ConstraintLayout, three decor images and a
 * TextView. The constructor takes all fifteen references and stores them. No code here inflates or
 * searches the layout, so every field is only as valid as the caller's lookups.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of the layout its screen inflates; the screen looks the views up and hands them in. */
public final class FragmentGamePictureToAudiosBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * The four cards share one type and sit in consecutive parameters, so their order in the
   * constructor call fixes which card each number names.
   */
  @NonNull
  public final android.widget.FrameLayout audioCard1;

  @NonNull
  public final android.widget.FrameLayout audioCard2;

  @NonNull
  public final android.widget.FrameLayout audioCard3;

  @NonNull
  public final android.widget.FrameLayout audioCard4;

  /**
   * This animation view and the ImageView below are two separate fields; the class keeps both and
   * does not choose between them.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView pictureAnimation;

  @NonNull
  public final android.widget.ImageView pictureImage;

  @NonNull
  public final com.google.android.material.button.MaterialButton checkButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout gameLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView decorImage1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView decorImage2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView decorImage3;

  @NonNull
  public final com.google.android.material.button.MaterialButton nextButton;

  @NonNull
  public final android.widget.ImageButton hintButton;

  @NonNull
  public final android.widget.TextView gameText;

  public FragmentGamePictureToAudiosBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.widget.FrameLayout audioCard1,
      @NonNull android.widget.FrameLayout audioCard2,
      @NonNull android.widget.FrameLayout audioCard3,
      @NonNull android.widget.FrameLayout audioCard4,
      @NonNull com.airbnb.lottie.LottieAnimationView pictureAnimation,
      @NonNull android.widget.ImageView pictureImage,
      @NonNull com.google.android.material.button.MaterialButton checkButton,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout gameLayout,
      @NonNull androidx.appcompat.widget.AppCompatImageView decorImage1,
      @NonNull androidx.appcompat.widget.AppCompatImageView decorImage2,
      @NonNull androidx.appcompat.widget.AppCompatImageView decorImage3,
      @NonNull com.google.android.material.button.MaterialButton nextButton,
      @NonNull android.widget.ImageButton hintButton,
      @NonNull android.widget.TextView gameText) {
    this.rootView = rootView;
    this.audioCard1 = audioCard1;
    this.audioCard2 = audioCard2;
    this.audioCard3 = audioCard3;
    this.audioCard4 = audioCard4;
    this.pictureAnimation = pictureAnimation;
    this.pictureImage = pictureImage;
    this.checkButton = checkButton;
    this.gameLayout = gameLayout;
    this.decorImage1 = decorImage1;
    this.decorImage2 = decorImage2;
    this.decorImage3 = decorImage3;
    this.nextButton = nextButton;
    this.hintButton = hintButton;
    this.gameText = gameText;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }
}
