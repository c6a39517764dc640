package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.l_2;

/**
 * Keeps no view fields. Every view it reads stays a constructor local.
 */
public final class LinearTextBinding extends SimpleBaseBinding {

    public static final SparseIntArray viewIdMap;

    static {
        // Fills slots 1–5 of o. Slot 0 is cast as the LinearLayout root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362520, 1);
        viewIdMap.put(2131363064, 2);
        viewIdMap.put(2131363063, 3);
        viewIdMap.put(2131361994, 4);
        viewIdMap.put(2131361996, 5);
    }

    public long dirtyFlags = -1L;

    public LinearTextBinding(DataBindingComponent d, View r) {
        // Keep this 6 one above the highest slot in viewIdMap (5).
        Object[] o = l_2.e(r, 6, viewIdMap);
        // views of the layout that are not kept as fields
        TextView startText = (TextView) o[4];
        TextView endText = (TextView) o[5];
        ImageView itemImage = (ImageView) o[1];
        TextView secondaryText = (TextView) o[3];
        TextView primaryText = (TextView) o[2];
        // Passes 0 as the middle argument, the same value the other bases here pass.
        super(r, 0, d);

        ((LinearLayout) o[0]).setTag(null);
        g(r);
        synchronized(this) {
            // Starts dirty until a() runs.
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
        // Nonzero means pending. The read takes the same lock as the writes.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
