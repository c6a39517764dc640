/*
 * Builds the concrete binding for the vertical card layout. The table gives ids slots 9 to 23, and
 * mapBindings fills a 24-slot array with the root at slot 0 and the two content layouts at slots 1
 * and 2. The private constructor casts thirteen slots into the base fields, clears the tags on the
 * root and both content views, registers the root, leaves bit 0 of dirtyFlags set and requests a
 * rebind. executeBindings() clears the flags and hasPendingBindings() tests them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalratia.dinolearning.R;

public final class VerticalCardBinding extends VerticalCardBase {

    /**
     * Slots 0, 1 and 2 have no entry here. image_right takes slot 12 and image_left takes slot 13;
     * guidelines and label_text, slots 14 to 18, are mapped but not kept.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_start, 9);
        sViewsWithIds.put(R.id.image_center, 10);
        sViewsWithIds.put(R.id.image_end, 11);
        sViewsWithIds.put(R.id.image_right, 12);
        sViewsWithIds.put(R.id.image_left, 13);
        sViewsWithIds.put(R.id.guideline_third, 14);
        sViewsWithIds.put(R.id.guideline_second, 15);
        sViewsWithIds.put(R.id.guideline_first, 16);
        sViewsWithIds.put(R.id.guideline_fourth, 17);
        sViewsWithIds.put(R.id.label_text, 18);
        sViewsWithIds.put(R.id.frame, 19);
        sViewsWithIds.put(R.id.circular_frame, 20);
        sViewsWithIds.put(R.id.closeButton, 21);
        sViewsWithIds.put(R.id.actionButton, 22);
        sViewsWithIds.put(R.id.containerRelative, 23);
    }

    public VerticalCardBinding(DataBindingComponent dataBindingComponent, View view) {
        // 24 is one more than the highest slot, 23.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(null, view, 24, null, sViewsWithIds));
    }

    private VerticalCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 2 goes to contentLeft and slot 1 to contentRight, and slot 13 goes to imageLeft and
        // slot 12 to imageRight. Each pair shares a type, so swapping either pair would compile
        // but would bind the wrong view.
        super(dataBindingComponent, view
                , (android.widget.FrameLayout) bindings[19]
                , (com.dalratia.dinolearning.test.views.CircularFrameView) bindings[20]
                , (android.widget.ImageButton) bindings[21]
                , (com.google.android.material.button.MaterialButton) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (android.widget.RelativeLayout) bindings[23]
                , (com.dalratia.dinolearning.test.views.VerticalLinearLayoutForProportionalContent) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (com.dalratia.dinolearning.test.views.VerticalLinearLayoutForProportionalContent) bindings[1]
        );
        // Clears the tags on the three views taken from slots 0, 1 and 2, which have no id entry
        // and are found by tag, once they are held in fields.
        rootLayout.setTag(null);
        contentLeft.setTag(null);
        contentRight.setTag(null);
        setRootTag(view);
        // The initializer has set all bits by now; leaving only bit 0 keeps hasPendingBindings()
        // true until executeBindings() runs.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares the lock with executeBindings(), so the long is never read half-written.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Requests a rebind but leaves dirtyFlags unchanged.
     */
    @Override public void invalidateAll() { requestRebind(); }
    /**
     * Returns false for any id; this binding has no variables to store.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
