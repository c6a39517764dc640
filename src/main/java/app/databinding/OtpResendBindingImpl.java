/*
 * Binds a layout whose six id-bearing views map to slots 1 to 6, with a top ConstraintLayout at
 * slot 0, but keeps none of them. Slots 1 to 6 are only cast and then dropped, so no view can be
 * reached through this class. Construction maps the tree, tags the root, leaves dirtyFlags at 1
 * and schedules a rebind. executeBindings then clears the flag without touching any view.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.otpview.OTPTextView;
import com.dalratia.dinolearning.R;

public final class OtpResendBindingImpl extends SimpleBaseBinding {

    public static final SparseIntArray viewIdToIndex;

    // View ids mapped to their index in the bound views array.
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.footer, 1);
        viewIdToIndex.put(R.id.otp_title, 2);
        viewIdToIndex.put(R.id.otp_view, 3);
        viewIdToIndex.put(R.id.bottom_button, 4);
        viewIdToIndex.put(R.id.bottom_button_label, 5);
        viewIdToIndex.put(R.id.progress_two, 6);
    }

    public long dirtyFlags;

    public OtpResendBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the largest table index (6) plus slot 0. The array serves only the type-checking
        // casts and the tag clearing below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 7, null, viewIdToIndex));
    }

    private OtpResendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // SimpleBaseBinding takes the root first, the local field count 0 second and the component
        // last. The other bindings here pass the component first.
        super(root, 0, bindingComponent);
        // All bits set until the locked write below, so hasPendingBindings() is true in between.
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        // Views without a field are cast only to check their types.
        FrameLayout boundView4 = (FrameLayout) bindings[4];
        TextView boundView2 = (TextView) bindings[2];
        OTPTextView boundView3 = (OTPTextView) bindings[3];
        ProgressBar boundView6 = (ProgressBar) bindings[6];
        TextView boundView5 = (TextView) bindings[5];
        LinearLayout boundView1 = (LinearLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Locked so the long is read and written whole by executeBindings() and
            // hasPendingBindings().
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Resets the pending flag to zero; with no fields kept there is nothing to update.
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

    @Override public void invalidateAll() { requestRebind(); }
    /**
     * With no variables declared, every variableId is refused.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
