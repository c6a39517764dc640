/*
 * Binds a layout with a header row, a trailing image, a continue button, a RecyclerView and a
 * progress bar under a ConstraintLayout root. Eight slots are mapped. Four go to
 * RecyclerProgressBaseBinding, and the header views and trailing image are only cast as locals.
 * The constructor then tags the root, marks dirty and requests a rebind. executeBindings() just
 * zeroes dirtyFlags, and hasPendingBindings() checks it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalratia.dinolearning.R;

public final class RecyclerProgressBinding extends RecyclerProgressBaseBinding {

    public static final SparseIntArray viewIdMap;

    static {
        // Fills slots 1–7 of bindings. Slots 1–3 reuse the extended forms' keys, but slot 4 here
        // has a different key.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.header_layout, 1);
        viewIdMap.put(R.id.header_image, 2);
        viewIdMap.put(R.id.close_button, 3);
        viewIdMap.put(R.id.trailing_image, 4);
        viewIdMap.put(R.id.continue_button, 5);
        viewIdMap.put(R.id.courses_recycler_view, 6);
        viewIdMap.put(R.id.progress_bar, 7);
    }

    /**
     * The constructor body sets this to 1 right after the initializer, which runs when super()
     * returns.
     */
    public long dirtyFlags = -1L;

    public RecyclerProgressBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 and the seven keys at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 8, null, viewIdMap));
    }

    private RecyclerProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // labelText gets slot 5 (continue_button), iconImage slot 3 (close_button), recyclerView
        // slot 6 and progressBar slot 7. Swapping any two would misassign the fields without a
        // compile error when the types match.
        super(bindingComponent, root, (TextView) bindings[5], (ImageView) bindings[3], (RecyclerView) bindings[6],
                (ProgressBar) bindings[7]);
        // views of the layout that are not kept as fields
        ImageView headerImage = (ImageView) bindings[2];
        RelativeLayout headerLayout = (RelativeLayout) bindings[1];
        // Slot 4 is cast as an ImageView. The cast throws during construction if the layout gives
        // another type.
        ImageView trailingImage = (ImageView) bindings[4];

        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Starts dirty, so hasPendingBindings() returns true until executeBindings() clears it.
            dirtyFlags = 0x1L;
        }
        // Lets executeBindings() run, which brings dirtyFlags back to 0.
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
        synchronized(this) {
            // Any nonzero value, 1 or -1, is reported as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Requests a rebind and leaves dirtyFlags unchanged.
     */
    @Override public void invalidateAll() { requestRebind(); }
    /**
     * No variables exist here, so false comes back for every id.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
