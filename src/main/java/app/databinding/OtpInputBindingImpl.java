/*
 * Concrete OtpInputBinding. Eight view ids map to slots 1 to 8, and mapBindings fills a nine-slot
 * array from the inflated tree. The private constructor hands six of those views to the base
 * class, while slots 1 and 2 are only type-checked. dirtyFlags tracks one pending rebind: it is
 * set to 1 at construction and cleared by executeBindings. No variables exist, so setVariable
 * returns false for every id.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.otpview.OTPTextView;
import com.dalratia.dinolearning.R;

public final class OtpInputBindingImpl extends OtpInputBinding {

    public static final SparseIntArray viewIdToIndex;

    // View ids mapped to their index in the bound views array.
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.footer, 1);
        viewIdToIndex.put(R.id.password_layout, 2);
        viewIdToIndex.put(R.id.password_edit_text, 3);
        viewIdToIndex.put(R.id.show_password_button, 4);
        viewIdToIndex.put(R.id.otp_view, 5);
        viewIdToIndex.put(R.id.bottom_button, 6);
        viewIdToIndex.put(R.id.bottom_button_label, 7);
        viewIdToIndex.put(R.id.progress_two, 8);
    }

    public long dirtyFlags;

    public OtpInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the largest table index (8) plus slot 0 for the top view, which is cast to
        // ConstraintLayout below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 9, null, viewIdToIndex));
    }

    private OtpInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in base order, not slot order. frame gets slot 6 (R.id.bottom_button),
        // otpInput slot 5, editText slot 3, progressBar slot 8, imageView slot 4
        // (R.id.show_password_button) and messageText slot 7. A view of another type at one of
        // these ids throws ClassCastException here.
        super(bindingComponent, root, (FrameLayout) bindings[6], (OTPTextView) bindings[5], (EditText) bindings[3], (ProgressBar) bindings[8], (ImageView) bindings[4], (TextView) bindings[7]);
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        // Views without a field are cast only to check their types.
        RelativeLayout boundView2 = (RelativeLayout) bindings[2];
        LinearLayout boundView1 = (LinearLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Locked like executeBindings() and hasPendingBindings(), so both see the 64-bit value
            // whole.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Clears the pending bit; no view is changed because there are no variables to apply.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Schedules a rebind without setting dirtyFlags, so hasPendingBindings stays false once the
     * first pass has run.
     */
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
