/*
 * Pairs a ConstraintLayout root with a MaterialButton, a ProgressBar and an
 * AutofitRecyclerViewVertical. They are taken as constructor arguments and stored without lookup
 * or checks.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dalratia.dinolearning.test.views.AutofitRecyclerViewVertical;
import com.google.android.material.button.MaterialButton;

/** View binding for layout/fragment_your_achievements (the fragment looks its views up itself). */
public final class FragmentYourAchievementsBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final MaterialButton button;
  public final ProgressBar bar;
  public final AutofitRecyclerViewVertical vertical;

  /**
   * Each parameter has a distinct type, so the compiler rejects swapped arguments; null is
   * accepted and stored as given.
   */
  public FragmentYourAchievementsBinding(ConstraintLayout rootView, MaterialButton button, ProgressBar bar, AutofitRecyclerViewVertical vertical) {
    this.rootView = rootView;
    this.button = button;
    this.bar = bar;
    this.vertical = vertical;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
