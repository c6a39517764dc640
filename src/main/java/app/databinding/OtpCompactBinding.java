/*
 * Maps an OTP layout rooted in a ConstraintLayout. mapBindings fills a 10-slot array from the
 * inflated tree using the nine ids in sViewsWithIds, and the private constructor passes the
 * component and root on to OtpCompactBaseBinding. mDirtyFlags only records whether the initial
 * pass is pending: construction and invalidateAll set it, and executeBindings clears it.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.dalratia.dinolearning.R;

public final   class OtpCompactBinding extends app.databinding.OtpCompactBaseBinding {

    /**
     * Nine ids at slots 1 to 9; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.otp_back_button, 1);
        sViewsWithIds.put(R.id.footer, 2);
        sViewsWithIds.put(R.id.otp_title, 3);
        sViewsWithIds.put(R.id.resend_label, 4);
        sViewsWithIds.put(R.id.otp_view, 5);
        sViewsWithIds.put(R.id.gate_pin_title, 6);
        sViewsWithIds.put(R.id.bottom_button, 7);
        sViewsWithIds.put(R.id.bottom_button_label, 8);
        sViewsWithIds.put(R.id.progress_two, 9);
    }

    // Maps the layout's views once and hands them to the private constructor.
    public OtpCompactBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is slot 9 (R.id.progress_two), the highest listed, plus the root at slot 0.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds));
    }

    private OtpCompactBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        synchronized(this) {
            // Marks the initial pass as pending before requestRebind schedules executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag, including the initial -1, reports pending work.
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is written; resetting the flag is the entire pass.
            mDirtyFlags = 0;
        }
    }

    @Override public void invalidateAll() { synchronized(this) { mDirtyFlags = 0x1L; } requestRebind(); }
    /**
     * Returns false for every variable id.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
