/*
 * Maps the OTP and password screen layout into the views declared by OtpScreenBaseBinding.
 * sViewsWithIds gives each of 32 ids a slot from 1 to 32, mapBindings fills a 33-slot array with
 * the root at slot 0, and the private constructor passes slots to the base in the base's parameter
 * order. No variables exist, so mDirtyFlags only marks whether the initial pass is pending. The
 * constructor and invalidateAll set it, and executeBindings clears it.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.otpview.OTPTextView;
import com.dalratia.dinolearning.R;

public final   class OtpScreenBinding extends app.databinding.OtpScreenBaseBinding  {

    /**
     * Keys are view ids and values are slots 1 to 32; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.otp_back_button, 2);
        sViewsWithIds.put(R.id.keypad, 3);
        sViewsWithIds.put(R.id.otp_divider, 4);
        sViewsWithIds.put(R.id.new_password_row, 5);
        sViewsWithIds.put(R.id.email_edit_text, 6);
        sViewsWithIds.put(R.id.email_hint, 7);
        sViewsWithIds.put(R.id.footer, 8);
        sViewsWithIds.put(R.id.otp_title, 9);
        sViewsWithIds.put(R.id.timer_text, 10);
        sViewsWithIds.put(R.id.resend_label, 11);
        sViewsWithIds.put(R.id.otp_view, 12);
        sViewsWithIds.put(R.id.resend_panel, 13);
        sViewsWithIds.put(R.id.password_panel, 14);
        sViewsWithIds.put(R.id.password_edit_text, 15);
        sViewsWithIds.put(R.id.show_password_button, 16);
        sViewsWithIds.put(R.id.confirm_password_edit_text, 17);
        sViewsWithIds.put(R.id.show_confirm_password_button, 18);
        sViewsWithIds.put(R.id.mismatch_hint, 19);
        sViewsWithIds.put(R.id.second_text, 20);
        sViewsWithIds.put(R.id.avatar, 21);
        sViewsWithIds.put(R.id.photo, 22);
        sViewsWithIds.put(R.id.preview, 23);
        sViewsWithIds.put(R.id.badge, 24);
        sViewsWithIds.put(R.id.flag, 25);
        sViewsWithIds.put(R.id.first_text, 26);
        sViewsWithIds.put(R.id.send_code_button, 27);
        sViewsWithIds.put(R.id.send_code_label, 28);
        sViewsWithIds.put(R.id.progress_one, 29);
        sViewsWithIds.put(R.id.bottom_button, 30);
        sViewsWithIds.put(R.id.bottom_button_label, 31);
        sViewsWithIds.put(R.id.progress_two, 32);
    }

    // Maps the layout's views once and hands them to the private constructor.
    public OtpScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the highest slot, 32 (R.id.progress_two), plus the root slot.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 33, null, sViewsWithIds));
    }

    private OtpScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow OtpScreenBaseBinding's parameter order, not slot order. Slot 2
        // (R.id.otp_back_button) becomes mBackButton, and slot 27 (R.id.send_code_button) becomes
        // the FrameLayout mFrameTop. The icon parameters take slots 21, 22, 24, 25 and 23, so
        // mIconFive holds the R.id.preview view. mLabelOne gets R.id.resend_label (11) and
        // mLabelTwo gets R.id.timer_text (10).
        super(bindingComponent, root
        , (ImageView) bindings[2]
, (FrameLayout) bindings[27]
, (FrameLayout) bindings[30]
, (ImageView) bindings[1]
, (TextView) bindings[9]
, (EditText) bindings[6]
, (LinearLayout) bindings[3]
, (TextView) bindings[19]
, (TextView) bindings[7]
, (OTPTextView) bindings[12]
, (EditText) bindings[15]
, (ImageView) bindings[21]
, (ImageView) bindings[22]
, (ImageView) bindings[24]
, (ImageView) bindings[25]
, (ImageView) bindings[23]
, (ProgressBar) bindings[29]
, (ProgressBar) bindings[32]
, (EditText) bindings[17]
, (LinearLayout) bindings[14]
, (LinearLayout) bindings[13]
, (ImageView) bindings[16]
, (ImageView) bindings[18]
, (TextView) bindings[11]
, (TextView) bindings[10]
, (TextView) bindings[31]
, (LinearLayout) bindings[8]
        )
        ;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view's tag for later lookup from the view.
        setRootTag(root);
        synchronized(this) {
            // One bit marks the initial pass as pending; requestRebind then schedules it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means the scheduled pass has not yet cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flag without writing to any view.
            mDirtyFlags = 0;
        }
    }

    @Override public void invalidateAll() { synchronized(this) { mDirtyFlags = 0x1L; } requestRebind(); }
    /**
     * Returns false for every variable id, since no variable is accepted.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
