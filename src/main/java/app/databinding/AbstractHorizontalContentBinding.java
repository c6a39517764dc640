/*
 * Keeps typed references to a content frame, a CircularFrameView, two material buttons, a
 * HorizontalLinearLayoutForProportionalContent, a constraint root, five icons, a banner image, an
 * animation and a title. The constructor is the only place these final fields are set, in the
 * order its parameters arrive. inflate() builds the view tree from a layout resource and returns a
 * HorizontalContentDetailBinding, so callers reach the detail binding through this abstract type.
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
import com.dalratia.dinolearning.test.views.HorizontalLinearLayoutForProportionalContent;
import com.google.android.material.button.MaterialButton;

public abstract class AbstractHorizontalContentBinding extends ViewDataBinding {

  public AbstractHorizontalContentBinding(Object _bindingComponent, View _root,
      FrameLayout contentFrame, CircularFrameView circularFrame,
      MaterialButton primaryButton, MaterialButton secondaryButton,
      HorizontalLinearLayoutForProportionalContent proportionalContent,
      ConstraintLayout rootLayout, AppCompatImageView iconFirst, AppCompatImageView iconSecond,
      AppCompatImageView iconThird, AppCompatImageView iconFourth, AppCompatImageView iconFifth,
      ImageView bannerImage, LottieAnimationView animationView, TextView titleText) {
    // 0 observable local fields means nothing here is registered for change callbacks.
    super(_bindingComponent, _root, 0);
    this.contentFrame = contentFrame;
    this.circularFrame = circularFrame;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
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
  public final HorizontalLinearLayoutForProportionalContent proportionalContent;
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

    public static AbstractHorizontalContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater create LayoutParams for that
        // parent without adding the view yet.
        View view = inflater.inflate(com.dalratia.dinolearning.test.R.layout.fragment_game_text_to_audio, parent, false);
        // Attaching happens only after inflation; with attachToParent true, parent must be
        // non-null or addView() throws.
        if (attachToParent) parent.addView(view);
        // HorizontalContentDetailBinding maps this tree into a 28-slot array, fills every field
        // above from it and requests the first rebind.
        return new HorizontalContentDetailBinding(null, view);
    }
}
