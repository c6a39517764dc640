/*
 * Concrete ProgressListBinding. A twelve-entry table maps view ids to slots 1 to 12, and
 * mapBindings fills a thirteen-slot array. The private constructor passes eleven typed views up,
 * leaving slot 6 only type-checked and slot 0 as the top FrameLayout. dirtyFlags holds one pending
 * rebind from construction until executeBindings clears it. No variables or observable fields are
 * handled.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dalratia.dinolearning.R;

public final class ProgressListBindingImpl extends ProgressListBinding {

    public static final SparseIntArray viewIdToIndex;

    // View ids mapped to their index in the bound views array.
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.image_view, 1);
        // Keys written as literal numbers are matched exactly like the R.id entries. Each must
        // equal the id on the inflated view, or its slot stays null.
        viewIdToIndex.put(2131362550, 2);
        viewIdToIndex.put(2131363054, 3);
        viewIdToIndex.put(2131362558, 4);
        viewIdToIndex.put(2131363079, 5);
        viewIdToIndex.put(2131362527, 6);
        viewIdToIndex.put(2131363060, 7);
        viewIdToIndex.put(2131362037, 8);
        viewIdToIndex.put(2131363068, 9);
        viewIdToIndex.put(2131363070, 10);
        viewIdToIndex.put(R.id.recycler_view, 11);
        viewIdToIndex.put(R.id.progress_bar, 12);
    }

    public long dirtyFlags;

    public ProgressListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the largest table index (12) plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 13, null, viewIdToIndex));
    }

    private ProgressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order differs from slot order. The CircularProgressIndicator comes from slot 8, and
        // the LinearLayout comes from slot 12, which the table keys by R.id.progress_bar. A type
        // mismatch at any slot throws ClassCastException.
        super(bindingComponent, root, (ImageView) bindings[1], (CircularProgressIndicator) bindings[8], (ImageView) bindings[2], (ImageView) bindings[4], (LinearLayout) bindings[12], (RecyclerView) bindings[11], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[5]);
        // All bits set until the locked write below, so hasPendingBindings() is true for any call
        // in between.
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        // Views without a field are cast only to check their types.
        ImageView boundView6 = (ImageView) bindings[6];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Locked like executeBindings() and hasPendingBindings(), since an unlocked long write
            // need not be atomic.
            this.dirtyFlags = 0x1L;
        }
        // The rebind runs later, so hasPendingBindings returns true until then.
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
