/*
 * Binds a form layout with a header row, an edit field, a hint and a progress bar under a
 * ConstraintLayout root. The public constructor maps ten slots through viewIdMap. The private
 * constructor passes five of them to BaseEditFormBinding and only casts the header views. It then
 * tags the root, marks itself dirty and requests a rebind. executeBindings() clears the flag, and
 * hasPendingBindings() reads it under the same lock. No variables or observed fields are accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalratia.dinolearning.R;

public final class ExtendedEditFormBinding extends BaseEditFormBinding {

    /**
     * Key-to-slot map for this layout. Slots 1–9 feed bindings, and slot 0 is cast as the root.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.header_layout, 1);
        viewIdMap.put(R.id.header_image, 2);
        viewIdMap.put(R.id.close_button, 3);
        viewIdMap.put(R.id.step_title, 4);
        viewIdMap.put(R.id.child_name_edit_text, 5);
        viewIdMap.put(R.id.first_image, 6);
        viewIdMap.put(R.id.hint_text, 7);
        viewIdMap.put(R.id.continue_button, 8);
        viewIdMap.put(R.id.progress_bar, 9);
    }

    /**
     * Set to 1 by the constructor body right after this initializer runs, so -1 is never observed
     * after construction.
     */
    public long dirtyFlags = -1L;

    public ExtendedEditFormBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: slot 0 for the root and slots 1 to 9 for the keys above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 10, null, viewIdMap));
    }

    private ExtendedEditFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // titleText gets slot 8 (continue_button), inputField slot 5, iconImage slot 3
        // (close_button), subtitleText slot 7 (hint_text) and progressBar slot 9. A wrong view
        // type at any of these throws ClassCastException.
        super(bindingComponent, root, (TextView) bindings[8], (EditText) bindings[5], (ImageView) bindings[3], (TextView) bindings[7], (ProgressBar) bindings[9]);
        // views of the layout that are not kept as fields
        TextView headerText = (TextView) bindings[4];
        // These casts are the only use of these slots. A layout view of another type still fails
        // here.
        ImageView headerImage = (ImageView) bindings[2];
        RelativeLayout headerLayout = (RelativeLayout) bindings[1];
        ImageView sideImage = (ImageView) bindings[6];

        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Marks the binding dirty, so hasPendingBindings() returns true until executeBindings()
            // resets it.
            dirtyFlags = 0x1L;
        }
        // Lets the framework call executeBindings(), which brings dirtyFlags back to 0.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock shared with the constructor and executeBindings().
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Only schedules a rebind. hasPendingBindings() stays false if executeBindings() has already
     * run.
     */
    @Override public void invalidateAll() { requestRebind(); }
    /**
     * No variables are declared, so every id is rejected.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
