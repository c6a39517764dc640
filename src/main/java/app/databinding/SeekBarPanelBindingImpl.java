/*
 * Concrete SeekBarPanelBinding. Twelve view ids map to slots 1 to 12, and mapBindings fills a
 * thirteen-slot array. Eleven views go to the base constructor, slot 1 is only type-checked, and
 * slot 0 is the top RelativeLayout. dirtyFlags stays 1 from construction until the rebind
 * scheduled by requestRebind runs executeBindings, which clears it without setting any view.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.dalratia.dinolearning.test.ui.widgets.CustomSeekBar;
import com.dalratia.dinolearning.R;

public final class SeekBarPanelBindingImpl extends SeekBarPanelBinding {

    public static final SparseIntArray viewIdToIndex;

    // View ids mapped to their index in the bound views array.
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.lessons_map_header, 1);
        viewIdToIndex.put(R.id.lessons_map_seek_bar, 2);
        viewIdToIndex.put(R.id.lessons_map_title, 3);
        viewIdToIndex.put(R.id.lessons_map_scroll, 4);
        viewIdToIndex.put(R.id.lessons_map_layout, 5);
        viewIdToIndex.put(R.id.lessons_map_right_panel, 6);
        viewIdToIndex.put(R.id.lessons_map_unit_test, 7);
        viewIdToIndex.put(R.id.lessons_map_icon_right, 8);
        viewIdToIndex.put(R.id.lessons_map_label, 9);
        viewIdToIndex.put(R.id.lessons_map_icon_bottom, 10);
        viewIdToIndex.put(R.id.lessons_map_left_panel, 11);
        viewIdToIndex.put(R.id.lessons_map_icon_left, 12);
    }

    public long dirtyFlags;

    public SeekBarPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the largest table index (12) plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 13, null, viewIdToIndex));
    }

    private SeekBarPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Through the base constructor's assignments, field controlsLayout ends up with slot 4
        // (R.id.lessons_map_scroll), main with slot 5 (R.id.lessons_map_layout), and scrollView
        // with slot 7 (R.id.lessons_map_unit_test), which must be a FrameLayout. The seek bar cast
        // requires the view at slot 2 to be a CustomSeekBar.
        super(bindingComponent, root, (CustomSeekBar) bindings[2], (HorizontalScrollView) bindings[4], (RelativeLayout) bindings[5], (ImageView) bindings[12], (RelativeLayout) bindings[11], (RelativeLayout) bindings[6], (TextView) bindings[3], (FrameLayout) bindings[7], (ImageView) bindings[8], (AppCompatTextView) bindings[9], (ImageView) bindings[10]);
        // Every bit stays set until the locked write below, so hasPendingBindings() returns true
        // for any call in between.
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        // Views without a field are cast only to check their types.
        RelativeLayout boundView1 = (RelativeLayout) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Same lock as executeBindings() and hasPendingBindings(), because a non-volatile long
        // write is not guaranteed atomic.
        synchronized (this) {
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
    /**
     * No variables are declared, so every variableId is refused.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
