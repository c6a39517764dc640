/*
 * Binds a list item rooted in a LinearLayout and passes one image view and two text views to
 * IconTextBaseBinding. mapBindings fills a 4-slot array with the root at slot 0 and the three
 * listed ids at slots 1 to 3. The private constructor then hands slots 1, 3 and 2 to the base, in
 * that order. mDirtyFlags tracks only whether the initial pass is pending, as in the other
 * bindings here.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.dalratia.dinolearning.R;

public final   class ItemOptionBinding extends app.databinding.IconTextBaseBinding  {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(2131362160, 2);
        sViewsWithIds.put(2131361995, 3);
    }

    // Maps the layout's views once and hands them to the private constructor.
    public ItemOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are the root plus listed slots 1, 2 and 3.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ItemOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 1, the R.id.close_button view, is cast to ImageView. Slots 3 and 2 follow as
        // TextViews in that order, with the binding component last as IconTextBaseBinding's
        // constructor takes it.
        super(root,
              (ImageView) bindings[1]
, (TextView) bindings[3]
, (TextView) bindings[2]
, bindingComponent)
        ;
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view's tag.
        setRootTag(root);
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has cleared the flag set in the constructor.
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
     * Returns false, so no variable is accepted.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
