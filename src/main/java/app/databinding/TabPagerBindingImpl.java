/*
 * Concrete TabPagerBinding. Five view ids map to slots 1 to 5, and mapBindings fills a six-slot
 * array whose slot 0 is the top FrameLayout. Each of slots 1 to 5 becomes a field. dirtyFlags is
 * held at 1 until the scheduled rebind runs executeBindings, which clears it and sets no view
 * values.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalratia.dinolearning.R;

public final class TabPagerBindingImpl extends TabPagerBinding {

    public static final SparseIntArray viewIdToIndex;

    // View ids mapped to their index in the bound views array.
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.image_view, 1);
        viewIdToIndex.put(R.id.image_bottom, 2);
        viewIdToIndex.put(R.id.tabs, 3);
        viewIdToIndex.put(R.id.pager, 4);
        viewIdToIndex.put(R.id.progress_bar, 5);
    }

    public long dirtyFlags;

    public TabPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the largest table index (5) plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 6, null, viewIdToIndex));
    }

    private TabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // imageTop and imageBottom come from slots 1 and 2, progress from slot 5, tabs from slot 3
        // and pager from slot 4. A view of another type at those ids throws ClassCastException.
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2], (ProgressBar) bindings[5], (TabLayout) bindings[3], (ViewPager2) bindings[4]);
        // All bits set until the locked write below, so hasPendingBindings() is true for any call
        // in between.
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Leaves bit 0 pending, so hasPendingBindings is true until the requested rebind
            // clears it.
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

    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
