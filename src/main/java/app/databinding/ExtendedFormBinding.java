/*
 * Binds a form layout with a header row, a password field and toggle, a rules panel, five image
 * views and a continue button under a ConstraintLayout root. The public constructor maps seventeen
 * slots. The private constructor passes nine of them to FormBaseBinding and casts seven more only
 * as locals. It then tags the root, starts dirty and requests a rebind. executeBindings() just
 * clears dirtyFlags, and hasPendingBindings() reads it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalratia.dinolearning.R;

public final class ExtendedFormBinding extends FormBaseBinding {

    /**
     * Sixteen keys fill slots 1–16 of bindings. Slot numbers follow insertion order, not key order.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.header_layout, 1);
        viewIdMap.put(R.id.header_image, 2);
        viewIdMap.put(R.id.close_button, 3);
        viewIdMap.put(R.id.step_title, 4);
        viewIdMap.put(R.id.password_layout, 5);
        viewIdMap.put(R.id.password_edit_text, 6);
        viewIdMap.put(R.id.show_password_button, 7);
        viewIdMap.put(R.id.rules_layout, 8);
        viewIdMap.put(R.id.second_text, 9);
        viewIdMap.put(R.id.avatar, 10);
        viewIdMap.put(R.id.photo, 11);
        viewIdMap.put(R.id.preview, 12);
        viewIdMap.put(R.id.badge, 13);
        viewIdMap.put(R.id.flag, 14);
        viewIdMap.put(R.id.first_text, 15);
        viewIdMap.put(R.id.continue_button, 16);
    }

    /**
     * The constructor body replaces this with 1, since field initializers run right after super().
     */
    public long dirtyFlags = -1L;

    public ExtendedFormBinding(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots: the root at 0 and sixteen keys at 1 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 17, null, viewIdMap));
    }

    private ExtendedFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to FormBaseBinding's constructor in the order 16, 3, 6, 10, 11, 13, 14, 12, 7.
        // Slot 12 comes after 13 and 14, so moving an argument changes which field gets which
        // view.
        super(bindingComponent, root, (TextView) bindings[16], (ImageView) bindings[3], (EditText) bindings[6],
                (ImageView) bindings[10], (ImageView) bindings[11], (ImageView) bindings[13],
                (ImageView) bindings[14], (ImageView) bindings[12], (ImageView) bindings[7]);
        // views of the layout that are not kept as fields
        TextView headerText = (TextView) bindings[4];
        // Slot 8 is cast as a ConstraintLayout, slots 1 and 5 as RelativeLayouts. These casts fail
        // if the layout's containers change type.
        ConstraintLayout innerLayout = (ConstraintLayout) bindings[8];
        ImageView headerImage = (ImageView) bindings[2];
        RelativeLayout headerLayout = (RelativeLayout) bindings[1];
        RelativeLayout editLayout = (RelativeLayout) bindings[5];
        TextView bottomText = (TextView) bindings[15];
        TextView innerText = (TextView) bindings[9];

        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Starts dirty, so hasPendingBindings() returns true until executeBindings() clears it.
            dirtyFlags = 0x1L;
        }
        // Triggers executeBindings(), which brings dirtyFlags from 1 to 0.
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
            // Returns true for any nonzero value. After executeBindings() the flag is 0 and this
            // returns false.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Only schedules a rebind, and dirtyFlags keeps its value.
     */
    @Override public void invalidateAll() { requestRebind(); }
    /**
     * No variables exist in this layout, so every id is refused.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
