/*
 * Bundles a ConstraintLayout root with a background container, five decorative image views, two
 * MaterialButtons, an ImageButton and a GridlikeRelativeLayout into one object. All eleven
 * references arrive through the constructor and are stored unchanged. Whatever found them decides
 * whether they are valid, because the class itself does no inflation, lookup or type check.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of the layout its screen inflates; the screen looks the views up and hands them in. */
public final class FragmentGameFindPairBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Separate from rootView: the constructor receives both, and nothing here ties them together or
   * requires them to differ.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutBackground;

  /**
   * The five decoration fields map to constructor positions by number, so swapping arguments there
   * silently swaps which image each name refers to.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDecoration1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDecoration2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDecoration3;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDecoration4;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDecoration5;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnSkip;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnNext;

  @NonNull
  public final android.widget.ImageButton btnSound;

  /**
   * Typed as GridlikeRelativeLayout, so the caller must hand in that class or a subclass; a plain
   * RelativeLayout does not compile.
   */
  @NonNull
  public final com.dalratia.dinolearning.test.views.GridlikeRelativeLayout gridCards;

  /**
   * Parameter order must match field meaning. Several parameters share a type, such as the two
   * MaterialButtons, so a mixup compiles without error.
   */
  public FragmentGameFindPairBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutBackground,
      @NonNull androidx.appcompat.widget.AppCompatImageView ivDecoration1,
      @NonNull androidx.appcompat.widget.AppCompatImageView ivDecoration2,
      @NonNull androidx.appcompat.widget.AppCompatImageView ivDecoration3,
      @NonNull androidx.appcompat.widget.AppCompatImageView ivDecoration4,
      @NonNull androidx.appcompat.widget.AppCompatImageView ivDecoration5,
      @NonNull com.google.android.material.button.MaterialButton btnSkip,
      @NonNull com.google.android.material.button.MaterialButton btnNext,
      @NonNull android.widget.ImageButton btnSound,
      @NonNull com.dalratia.dinolearning.test.views.GridlikeRelativeLayout gridCards) {
    this.rootView = rootView;
    this.layoutBackground = layoutBackground;
    this.ivDecoration1 = ivDecoration1;
    this.ivDecoration2 = ivDecoration2;
    this.ivDecoration3 = ivDecoration3;
    this.ivDecoration4 = ivDecoration4;
    this.ivDecoration5 = ivDecoration5;
    this.btnSkip = btnSkip;
    this.btnNext = btnNext;
    this.btnSound = btnSound;
    this.gridCards = gridCards;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }
}
