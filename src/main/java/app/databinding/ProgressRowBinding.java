/*
 * Binds a form layout onto InputFormBinding's fields in three steps. A static table sends 15 view
 * ids to slots 1 to 15, mapBindings fills a 16-slot array from the root, and the private
 * constructor casts eleven of those slots into the superclass arguments. There are no variables,
 * so the dirty state is one mDirtyFlags word. Construction and invalidateAll set it to 0x1, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalratia.dinolearning.test.views.TextViewWithDot;
import com.dalratia.dinolearning.R;

public final class ProgressRowBinding extends InputFormBinding {


    /**
     * For example, R.id.email_edit_text goes to slot 4, the first EditText argument, and
     * R.id.password_edit_text goes to slot 5, the second. Slots 1, 3, 11 and 13 are only
     * type-checked.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_header, 1);
        sViewsWithIds.put(R.id.login_back_button, 2);
        sViewsWithIds.put(R.id.login_form, 3);
        sViewsWithIds.put(R.id.email_edit_text, 4);
        sViewsWithIds.put(R.id.password_edit_text, 5);
        sViewsWithIds.put(R.id.show_password_button, 6);
        sViewsWithIds.put(R.id.forget_password_button, 7);
        sViewsWithIds.put(R.id.classroom_login_button, 8);
        sViewsWithIds.put(R.id.loading_view, 9);
        sViewsWithIds.put(R.id.dot_text, 10);
        sViewsWithIds.put(R.id.text_view, 11);
        sViewsWithIds.put(R.id.login_help_button, 12);
        sViewsWithIds.put(R.id.password_row, 13);
        sViewsWithIds.put(R.id.sign_up_button, 14);
        sViewsWithIds.put(R.id.login_button, 15);
    }

    public ProgressRowBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gets null for the binding component, and 16 leaves room for slot 0 plus the
        // fifteen mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 16, null, sViewsWithIds));
    }

    private ProgressRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (EditText) bindings[4], (TextView) bindings[7], (LinearLayout) bindings[12]
                , (ImageView) bindings[2], (TextViewWithDot) bindings[10], (EditText) bindings[5]
                , (TextView) bindings[15], (TextView) bindings[8], (ProgressBar) bindings[9]
                , (ImageView) bindings[6], (TextView) bindings[14]
                );
        // Type checks for views that get no field
        TextView textView = (TextView) bindings[11];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
        // A view of another class at slot 11, 1, 13 or 3 makes construction throw
        // ClassCastException, even though no field keeps it.
        LinearLayout firstLayout = (LinearLayout) bindings[13];
        LinearLayout secondLayout = (LinearLayout) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
                // The all-ones field initializer has already run by this point, after the
                // superclass constructor returned. This write replaces it, so a new binding holds
                // exactly 0x1 before requestRebind() is called.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit under the same lock that hasPendingBindings() reads with.
            mDirtyFlags = 0;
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Overwrites all bits with 0x1 before asking for a rebind, so hasPendingBindings reports true
     * until executeBindings next clears it.
     */
    @Override public void invalidateAll() { synchronized(this) { mDirtyFlags = 0x1L; } requestRebind(); }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
