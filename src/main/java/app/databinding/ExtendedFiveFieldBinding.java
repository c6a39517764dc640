/*
 * Binds a layout with a header row, three choice buttons, two image-and-label pairs and a continue
 * button under a ConstraintLayout root. viewIdMap routes thirteen slots. The private constructor
 * hands five of them to FiveFieldBaseBinding and casts the rest only as locals. It then tags the
 * root, marks dirty and requests a rebind. executeBindings() only resets dirtyFlags, which
 * hasPendingBindings() reads under the shared lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalratia.dinolearning.R;

public final class ExtendedFiveFieldBinding extends FiveFieldBaseBinding {

    /**
     * Fills slots 1–12 of bindings, and slot 0 is the root. Slots 1–4 reuse the keys of the other
     * extended forms here.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.header_layout, 1);
        viewIdMap.put(R.id.header_image, 2);
        viewIdMap.put(R.id.close_button, 3);
        viewIdMap.put(R.id.step_title, 4);
        viewIdMap.put(R.id.age_3_button, 5);
        viewIdMap.put(R.id.age_6_button, 6);
        viewIdMap.put(R.id.age_12_button, 7);
        viewIdMap.put(R.id.first_image, 8);
        viewIdMap.put(R.id.first_label, 9);
        viewIdMap.put(R.id.second_image, 10);
        viewIdMap.put(R.id.second_label, 11);
        viewIdMap.put(R.id.continue_button, 12);
    }

    /**
     * Overwritten with 1 in the constructor body. The initializer runs first, just after super().
     */
    public long dirtyFlags = -1L;

    public ExtendedFiveFieldBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root at 0 and the twelve keys at 1 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 13, null, viewIdMap));
    }

    private ExtendedFiveFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // titleText gets slot 12 and iconImage slot 3. subtitleText, detailText and footerText get
        // slots 7, 6 and 5, which are the age_12, age_6 and age_3 buttons, in reverse of their map
        // order.
        super(bindingComponent, root, (TextView) bindings[12], (ImageView) bindings[3], (TextView) bindings[7],
                (TextView) bindings[6], (TextView) bindings[5]);
        // views of the layout that are not kept as fields
        TextView headerText = (TextView) bindings[4];
        ImageView headerImage = (ImageView) bindings[2];
        RelativeLayout headerLayout = (RelativeLayout) bindings[1];
        // The image and label slots 8 to 11 are only cast here. A type mismatch throws
        // ClassCastException during construction.
        ImageView firstImage = (ImageView) bindings[8];
        ImageView secondImage = (ImageView) bindings[10];
        TextView firstLabel = (TextView) bindings[9];
        TextView secondLabel = (TextView) bindings[11];

        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Starts dirty, so hasPendingBindings() returns true until executeBindings() clears it.
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings(), the only method that sets dirtyFlags back to 0.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Cleared under the lock the constructor and hasPendingBindings() share.
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value is pending, whether 1 from the constructor or -1 from the
            // initializer.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Requests a rebind without touching dirtyFlags.
     */
    @Override public void invalidateAll() { requestRebind(); }
    /**
     * The layout has no variables, so false is returned for every id.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
