/*
 * Maps an OTP entry layout into a 10-slot array from a static id table, casts five slots for
 * AbstractOtpBinding and four more into locals, then clears the root tag, stores the binding on
 * root and requests a rebind. The dirty flag, guarded by this object's lock, is the only state
 * executeBindings() and hasPendingBindings() share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otpview.OTPTextView;
import com.dalratia.dinolearning.R;

public final class OtpEntryBinding extends AbstractOtpBinding {
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    // Id R.id.otp_back_button also appears in ImageOverlayBinding's table, where it maps to slot 2. Each
    // class keeps its own table, so the slot depends on the class.
    viewIdToIndex.put(R.id.otp_back_button, 1);
    viewIdToIndex.put(R.id.footer, 2);
    viewIdToIndex.put(R.id.otp_title, 3);
    viewIdToIndex.put(R.id.resend_label, 4);
    viewIdToIndex.put(R.id.otp_view, 5);
    viewIdToIndex.put(R.id.gate_hint_text, 6);
    viewIdToIndex.put(R.id.bottom_button, 7);
    viewIdToIndex.put(R.id.bottom_button_label, 8);
    viewIdToIndex.put(R.id.progress_two, 9);
  }

  /**
   * Set to -1 once the superclass constructor returns, then replaced with 1 in the constructor;
   * both values count as pending.
   */
  public long mDirtyFlags = -1L;

  public OtpEntryBinding(DataBindingComponent bindingComponent, View root) {
    // 10 is one past the highest slot, 9; slot 0, read as the ConstraintLayout, has no table
    // entry.
    this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 10, null, viewIdToIndex));
    }

    private OtpEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow AbstractOtpBinding's order: slot 7 (R.id.bottom_button) becomes
    // containerFrame, slot 1 the icon, slot 6 hintText, slot 8 (R.id.bottom_button_label)
    // errorText, and slot 5 (R.id.otp_view) codeInput.
    super(root, (FrameLayout) bindings[7], (ImageView) bindings[1], (TextView) bindings[6], (TextView) bindings[8], (OTPTextView) bindings[5], bindingComponent);
    // The remaining slots, 2, 3, 4 and 9, are cast into locals, so a wrong view type there also
    // throws ClassCastException.
    final TextView captionText = (TextView) bindings[3];
    final ProgressBar progressBar = (ProgressBar) bindings[9];
    final TextView labelText = (TextView) bindings[4];
    final LinearLayout headerLayout = (LinearLayout) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized(this) {
      // Narrowed from -1 to 1 before requestRebind(). hasPendingBindings() stays true until
      // executeBindings() sets 0.
      mDirtyFlags = 1L;
    }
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

    @Override public void invalidateAll() { synchronized(this) { mDirtyFlags = 0x1L; } requestRebind(); }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
