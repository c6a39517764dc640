/*
 * Concrete ListPanelBinding. A three-entry table maps view ids to slots 1 to 3, mapBindings fills
 * a four-slot array from the inflated tree, and the private constructor passes the typed views up.
 * dirtyFlags marks a pending rebind: it is left at 1 by construction and cleared by
 * executeBindings, which sets no view values. No variables or observable fields are handled.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.dalratia.dinolearning.R;

public final class ListPanelBindingImpl extends ListPanelBinding {

    public static final SparseIntArray viewIdToIndex;

    // View ids mapped to their index in the bound views array.
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.image_view, 1);
        viewIdToIndex.put(R.id.recycler_view, 2);
        viewIdToIndex.put(R.id.progress_bar, 3);
    }

    public long dirtyFlags;

    public ListPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the largest table index (3) plus slot 0 for the top view, which is cast to
        // FrameLayout below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 4, null, viewIdToIndex));
    }

    private ListPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container field receives slot 3, which the table keys by R.id.progress_bar, so that
        // view must be a LinearLayout or this cast throws ClassCastException. Slots 1 and 2 go to
        // the image and the list.
        super(bindingComponent, root, (ImageView) bindings[1], (LinearLayout) bindings[3], (RecyclerView) bindings[2]);
        // All bits set until the locked write below, so hasPendingBindings() reports true in
        // between.
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Only bit 0 remains, so hasPendingBindings stays true until the rebind requested next
            // calls executeBindings.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Schedules a rebind without setting dirtyFlags, so hasPendingBindings stays false once the
     * first pass has run.
     */
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
