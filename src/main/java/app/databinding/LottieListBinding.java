/*
 * Builds the concrete binding for a layout with a LottieAnimationView, an ExpandableListView,
 * several TextViews, ImageViews and a form container. The table gives ids slots 1 to 12, and
 * mapBindings fills a 13-slot array with the root FrameLayout at slot 0. The private constructor
 * passes eleven slots to the LottieListBase constructor, then clears the root tag, registers the
 * root, leaves bit 0 of dirtyFlags set and requests a rebind. executeBindings() clears the flags
 * and hasPendingBindings() tests them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalratia.dinolearning.R;

public final class LottieListBinding extends LottieListBase {

    /**
     * Only slots 1 and 11 use named R.id constants; the other ten entries use literal integer ids.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.otp_back_button, 1);
        sViewsWithIds.put(2131363111, 2);
        sViewsWithIds.put(2131362556, 3);
        sViewsWithIds.put(2131361956, 4);
        sViewsWithIds.put(2131363099, 5);
        sViewsWithIds.put(2131363091, 6);
        sViewsWithIds.put(2131363078, 7);
        sViewsWithIds.put(2131363092, 8);
        sViewsWithIds.put(2131363101, 9);
        sViewsWithIds.put(2131362232, 10);
        sViewsWithIds.put(R.id.form_container, 11);
        sViewsWithIds.put(2131362793, 12);
    }

    public LottieListBinding(DataBindingComponent dataBindingComponent, View view) {
        // 13 is one more than the highest slot, 12, so every entry fits.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(null, view, 13, null, sViewsWithIds));
    }

    private LottieListBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 1 to 11 each reach the base exactly once, in the order its constructor declares,
        // and slot 12 is mapped but not passed on. Several slots are TextViews, so a wrong order
        // here would still compile but would bind the wrong views.
        super(dataBindingComponent, view
                , (com.airbnb.lottie.LottieAnimationView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ExpandableListView) bindings[10]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
        );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // The field initializer has already set all bits; this leaves bit 0, so
        // hasPendingBindings() is true until executeBindings() runs.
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
        // Synchronized so this 64-bit read cannot interleave with the write in executeBindings().
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Requests a rebind without setting any bit in dirtyFlags.
     */
    @Override public void invalidateAll() { requestRebind(); }
    /**
     * Returns false for every id; nothing is stored.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
