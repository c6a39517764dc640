/*
 * Maps a horizontal content layout into a 28-slot array through a static id table, casts the slots
 * to the views AbstractHorizontalContentBinding holds, and keeps a few more as locals.
 * Construction clears two tags, stores the binding on root, marks it dirty and requests a rebind.
 * executeBindings() only resets the dirty flag: setVariable() holds nothing and onFieldChange()
 * observes nothing, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalratia.dinolearning.test.views.CircularFrameView;
import com.dalratia.dinolearning.test.views.HorizontalLinearLayoutForProportionalContent;
import com.google.android.material.button.MaterialButton;
import com.dalratia.dinolearning.R;

public final class HorizontalContentDetailBinding extends AbstractHorizontalContentBinding {
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    // Ids fill slots 9 to 27, and slots 0 to 8 are not in this table. R.id.icon_fifth maps to 13 and
    // R.id.icon_fourth to 14, out of id order, so iconFifth reads slot 13 and iconFourth reads slot 14.
    viewIdToIndex.put(R.id.detail_root_layout, 9);
    viewIdToIndex.put(R.id.icon_first, 10);
    viewIdToIndex.put(R.id.icon_second, 11);
    viewIdToIndex.put(R.id.icon_third, 12);
    viewIdToIndex.put(R.id.icon_fifth, 13);
    viewIdToIndex.put(R.id.icon_fourth, 14);
    viewIdToIndex.put(R.id.guideline_third, 15);
    viewIdToIndex.put(R.id.guideline_second, 16);
    viewIdToIndex.put(R.id.guideline_first, 17);
    viewIdToIndex.put(R.id.guideline_fourth, 18);
    viewIdToIndex.put(R.id.frame, 19);
    viewIdToIndex.put(R.id.circular_frame, 20);
    viewIdToIndex.put(R.id.label_text, 21);
    // The integer-literal key is looked up like the others; its slot 22 is read as the
    // LinearLayout local cardLayout.
    viewIdToIndex.put(2131362467, 22);
    viewIdToIndex.put(R.id.banner_image, 23);
    viewIdToIndex.put(R.id.content_animation_view, 24);
    viewIdToIndex.put(R.id.title_text, 25);
    viewIdToIndex.put(R.id.primary_button, 26);
    viewIdToIndex.put(R.id.secondary_button, 27);
  }

  /**
   * Field initializers run once the superclass constructor returns, so -1 holds only until the
   * constructor stores 1; either value reads as pending.
   */
  public long mDirtyFlags = -1L;

  public HorizontalContentDetailBinding(DataBindingComponent bindingComponent, View root) {
    // 28 is one past the highest slot, 27; a view missing from the inflated tree leaves its slot,
    // and the matching field, null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 28, null, viewIdToIndex));
    }

    private HorizontalContentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, R.id.primary_button maps to 26, so bindings[26] becomes primaryButton, and
    // R.id.frame maps to 19, so bindings[19] becomes contentFrame; a view of the wrong class at
    // any slot throws ClassCastException here.
    super(bindingComponent, root, (FrameLayout) bindings[19], (CircularFrameView) bindings[20], (MaterialButton) bindings[26], (MaterialButton) bindings[27], (HorizontalLinearLayoutForProportionalContent) bindings[1], (ConstraintLayout) bindings[9], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[13], (ImageView) bindings[23], (LottieAnimationView) bindings[24], (TextView) bindings[25]);
    // These locals cast slots 15 to 18, 21 and 22 as well, so a type mismatch there also stops
    // construction.
    final LinearLayout cardLayout = (LinearLayout) bindings[22];
    final TextView labelText = (TextView) bindings[21];
    final Guideline guidelineFirst = (Guideline) bindings[17];
    final Guideline guidelineSecond = (Guideline) bindings[16];
    final Guideline guidelineThird = (Guideline) bindings[15];
    final Guideline guidelineFourth = (Guideline) bindings[18];
    // titleText comes from slot 25, just before the two buttons at slots 26 and 27.
    // Only the proportional layout and the root have their tags cleared; the other views keep
    // theirs.
    this.proportionalContent.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    // Stores this binding on root under the data binding key, after the plain tags are cleared.
    setRootTag(root);
    synchronized(this) {
      // Set to 1 under the lock before requestRebind(), so hasPendingBindings() reports true from
      // here until executeBindings() stores 0.
      mDirtyFlags = 1L;
    }
    // Called after the lock is released, so the lock covers only the flag write.
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

    /**
     * Sets 1, the only dirty bit this class uses, then requests a rebind outside the lock.
     */
    @Override public void invalidateAll() { synchronized(this) { mDirtyFlags = 0x1L; } requestRebind(); }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
