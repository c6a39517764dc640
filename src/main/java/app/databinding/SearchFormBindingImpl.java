/*
 * Concrete SearchFormBinding. Thirteen view ids map to slots 1 to 13, and mapBindings fills a
 * fourteen-slot array. Ten of those views go to the base class, slots 4, 5 and 11 are only
 * type-checked, and slot 0 is the top RelativeLayout. dirtyFlags is 1 from construction until the
 * scheduled rebind runs executeBindings, which clears it and sets no view values.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dalratia.dinolearning.R;

public final class SearchFormBindingImpl extends SearchFormBinding {

    public static final SparseIntArray viewIdToIndex;

    // View ids mapped to their index in the bound views array.
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.lessons_plan_close, 1);
        viewIdToIndex.put(R.id.lessons_plan_course_image, 2);
        viewIdToIndex.put(R.id.lessons_plan_course_title, 3);
        viewIdToIndex.put(R.id.lessons_plan_units_title, 4);
        viewIdToIndex.put(R.id.lessons_plan_header, 5);
        viewIdToIndex.put(R.id.lessons_plan_type_filter, 6);
        viewIdToIndex.put(R.id.lessons_plan_search, 7);
        viewIdToIndex.put(R.id.lessons_plan_clear_search, 8);
        viewIdToIndex.put(R.id.lessons_plan_search_input, 9);
        viewIdToIndex.put(R.id.lessons_plan_total, 10);
        viewIdToIndex.put(R.id.lessons_plan_search_row, 11);
        viewIdToIndex.put(R.id.lessons_plan_units, 12);
        viewIdToIndex.put(R.id.lessons_plan_loading, 13);
    }

    public long dirtyFlags;

    public SearchFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is the largest table index (13) plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 14, null, viewIdToIndex));
    }

    private SearchFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order versus slots: imageStart gets slot 8 (R.id.lessons_plan_clear_search),
        // imageEnd slot 2, primaryButton slot 1, secondaryButton slot 7 and emptyText slot 3
        // (R.id.lessons_plan_course_title). Any view whose type differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, (ImageView) bindings[8], (ImageView) bindings[2], (MaterialButton) bindings[1], (RecyclerView) bindings[12], (TextView) bindings[3], (ProgressBar) bindings[13], (MaterialButton) bindings[7], (EditText) bindings[9], (Spinner) bindings[6], (TextView) bindings[10]);
        // All bits set until the locked write below, so hasPendingBindings() is true for any call
        // in between.
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        // Views without a field are cast only to check their types.
        RelativeLayout boundView5 = (RelativeLayout) bindings[5];
        LinearLayout boundView11 = (LinearLayout) bindings[11];
        TextView boundView4 = (TextView) bindings[4];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on root under a keyed tag, separate from the plain tag cleared on
        // slot 0, so the binding can be found from the view.
        setRootTag(root);
        synchronized (this) {
            // Locked like executeBindings() and hasPendingBindings(), since a long written without
            // a lock or volatile may be seen half-updated.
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
