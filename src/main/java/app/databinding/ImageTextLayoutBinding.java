package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.l_2;

public final class ImageTextLayoutBinding extends ViewBindingBase {

    /**
     * Maps each layout key to the slot of o that the constructor reads. Slots 1–4 are used here,
     * and slot 0 is cast as the root.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362016, 1);
        viewIdMap.put(2131362129, 2);
        viewIdMap.put(2131363157, 3);
        viewIdMap.put(2131362790, 4);
    }

    public long dirtyFlags = -1L;

    public ImageTextLayoutBinding(DataBindingComponent d, View r) {
        // Keep this 5 one above the highest slot in viewIdMap, which is 4.
        Object[] o = l_2.e(r, 5, viewIdMap);
        // views of the layout that are not kept as fields
        ImageView firstImage = (ImageView) o[1];
        ImageView secondImage = (ImageView) o[2];
        ImageView thirdImage = (ImageView) o[4];
        TextView labelText = (TextView) o[3];
        super(r, 0, d);

        ((ConstraintLayout) o[0]).setTag(null);
        g(r);
        synchronized(this) {
            // Starts at 1, so b() reports pending work until a() clears it.
            dirtyFlags = 0x1L;
        }
        f();
    }

    @Override
    public final void a() {
        // Cleared under the same lock the constructor and b() use.
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    /**
     * True while dirtyFlags is nonzero, for example right after construction.
     */
    @Override
    public final boolean b() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
