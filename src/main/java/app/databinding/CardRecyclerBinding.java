/*
 * Binds a card layout holding a title text and a RecyclerView. The public constructor maps the
 * view tree into a three-slot array through viewIdMap. The private one casts those slots, hands
 * the RecyclerView to RecyclerBaseBinding, marks the binding dirty and asks for a rebind.
 * executeBindings() only clears dirtyFlags, which hasPendingBindings() reads under the same lock.
 * No variables or observed fields are accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalratia.dinolearning.R;

public final class CardRecyclerBinding extends RecyclerBaseBinding {

    /**
     * Keys fill slots 1 and 2 of the bindings array, and slot 0 is cast as the CardView root.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362981, 1);
        viewIdMap.put(R.id.recycler_view, 2);
    }

    /**
     * The initializer runs after super() returns and before the constructor body, so this -1 is
     * overwritten with 1 there. Both values are nonzero and read as pending.
     */
    public long dirtyFlags = -1L;

    public CardRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for three slots: root at 0, title at 1, RecyclerView at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 3, null, viewIdMap));
    }

    private CardRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2]);
        // view of the layout that is not kept as a field
        TextView titleText = (TextView) bindings[1];

        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Starts dirty, so hasPendingBindings() returns true until executeBindings() runs.
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings(), which resets the flag set just above to 0.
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
     * Only schedules a rebind, and dirtyFlags is left unchanged.
     */
    @Override public void invalidateAll() { requestRebind(); }
    /**
     * The layout declares no variables, so every id is refused with false.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
