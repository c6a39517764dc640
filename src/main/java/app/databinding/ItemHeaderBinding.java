/*
 * Builds the concrete header binding. The table maps three child ids to slots 1 to 3, and
 * mapBindings fills a 4-slot array with the root ScrollView at slot 0. The private constructor
 * gives the image and both texts to the base class, then clears the root's tag, registers the
 * root, leaves bit 0 of dirtyFlags set and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalratia.dinolearning.R;

public final class ItemHeaderBinding extends ItemHeaderBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.help_subtitle_text, 2);
        sViewsWithIds.put(R.id.help_title_text, 3);
    }

    public ItemHeaderBinding(DataBindingComponent dataBindingComponent, View view) {
        // 4 is one more than the highest slot, 3.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private ItemHeaderBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 3, help_title_text, becomes titleText and slot 2, help_subtitle_text, becomes
        // subtitleText. The table lists the subtitle first, so the indexes cross, and both are
        // TextView, so a swap would still compile.
        super(view, (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , dataBindingComponent
        );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        setRootTag(view);
        // The initializer set all bits; leaving bit 0 keeps hasPendingBindings() true until
        // executeBindings() runs.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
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


    @Override public void invalidateAll() { requestRebind(); }
    /**
     * Returns false for any id; this binding has no variables.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    /**
     * No observed fields are registered, so every change reports false.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
