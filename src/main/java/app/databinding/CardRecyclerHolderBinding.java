package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.l_2;
import androidx.recyclerview.widget.RecyclerView;

public final class CardRecyclerHolderBinding extends RecyclerHolderBinding {

    public static final SparseIntArray viewIdMap;

    static {
        // Two slots, 1 and 2, are used. Slot 0 is cast as the CardView root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362981, 1);
        viewIdMap.put(2131362817, 2);
    }

    public long dirtyFlags = -1L;

    public CardRecyclerHolderBinding(DataBindingComponent d, View r) {
        // Keep this 3 one above the highest slot in viewIdMap (2).
        Object[] o = l_2.e(r, 3, viewIdMap);
        // view of the layout that is not kept as a field
        TextView titleText = (TextView) o[1];
        // Only slot 2 reaches the base. Slot 1 stays a local.
        super(d, r, (RecyclerView) o[2]);

        ((CardView) o[0]).setTag(null);
        g(r);
        synchronized(this) {
            // Starts dirty, so b() returns true until a() runs.
            dirtyFlags = 0x1L;
        }
        f();
    }

    @Override
    public final void a() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean b() {
        // Nonzero means pending. The read holds the same lock as the writes.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
