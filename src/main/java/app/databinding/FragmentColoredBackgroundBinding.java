/*
 * Groups a ConstraintLayout root with a nested ConstraintLayout and three image views. All of them
 * are supplied through the constructor, so callers read them as fields instead of searching by id.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of the layout its screen inflates; the screen looks the views up and hands them in. */
public final class FragmentColoredBackgroundBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout background;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView image1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView image2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView image3;

  public FragmentColoredBackgroundBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout background,
      @NonNull androidx.appcompat.widget.AppCompatImageView image1,
      @NonNull androidx.appcompat.widget.AppCompatImageView image2,
      @NonNull androidx.appcompat.widget.AppCompatImageView image3) {
    this.rootView = rootView;
    this.background = background;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
  }

  /**
   * Returns the root exactly as passed in, meeting ViewBinding so code that accepts any binding
   * can reach the tree.
   */
  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }
}
