/*
 * Maps a vertical content layout into a 24-slot array through a static id table, casts the slots
 * to the views AbstractVerticalContentBinding holds, and keeps a label, a LinearLayout and four
 * guidelines as locals. After clearing two tags it stores the binding on root, marks it dirty and
 * requests a rebind. With no variables and no observed fields, executeBindings() has nothing to
 * push into views and only resets the flag.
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
import com.dalratia.dinolearning.test.views.VerticalLinearLayoutForProportionalContent;
import com.google.android.material.button.MaterialButton;
import com.dalratia.dinolearning.R;

public final class VerticalContentDetailBinding extends AbstractVerticalContentBinding {
  /**
   * Entries start at slot 5; of the slots without entries, the constructor reads slot 0 as the
   * RelativeLayout and slot 1 as the proportional layout.
   */
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    // Ids shared with the horizontal detail table map to lower slots here. For example, R.id.guideline_third
    // is slot 11 here and slot 15 there.
    viewIdToIndex.put(R.id.vertical_root_layout, 5);
    viewIdToIndex.put(R.id.v_icon_first, 6);
    viewIdToIndex.put(R.id.v_icon_second, 7);
    viewIdToIndex.put(R.id.v_icon_third, 8);
    // R.id.v_icon_fifth maps to 9 and R.id.v_icon_fourth to 10, so iconFifth reads slot 9 and iconFourth reads
    // slot 10.
    viewIdToIndex.put(R.id.v_icon_fifth, 9);
    viewIdToIndex.put(R.id.v_icon_fourth, 10);
    viewIdToIndex.put(R.id.guideline_third, 11);
    viewIdToIndex.put(R.id.guideline_second, 12);
    viewIdToIndex.put(R.id.guideline_first, 13);
    viewIdToIndex.put(R.id.guideline_fourth, 14);
    viewIdToIndex.put(R.id.label_text, 15);
    // The same integer-literal key sits at slot 22 in HorizontalContentDetailBinding's table; here
    // its slot 16 is read as the local cardLayout.
    viewIdToIndex.put(2131362467, 16);
    viewIdToIndex.put(R.id.banner_image, 17);
    viewIdToIndex.put(R.id.content_animation_view, 18);
    viewIdToIndex.put(R.id.frame, 19);
    viewIdToIndex.put(R.id.circular_frame, 20);
    viewIdToIndex.put(R.id.title_text, 21);
    viewIdToIndex.put(R.id.v_primary_button, 22);
    viewIdToIndex.put(R.id.v_secondary_button, 23);
  }

  /**
   * -1 takes effect once the superclass constructor has returned and lasts only until the
   * constructor stores 1.
   */
  public long mDirtyFlags = -1L;

  public VerticalContentDetailBinding(DataBindingComponent bindingComponent, View root) {
    // 24 is one past the highest slot, 23, which becomes the second button.
    this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 24, null, viewIdToIndex));
    }

    private VerticalContentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, R.id.v_primary_button maps to 22, so bindings[22] becomes primaryButton;
    // R.id.frame and R.id.circular_frame keep slots 19 and 20, as in the horizontal table.
    super(bindingComponent, root, (FrameLayout) bindings[19], (CircularFrameView) bindings[20], (MaterialButton) bindings[22], (MaterialButton) bindings[23], (VerticalLinearLayoutForProportionalContent) bindings[1], (ConstraintLayout) bindings[5], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[9], (ImageView) bindings[17], (LottieAnimationView) bindings[18], (TextView) bindings[21]);
    // These locals cast slots 11 to 16, so a mismatched view type there also fails construction.
    final LinearLayout cardLayout = (LinearLayout) bindings[16];
    final TextView labelText = (TextView) bindings[15];
    final Guideline guidelineFirst = (Guideline) bindings[13];
    final Guideline guidelineSecond = (Guideline) bindings[12];
    final Guideline guidelineThird = (Guideline) bindings[11];
    final Guideline guidelineFourth = (Guideline) bindings[14];
    // Only the proportional layout from slot 1 and the RelativeLayout from slot 0 have their plain
    // tags cleared.
    this.proportionalContent.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized(this) {
      // Set to 1 under the lock before requestRebind(). hasPendingBindings() then reports true
      // until executeBindings() stores 0.
      mDirtyFlags = 1L;
    }
    // Requested after the lock is released; the lock guards just the flag write.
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
     * Resets the flag to 1 and asks for a rebind, the same steps construction ends with.
     */
    @Override public void invalidateAll() { synchronized(this) { mDirtyFlags = 0x1L; } requestRebind(); }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
