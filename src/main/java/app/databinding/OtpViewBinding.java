/*
 * Builds the concrete binding for a layout with a FrameLayout button, TextViews and an
 * OTPTextView. The table gives ids slots 1 to 8, and mapBindings fills a 9-slot array with the
 * root ConstraintLayout at slot 0. The private constructor passes four slots to the OtpBaseBinding
 * constructor, then clears the root tag, registers the root, leaves bit 0 of dirtyFlags set and
 * requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalratia.dinolearning.R;

public final class OtpViewBinding extends OtpBaseBinding {

    /**
     * Only slots 4 to 7 are passed to the base class; slots 1, 2, 3 and 8 are mapped but not kept.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.footer, 1);
        sViewsWithIds.put(R.id.otp_title, 2);
        sViewsWithIds.put(R.id.resend_label, 3);
        sViewsWithIds.put(R.id.otp_view, 4);
        sViewsWithIds.put(R.id.gate_pin_title, 5);
        sViewsWithIds.put(R.id.bottom_button, 6);
        sViewsWithIds.put(R.id.bottom_button_label, 7);
        sViewsWithIds.put(R.id.progress_two, 8);
    }

    public OtpViewBinding(DataBindingComponent dataBindingComponent, View view) {
        // 9 is one more than the highest slot, 8.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(null, view, 9, null, sViewsWithIds));
    }

    private OtpViewBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 6, then 5, 4 and 7.
        super(dataBindingComponent, view
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (com.otpview.OTPTextView) bindings[4]
                , (android.widget.TextView) bindings[7]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Field initializers run after super() returns, so dirtyFlags is all ones here; this leaves
        // only bit 0 set, and hasPendingBindings() returns true until executeBindings() clears it.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        // executeBindings() and hasPendingBindings() lock on this because reads and writes of a
        // non-volatile long are not guaranteed atomic.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Calls only requestRebind(); no dirtyFlags bit is set.
     */
    @Override public void invalidateAll() { requestRebind(); }
    /**
     * Returns false for any id, since this binding stores no variables.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
