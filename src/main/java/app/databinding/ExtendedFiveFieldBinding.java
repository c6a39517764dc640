package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ExtendedFiveFieldBinding extends FiveFieldBaseBinding {

    /**
     * Fills slots 1–12 of o, and slot 0 is the root. Slots 1–4 reuse the keys of the other
     * extended forms here.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362495, 1);
        viewIdMap.put(2131362494, 2);
        viewIdMap.put(2131362049, 3);
        viewIdMap.put(2131361927, 4);
        viewIdMap.put(2131363114, 5);
        viewIdMap.put(2131362898, 6);
        viewIdMap.put(2131362158, 7);
        viewIdMap.put(2131362536, 8);
        viewIdMap.put(2131362538, 9);
        viewIdMap.put(2131362537, 10);
        viewIdMap.put(2131362539, 11);
        viewIdMap.put(2131361993, 12);
    }

    public long dirtyFlags = -1L;

    public ExtendedFiveFieldBinding(DataBindingComponent d, View r) {
        this(d, r, ViewDataBinding.mapBindings(null, r, 13, null, viewIdMap));
    }

    private ExtendedFiveFieldBinding(DataBindingComponent d, View r, Object[] o) {
        super(d, r, (TextView) o[12], (ImageView) o[3], (TextView) o[7],
                (TextView) o[6], (TextView) o[5]);
        // Keep this 13 one above the highest slot in viewIdMap (12).
        
        // views of the layout that are not kept as fields
        TextView headerText = (TextView) o[4];
        ImageView headerImage = (ImageView) o[2];
        RelativeLayout headerLayout = (RelativeLayout) o[1];
        ImageView firstImage = (ImageView) o[8];
        ImageView secondImage = (ImageView) o[10];
        TextView firstLabel = (TextView) o[9];
        TextView secondLabel = (TextView) o[11];
        // Base order is title from slot 12 and icon from slot 3, then texts from slots 7, 6, 5.
        // Slots 5–7 are all TextViews, so reordering them needs no cast change and raises no
        // error.

        ((ConstraintLayout) o[0]).setTag(null);
        setRootTag(r);
        synchronized(this) {
            // Starts dirty, so b() returns true until a() clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Cleared under the lock the constructor and b() share.
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero means pending. The read takes the same lock as the writes.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
