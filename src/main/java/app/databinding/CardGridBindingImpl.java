/*
 * Concrete binding for CardGridBinding. A static table maps 29 view ids to slots 1 to 29. The
 * public constructor has ViewDataBinding.mapBindings walk the inflated tree into a 30-slot array,
 * and the private constructor passes 21 typed views up to the base class. A single long,
 * dirtyFlags, records whether a rebind is pending: construction leaves it at 1 and schedules a
 * rebind, and executeBindings clears it. No variables or observable fields exist, so setVariable
 * and onFieldChange return false and no view value is ever set.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.dalratia.dinolearning.R;

public final class CardGridBindingImpl extends CardGridBinding {

    public static final SparseIntArray viewIdToIndex;

    // View ids mapped to their index in the bound views array.
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.plans_title, 1);
        viewIdToIndex.put(R.id.monthly_lower_price, 2);
        viewIdToIndex.put(R.id.full_license_btn, 3);
        viewIdToIndex.put(R.id.cv_license, 4);
        viewIdToIndex.put(R.id.annual_regular_price, 5);
        viewIdToIndex.put(R.id.annual_lower_box, 6);
        viewIdToIndex.put(R.id.annual_lower_price, 7);
        viewIdToIndex.put(R.id.progress_row, 8);
        viewIdToIndex.put(R.id.annual_discount, 9);
        viewIdToIndex.put(R.id.monthly_btn, 10);
        viewIdToIndex.put(R.id.cv_monthly, 11);
        viewIdToIndex.put(R.id.auto_renewal_terms, 12);
        viewIdToIndex.put(R.id.monthly_upper_box, 13);
        viewIdToIndex.put(R.id.monthly_discount, 14);
        viewIdToIndex.put(R.id.plan_card_extra, 15);
        viewIdToIndex.put(R.id.monthly_regular_price, 16);
        viewIdToIndex.put(R.id.annual_btn, 17);
        viewIdToIndex.put(R.id.cv_annual, 18);
        viewIdToIndex.put(R.id.full_license_label, 19);
        viewIdToIndex.put(R.id.plan_card_extra_two, 20);
        viewIdToIndex.put(R.id.plan_card_extra_text, 21);
        viewIdToIndex.put(R.id.plan_card_extra_three, 22);
        viewIdToIndex.put(R.id.try_now, 23);
        viewIdToIndex.put(R.id.header_text, 24);
        viewIdToIndex.put(R.id.subscribe_now, 25);
        viewIdToIndex.put(R.id.plan_card_extra_two_text, 26);
        viewIdToIndex.put(R.id.monthly_box, 27);
        viewIdToIndex.put(R.id.plans_progress, 28);
        viewIdToIndex.put(R.id.free_trial_image, 29);
    }

    /**
     * Bit set of pending work, where any nonzero value means a rebind is due. Construction leaves
     * only bit 0 set, and all reads and writes shown here happen under this object's lock.
     */
    public long dirtyFlags;

    /**
     * The count 30 is the largest table index (29) plus slot 0 for the layout's top view.
     * mapBindings places each view it finds into the slot the table gives its id; a slot whose
     * view is not found stays null.
     */
    public CardGridBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(null, root, 30, null, viewIdToIndex));
    }

    private CardGridBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in index order. For
        // example, cardFirst receives bindings[11], which the table assigns to R.id.cv_monthly,
        // and contentLayout receives bindings[13], R.id.monthly_upper_box. Slots 1, 15, 19, 20,
        // 21, 22, 26 and 28 get no field.
        super(component, root, (LinearLayout) bindings[13], (MaterialCardView) bindings[11], (MaterialCardView) bindings[18], (MaterialCardView) bindings[4], (MaterialCardView) bindings[8], (FrameLayout) bindings[10], (FrameLayout) bindings[17], (FrameLayout) bindings[3], (TextView) bindings[24], (ImageView) bindings[29], (LinearLayout) bindings[27], (LinearLayout) bindings[6], (TextView) bindings[25], (TextView) bindings[12], (TextView) bindings[16], (TextView) bindings[14], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[23]);
        // All bits set until the locked write below, so hasPendingBindings() reports true for calls
        // in between.
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        // Views without a field are cast only to check their types.
        TextView boundView26 = (TextView) bindings[26];
        MaterialCardView boundView15 = (MaterialCardView) bindings[15];
        MaterialCardView boundView22 = (MaterialCardView) bindings[22];
        MaterialCardView boundView20 = (MaterialCardView) bindings[20];
        ProgressBar boundView28 = (ProgressBar) bindings[28];
        TextView boundView1 = (TextView) bindings[1];
        TextView boundView19 = (TextView) bindings[19];
        TextView boundView21 = (TextView) bindings[21];
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on root under a keyed view tag, separate from the plain tag just
        // cleared on slot 0, so the binding can be looked up from the view later.
        setRootTag(root);
        synchronized (this) {
            // Under the same lock as executeBindings() and hasPendingBindings(), so both see the
            // 64-bit value whole.
            this.dirtyFlags = 0x1L;
        }
        // Asks the base class to run the pending bindings later instead of now, so
        // hasPendingBindings stays true until that pass calls executeBindings.
        requestRebind();
    }

    /**
     * Clears every pending bit. Nothing else happens because this class has no variables to apply
     * to views.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0x0L;
        }
    }

    /**
     * True only while the constructor's bit 0 is still set, that is, until the first scheduled
     * rebind has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Only schedules a rebind and leaves dirtyFlags unchanged, so after the first pass
     * hasPendingBindings keeps returning false.
     */
    @Override public void invalidateAll() { requestRebind(); }
    /**
     * No variables are declared, so every variableId is refused and the variable is ignored.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    /**
     * With zero local fields no observer is registered; returning false means no field change
     * triggers a rebind.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
