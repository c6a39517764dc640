/*
 * Binds two buttons, a horizontal proportional layout, a constraint root and three icons on top of
 * HorizontalButtonsBinding. The two-argument constructor maps the tree into a 20-slot array; the
 * private one casts seven slots and passes them up, then clears two views' tags, tags root and
 * calls invalidateAll(). A dirty flag guarded by this object's lock is the only binding state.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalratia.dinolearning.test.views.HorizontalLinearLayoutForProportionalContent;
import com.google.android.material.button.MaterialButton;
import com.dalratia.dinolearning.R;

public final class HorizontalContentBinding extends HorizontalButtonsBinding {
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();
  /**
   * Has no initializer, so it starts at 0 and hasPendingBindings() reports false until something
   * writes a nonzero value.
   */
  public long mDirtyFlags;

  static {
    // Entries start at slot 10; slots 0 and 1, which the constructor reads as the constraint root
    // and the proportional layout, have no entry here.
    viewIdToIndex.put(R.id.sas_icon_one, 10);
    viewIdToIndex.put(R.id.sas_icon_two, 11);
    viewIdToIndex.put(R.id.sas_icon_three, 12);
    viewIdToIndex.put(R.id.guideline_third, 13);
    viewIdToIndex.put(R.id.guideline_second, 14);
    viewIdToIndex.put(R.id.guideline_first, 15);
    // Integer-literal keys work like the R.id ones; their slots 16 and 18 are not passed to the
    // superclass.
    viewIdToIndex.put(2131362595, 16);
    viewIdToIndex.put(R.id.sas_close_button, 17);
    viewIdToIndex.put(2131362484, 18);
    viewIdToIndex.put(R.id.sas_back_button, 19);
  }

  @Override
  protected void executeBindings() {
    // Clears under the same lock that hasPendingBindings() reads under, so a clear and a check
    // never interleave.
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
   * Stores the views without tagging or invalidating, so on this path mDirtyFlags stays 0.
   */
  public HorizontalContentBinding(Object bindingComponent, View root, MaterialButton materialButton,
      ImageButton imageButton, HorizontalLinearLayoutForProportionalContent proportionalContent,
      ConstraintLayout contentLayout, AppCompatImageView firstImage, AppCompatImageView secondImage,
      AppCompatImageView thirdImage) {
    super(bindingComponent, root, materialButton, imageButton, proportionalContent, contentLayout,
        firstImage, secondImage, thirdImage);
  }

    @Override public void invalidateAll() { synchronized(this) { mDirtyFlags = 0x1L; } requestRebind(); }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  public HorizontalContentBinding(DataBindingComponent bindingComponent, View root) {
    // 20 is one past the highest slot, 19, which becomes the MaterialButton argument.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, viewIdToIndex));
  }

  private HorizontalContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 19 (R.id.sas_back_button) is the MaterialButton, slot 17 (R.id.sas_close_button) the
    // ImageButton, and slots 10 to 12 the three images in table order.
    this(bindingComponent, root, (MaterialButton) bindings[19], (ImageButton) bindings[17], (HorizontalLinearLayoutForProportionalContent) bindings[1], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[12]);
    // Both plain tags are cleared before setRootTag(root) stores the binding on root.
    horizontalContent.setTag(null);
    container.setTag(null);
    setRootTag(root);
    // Sets mDirtyFlags to 1, so hasPendingBindings() is true from here until executeBindings()
    // clears it.
    invalidateAll();
  }
}
