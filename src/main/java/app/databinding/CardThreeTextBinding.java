/*
 * Binds a card layout with four text views under a CardView root. Three of them are handed to
 * ThreeTextBinding, and the title is only cast. The public constructor sizes the bindings array at
 * 5 and fills it through viewIdMap. The private constructor casts the slots, tags the root, starts
 * dirty and requests a rebind. executeBindings() only resets dirtyFlags, and hasPendingBindings()
 * reports whether that has happened.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CardThreeTextBinding extends ThreeTextBinding {

    /**
     * Fills slots 1–4 of bindings. Slot 0 is cast as the CardView root.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362981, 1);
        viewIdMap.put(2131363044, 2);
        viewIdMap.put(2131363045, 3);
        viewIdMap.put(2131363043, 4);
    }

    /**
     * Replaced by 1 in the constructor body, since this initializer runs after the super
     * constructor.
     */
    public long dirtyFlags = -1L;

    public CardThreeTextBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four mapped views at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 5, null, viewIdMap));
    }

    private CardThreeTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes firstText, slot 2 secondText and slot 3 thirdText. The fields therefore
        // follow this argument order, not slot order.
        super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        // view of the layout that is not kept as a field
        TextView titleText = (TextView) bindings[1];

        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Starts dirty until executeBindings() runs.
            dirtyFlags = 0x1L;
        }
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
            // Any nonzero value, 1 or -1, counts as pending. Only executeBindings() sets it to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Schedules a rebind and leaves dirtyFlags as it is.
     */
    @Override public void invalidateAll() { requestRebind(); }
    /**
     * Returns false for every id, because the layout has no variables.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
