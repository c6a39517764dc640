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
     * Sixteen keys fill slots 1–16 of o. Slot numbers follow insertion order, not key order.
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

    public long dirtyFlags = -1L;

    public ExtendedFormBinding(DataBindingComponent d, View r) {
        this(d, r, ViewDataBinding.mapBindings(null, r, 17, null, viewIdMap));
    }

    private ExtendedFormBinding(DataBindingComponent d, View r, Object[] o) {
        super(d, r, (TextView) o[16], (ImageView) o[3], (EditText) o[6],
                (ImageView) o[10], (ImageView) o[11], (ImageView) o[13],
                (ImageView) o[14], (ImageView) o[12], (ImageView) o[7]);
        // Keep this 17 one above the highest slot in viewIdMap (16).
        
        // views of the layout that are not kept as fields
        TextView headerText = (TextView) o[4];
        ConstraintLayout innerLayout = (ConstraintLayout) o[8];
        ImageView headerImage = (ImageView) o[2];
        RelativeLayout headerLayout = (RelativeLayout) o[1];
        RelativeLayout editLayout = (RelativeLayout) o[5];
        TextView bottomText = (TextView) o[15];
        TextView innerText = (TextView) o[9];
        // Ten views go to the base: slot 16, then 3 and 6, then ImageViews 10, 11, 13, 14, 12, 7
        // in that order. Swapping two ImageView slots raises no cast error but binds the wrong
        // view.

        ((ConstraintLayout) o[0]).setTag(null);
        setRootTag(r);
        synchronized(this) {
            // Starts dirty, so hasPendingBindings() returns true until executeBindings() clears it.
            dirtyFlags = 0x1L;
        }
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
        // Nonzero means pending. The read uses the same lock as the writes.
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
