/*
 * Carries a ConstraintLayout root and ten child views: text views, two MaterialButtons, a progress
 * bar, a RelativeLayout, a LinearLayout, a Lottie animation view and an
 * AutofitRecyclerViewVertical. All of them arrive through the constructor and are kept unchanged
 * for the owning screen to read.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.dalratia.dinolearning.test.views.AutofitRecyclerViewVertical;
import com.google.android.material.button.MaterialButton;

/** View binding for layout/fragment_your_dinosaurs; FragmentYourDinosaurs looks its views up and builds it (no processor runs here). */
public final class FragmentYourDinosaursBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TextView dinoDescription;
  /**
   * closeButton and detailsCloseButton share the MaterialButton type, so only their positions in
   * the constructor call tell them apart.
   */
  public final MaterialButton closeButton;
  public final ProgressBar progressBar;
  public final MaterialButton detailsCloseButton;
  public final RelativeLayout detailsLayout;
  public final LottieAnimationView dinoAnimation;
  public final LinearLayout contentLayout;
  public final AutofitRecyclerViewVertical dinosaursList;
  /**
   * Typed AppCompatTextView, a TextView subclass, so code that takes a TextView can use it.
   */
  public final AppCompatTextView dinoName;
  public final TextView statsText;

  /**
   * Stores the arguments without checks. dinoDescription and statsText are both TextView, so they
   * too can be swapped without a compile error.
   */
  public FragmentYourDinosaursBinding(ConstraintLayout rootView, TextView dinoDescription, MaterialButton closeButton,
      ProgressBar progressBar, MaterialButton detailsCloseButton, RelativeLayout detailsLayout,
      LottieAnimationView dinoAnimation, LinearLayout contentLayout, AutofitRecyclerViewVertical dinosaursList,
      AppCompatTextView dinoName, TextView statsText) {
    this.rootView = rootView;
    this.dinoDescription = dinoDescription;
    this.closeButton = closeButton;
    this.progressBar = progressBar;
    this.detailsCloseButton = detailsCloseButton;
    this.detailsLayout = detailsLayout;
    this.dinoAnimation = dinoAnimation;
    this.contentLayout = contentLayout;
    this.dinosaursList = dinosaursList;
    this.dinoName = dinoName;
    this.statsText = statsText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
