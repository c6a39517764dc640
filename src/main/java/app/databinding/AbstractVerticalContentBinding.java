/*
 * Keeps typed references to a frame, a CircularFrameView, two material buttons, a
 * VerticalLinearLayoutForProportionalContent, a constraint root, five icons, a banner, an
 * animation and a title. The fields match AbstractHorizontalContentBinding's one for one except
 * for the proportional layout's type. VerticalContentDetailBinding supplies every argument from
 * its mapped view array, and each field is set once here and stays final.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalratia.dinolearning.test.views.CircularFrameView;
import com.dalratia.dinolearning.test.views.VerticalLinearLayoutForProportionalContent;
import com.google.android.material.button.MaterialButton;

public abstract class AbstractVerticalContentBinding extends ViewDataBinding {

  public AbstractVerticalContentBinding(Object _bindingComponent, View _root,
      FrameLayout contentFrame, CircularFrameView circularFrame,
      MaterialButton primaryButton, MaterialButton secondaryButton,
      VerticalLinearLayoutForProportionalContent proportionalContent,
      ConstraintLayout rootLayout, AppCompatImageView iconFirst, AppCompatImageView iconSecond,
      AppCompatImageView iconThird, AppCompatImageView iconFourth, AppCompatImageView iconFifth,
      ImageView bannerImage, LottieAnimationView animationView, TextView titleText) {
    // 0 observable local fields: this binding watches no observables, so no field-change listeners
    // are set up.
    super(_bindingComponent, _root, 0);
    this.contentFrame = contentFrame;
    this.circularFrame = circularFrame;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    // Typed as the vertical proportional layout, so a wrong view type fails at the cast in
    // VerticalContentDetailBinding rather than here.
    this.proportionalContent = proportionalContent;
    this.rootLayout = rootLayout;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.iconFifth = iconFifth;
    this.bannerImage = bannerImage;
    this.animationView = animationView;
    this.titleText = titleText;
  }

  // views
  public final FrameLayout contentFrame;
  public final CircularFrameView circularFrame;
  public final MaterialButton primaryButton;
  public final MaterialButton secondaryButton;
  public final VerticalLinearLayoutForProportionalContent proportionalContent;
  public final ConstraintLayout rootLayout;
  public final AppCompatImageView iconFirst;
  public final AppCompatImageView iconSecond;
  public final AppCompatImageView iconThird;
  public final AppCompatImageView iconFourth;
  public final AppCompatImageView iconFifth;
  public final ImageView bannerImage;
  public final LottieAnimationView animationView;
  public final TextView titleText;

  public static final int DEFAULT_INDEX = 0;
}
