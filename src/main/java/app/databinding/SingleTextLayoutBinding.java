/*
 * Binds a start screen with one image and one button under a ConstraintLayout root. The public
 * constructor fills three slots through viewIdMap. The private constructor passes the button to
 * SingleTextBaseBinding as labelText and casts the image only as a local. It then tags the root,
 * marks dirty and requests a rebind. executeBindings() clears dirtyFlags, and hasPendingBindings()
 * reads it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalratia.dinolearning.R;

public final class SingleTextLayoutBinding extends SingleTextBaseBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.get_started_image, 1);
        viewIdMap.put(R.id.get_started_button, 2);
    }

    /**
     * The constructor body overwrites this with 1, since initializers run just after super().
     */
    public long dirtyFlags = -1L;

    public SingleTextLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: root at 0, image at 1, button at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 3, null, viewIdMap));
    }

    private SingleTextLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // labelText is the get_started_button view at slot 2. It must be a TextView, or this cast
        // throws.
        super(bindingComponent, root, (TextView) bindings[2]);
        // view of the layout that is not kept as a field
        ImageView iconImage = (ImageView) bindings[1];

        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Starts dirty, so hasPendingBindings() returns true until executeBindings() clears it.
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings(), the only place dirtyFlags returns to 0.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Only schedules a rebind, without raising dirtyFlags.
     */
    @Override public void invalidateAll() { requestRebind(); }
    /**
     * The layout has no variables, so every id is rejected.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
