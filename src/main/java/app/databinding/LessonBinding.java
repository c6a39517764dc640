/*
 * Holds the lesson screen's views as public final fields so a screen can read them without looking
 * each one up again. Every reference is set once by the constructor, and the object keeps no other
 * state. getRoot hands back the ConstraintLayout that contains them all, which is the view a
 * caller passes to setContentView or attaches to a parent.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/** View binding for layout/lesson; LessonActivity looks its views up and builds it (no processor runs here). */
public final class LessonBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView starsFrame;
  public final ImageView gamesDoneImage;
  public final ImageView dinoImage;
  public final LottieAnimationView dinoAnimation;
  public final ImageView testDoneImage;
  public final ImageView videoDoneImage;
  public final MaterialButton closeButton;
  public final LinearLayout gamesButton;
  public final LinearLayout gamesLayout;
  public final AppCompatTextView titleText;
  public final AppCompatImageView connectionImage;
  public final LinearLayout testButton;
  public final LinearLayout testLayout;
  public final LinearLayout videoButton;
  public final LinearLayout videoLayout;
  public final ProgressBar progressBar;

  /**
   * Arguments are positional, and several share a type: five ImageView and six LinearLayout. A
   * caller that swaps two of them, say testDoneImage and videoDoneImage, still compiles but wires
   * each field to the other's view. Nothing here checks for null, so each field holds exactly what
   * was passed.
   */
  public LessonBinding(ConstraintLayout rootView, ImageView starsFrame, ImageView gamesDoneImage, ImageView dinoImage,
      LottieAnimationView dinoAnimation, ImageView testDoneImage, ImageView videoDoneImage, MaterialButton closeButton,
      LinearLayout gamesButton, LinearLayout gamesLayout, AppCompatTextView titleText, AppCompatImageView connectionImage,
      LinearLayout testButton, LinearLayout testLayout, LinearLayout videoButton, LinearLayout videoLayout,
      ProgressBar progressBar) {
    this.rootView = rootView;
    this.starsFrame = starsFrame;
    this.gamesDoneImage = gamesDoneImage;
    this.dinoImage = dinoImage;
    this.dinoAnimation = dinoAnimation;
    this.testDoneImage = testDoneImage;
    this.videoDoneImage = videoDoneImage;
    this.closeButton = closeButton;
    this.gamesButton = gamesButton;
    this.gamesLayout = gamesLayout;
    this.titleText = titleText;
    this.connectionImage = connectionImage;
    this.testButton = testButton;
    this.testLayout = testLayout;
    this.videoButton = videoButton;
    this.videoLayout = videoLayout;
    this.progressBar = progressBar;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * members without a cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
