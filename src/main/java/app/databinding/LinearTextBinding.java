/*
 * Binds a dialog-style layout with an icon, a title, a message and two buttons under a
 * LinearLayout root. SimpleBaseBinding keeps no view fields, so every mapped view is only cast as
 * a local. The public constructor fills six slots through viewIdMap. The private constructor casts
 * them, tags the root, marks dirty and requests a rebind. executeBindings() only resets
 * dirtyFlags, and hasPendingBindings() reads it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalratia.dinolearning.R;

public final class LinearTextBinding extends SimpleBaseBinding {

    public static final SparseIntArray viewIdMap;

    static {
        // Fills slots 1–5 of bindings. Slot 0 is cast as the LinearLayout root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.dinolog_icon, 1);
        viewIdMap.put(R.id.dinolog_title, 2);
        viewIdMap.put(R.id.dinolog_message, 3);
        viewIdMap.put(R.id.dinolog_ok, 4);
        viewIdMap.put(R.id.dinolog_cancel, 5);
    }

    /**
     * The -1 lasts only until the constructor body sets 1, since initializers run just after
     * super().
     */
    public long dirtyFlags = -1L;

    public LinearTextBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five keys at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 6, null, viewIdMap));
    }

    private LinearTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes root, 0 and the component. SimpleBaseBinding reorders them for ViewDataBinding.
        super(root, 0, bindingComponent);
        // views of the layout that are not kept as fields
        TextView startText = (TextView) bindings[4];
        TextView endText = (TextView) bindings[5];
        ImageView itemImage = (ImageView) bindings[1];
        TextView secondaryText = (TextView) bindings[3];
        TextView primaryText = (TextView) bindings[2];

        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Starts dirty until executeBindings() runs.
            dirtyFlags = 0x1L;
        }
        // Hands off to executeBindings(), which sets dirtyFlags back to 0.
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
            // Any nonzero value means pending. 0 is written only by executeBindings().
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Schedules a rebind without raising dirtyFlags.
     */
    @Override public void invalidateAll() { requestRebind(); }
    /**
     * No variables are declared, so false is returned for every id.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
