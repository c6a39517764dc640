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

public final class ExtendedImageEditBinding extends LabelImageEditBinding {

    /**
     * Fills slots 1–7 of bindings, and slot 0 is the root. The keys and slots for 1–4 match those
     * in ExtendedEditFormBinding.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.header_layout, 1);
        viewIdMap.put(R.id.header_image, 2);
        viewIdMap.put(R.id.close_button, 3);
        viewIdMap.put(R.id.step_title, 4);
        viewIdMap.put(R.id.email_edit_text, 5);
        viewIdMap.put(R.id.hint_text, 6);
        viewIdMap.put(R.id.continue_button, 7);
    }

    public long dirtyFlags = -1L;

    public ExtendedImageEditBinding(DataBindingComponent bindingComponent, View root) {
        // Keep this 8 one above the highest slot in viewIdMap (7).
        this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 8, null, viewIdMap));
    }

    private ExtendedImageEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[7], (ImageView) bindings[3], (EditText) bindings[5], (TextView) bindings[6]);
        // views of the layout that are not kept as fields
        TextView headerText = (TextView) bindings[4];
        ImageView headerImage = (ImageView) bindings[2];
        RelativeLayout headerLayout = (RelativeLayout) bindings[1];
        // Passes slot 7 as label, 3 as icon, 5 as input and 6 as hint. A slot of the wrong view
        // type throws ClassCastException.

        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Starts dirty, so hasPendingBindings() returns true until executeBindings() clears it.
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
        // Nonzero means pending. The read uses the lock shared with the constructor and
        // executeBindings().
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
