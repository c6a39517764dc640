package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalratia.dinolearning.R;

public final class ImageTextLayoutBinding extends ViewBindingBase {

    /**
     * Maps each layout key to the slot of bindings that the constructor reads. Slots 1–4 are used
     * here, and slot 0 is cast as the root.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.welcome_first_image, 1);
        viewIdMap.put(R.id.welcome_second_image, 2);
        viewIdMap.put(R.id.welcome_text, 3);
        viewIdMap.put(R.id.classroom_login_button, 4);
    }

    public long dirtyFlags = -1L;

    public ImageTextLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Keep this 5 one above the highest slot in viewIdMap, which is 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 5, null, viewIdMap));
    }

    private ImageTextLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        // views of the layout that are not kept as fields
        ImageView firstImage = (ImageView) bindings[1];
        ImageView secondImage = (ImageView) bindings[2];
        ImageView thirdImage = (ImageView) bindings[4];
        TextView labelText = (TextView) bindings[3];

        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Starts at 1, so hasPendingBindings() reports pending work until executeBindings()
            // clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Cleared under the same lock the constructor and hasPendingBindings() use.
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    /**
     * True while dirtyFlags is nonzero, for example right after construction.
     */
    @Override
    public boolean hasPendingBindings() {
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
