/*
 * Maps a control panel layout's views into a 20-slot array by id, casts the slots to typed views
 * and passes them to AbstractControlPanelBinding. The two-argument constructor runs mapBindings()
 * and hands the array to the private one, which forwards thirteen slots through the
 * fifteen-argument constructor, then clears slot 0's tag, stores the binding on root and calls
 * invalidateAll(). The dirty flag is the only binding state; invalidateAll() sets it and
 * executeBindings() clears it, both under this object's lock.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.dalratia.dinolearning.R;

public final class ControlPanelBinding extends AbstractControlPanelBinding {
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    viewIdToIndex.put(R.id.panel_icon_first, 1);
    viewIdToIndex.put(R.id.panel_icon_second, 2);
    viewIdToIndex.put(R.id.panel_icon_third, 3);
    viewIdToIndex.put(R.id.guideline_third, 4);
    viewIdToIndex.put(R.id.guideline_second, 5);
    viewIdToIndex.put(R.id.guideline_first, 6);
    // Integer-literal keys are looked up like the R.id keys; their slots 7, 9, 11 and 14 are not
    // among those passed to the superclass.
    viewIdToIndex.put(2131362594, 7);
    viewIdToIndex.put(R.id.panel_button_first, 8);
    viewIdToIndex.put(2131362498, 9);
    viewIdToIndex.put(R.id.panel_root_view, 10);
    viewIdToIndex.put(2131362521, 11);
    viewIdToIndex.put(R.id.panel_animation_start, 12);
    viewIdToIndex.put(R.id.panel_animation_end, 13);
    viewIdToIndex.put(2131362385, 14);
    viewIdToIndex.put(R.id.panel_title_text, 15);
    viewIdToIndex.put(R.id.panel_button_third, 16);
    viewIdToIndex.put(R.id.panel_button_second, 17);
    viewIdToIndex.put(R.id.panel_action_button, 18);
    viewIdToIndex.put(R.id.panel_cancel_button, 19);
  }

  /**
   * Starts at 0, not -1, and the constructor here never changes it. hasPendingBindings() returns
   * false until some other code sets it.
   */
  public long mDirtyFlags;

  @Override
  protected void executeBindings() {
    // executeBindings() and hasPendingBindings() lock on this binding, so a clear and a check never
    // overlap.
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
   * Only stores the given views; unlike the array path below, it neither tags root nor calls
   * invalidateAll().
   */
  public ControlPanelBinding(Object bindingComponent, View root, RelativeLayout rootView,
      LottieAnimationView animationStart, LottieAnimationView animationEnd,
      ConstraintLayout contentLayout, AppCompatImageView iconFirst, AppCompatImageView iconSecond,
      AppCompatImageView iconThird, ImageButton buttonFirst, ImageButton buttonSecond,
      ImageButton buttonThird, MaterialButton actionButton, MaterialButton cancelButton,
      TextView titleText) {
    super(bindingComponent, root, rootView, animationStart, animationEnd, contentLayout, iconFirst, iconSecond, iconThird, buttonFirst, buttonSecond, buttonThird, actionButton, cancelButton, titleText);
  }

    @Override public void invalidateAll() { synchronized(this) { mDirtyFlags = 0x1L; } requestRebind(); }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  public ControlPanelBinding(DataBindingComponent bindingComponent, View root) {
    // This passes bindingComponent, not null, to mapBindings(); 20 is one past the highest slot,
    // 19.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, viewIdToIndex));
  }

  private ControlPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 10 becomes rootView and slot 0 contentLayout; buttonSecond reads slot 17 and
    // buttonThird slot 16, following R.id.panel_button_second and R.id.panel_button_third in the
    // table.
    this(bindingComponent, root, (RelativeLayout) bindings[10], (LottieAnimationView) bindings[12], (LottieAnimationView) bindings[13], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (ImageButton) bindings[8], (ImageButton) bindings[17], (ImageButton) bindings[16], (MaterialButton) bindings[18], (MaterialButton) bindings[19], (TextView) bindings[15]);
    // contentLayout came from slot 0, so this clears that view's plain tag before setRootTag()
    // stores the binding on root.
    contentLayout.setTag(null);
    setRootTag(root);
    // Sets mDirtyFlags to 1 and requests a rebind, so a binding built from a view reports pending
    // bindings until executeBindings() runs.
    invalidateAll();
  }
}
