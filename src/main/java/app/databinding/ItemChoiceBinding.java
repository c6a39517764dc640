/*
 * Binds a list item whose root is a LinearLayout, exposing one text view through
 * OptionBaseBinding's mLabel. mapBindings puts the root at slot 0 and the three listed ids at
 * slots 1 to 3, and slot 3 is the only one passed to the base. The dirty flag behaves as in the
 * sibling bindings: construction and invalidateAll set it, and executeBindings clears it.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.dalratia.dinolearning.R;

public final   class ItemChoiceBinding extends app.databinding.OptionBaseBinding  {

    /**
     * Keys are view ids and values are slots 1 to 3; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(2131362748, 2);
        sViewsWithIds.put(2131361995, 3);
    }

    // Maps the layout's views once and hands them to the private constructor.
    public ItemChoiceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: the root plus the ids at 1, 2 and 3.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ItemChoiceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // OptionBaseBinding takes the root first and the binding component last. Slot 3 is cast to
        // TextView and becomes mLabel, and it is null if the layout lacks that id.
        super(root,
              (TextView) bindings[3]
,
bindingComponent)
        ;
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending while the initial pass set in the constructor has not run.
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
