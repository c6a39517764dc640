/*
 * Binds a form layout rooted in a ConstraintLayout and hands four of its views to
 * DualEditBaseBinding: a continue control, two code entry fields and a back button. mapBindings
 * places the root at slot 0 and six listed ids at slots 1 to 6. The private constructor picks
 * slots by index, so the order of its arguments, not of sViewsWithIds, decides which base
 * parameter each view fills. As in the other bindings, mDirtyFlags only tracks the initial pass.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.dalratia.dinolearning.R;

public final   class ItemSearchBinding extends app.databinding.DualEditBaseBinding  {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.classroom_header, 1);
        sViewsWithIds.put(R.id.login_header, 2);
        sViewsWithIds.put(R.id.classroom_back_button, 3);
        sViewsWithIds.put(R.id.classroom_code_edit_text, 4);
        sViewsWithIds.put(R.id.student_code_edit_text, 5);
        sViewsWithIds.put(R.id.continue_button, 6);
    }

    // Maps the layout's views once and hands them to the private constructor.
    public ItemSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the highest slot, 6 (R.id.continue_button), plus the root at slot 0.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private ItemSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot order differs from argument order. continue_button (slot 6) goes first as a
        // TextView, then classroom_code_edit_text (4), classroom_back_button (3) and
        // student_code_edit_text (5).
        super(bindingComponent, root,
              (TextView) bindings[6]
, (EditText) bindings[4]
, (ImageView) bindings[3]
, (EditText) bindings[5]
        )
        ;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view.
        setRootTag(root);
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while the flag set in the constructor or by invalidateAll is nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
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
