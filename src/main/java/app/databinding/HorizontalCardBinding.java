/*
 * Builds the concrete binding for the horizontal card layout. A static table gives view ids slots,
 * the public constructor has mapBindings fill a 26-slot array from the root, and the private
 * constructor casts chosen slots into the base class's fields. It then clears the tags on the root
 * and content views, registers the root, leaves bit 0 of dirtyFlags set and requests a rebind.
 * executeBindings() clears the flags, and hasPendingBindings() tests them; no variables or
 * observed fields are accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalratia.dinolearning.R;

public final class HorizontalCardBinding extends HorizontalCardBase {

    /**
     * The table fills slots 8 to 25; slots 0 and 1, the root and the content view, have no entry
     * here. image_five takes slot 11 and image_four takes slot 12, and the constructor follows
     * that order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_one, 8);
        sViewsWithIds.put(R.id.image_two, 9);
        sViewsWithIds.put(R.id.image_three, 10);
        sViewsWithIds.put(R.id.image_five, 11);
        sViewsWithIds.put(R.id.image_four, 12);
        sViewsWithIds.put(R.id.guideline_third, 13);
        sViewsWithIds.put(R.id.guideline_second, 14);
        sViewsWithIds.put(R.id.guideline_first, 15);
        sViewsWithIds.put(R.id.guideline_fourth, 16);
        sViewsWithIds.put(R.id.label_text, 17);
        sViewsWithIds.put(R.id.frame, 18);
        sViewsWithIds.put(R.id.circular_frame, 19);
        // This entry uses a literal integer id instead of an R.id constant. Its slot, 20, is
        // mapped but not passed to any field.
        sViewsWithIds.put(2131362467, 20);
        sViewsWithIds.put(R.id.banner_image, 21);
        sViewsWithIds.put(R.id.content_animation_view, 22);
        sViewsWithIds.put(R.id.card_close_button, 23);
        sViewsWithIds.put(R.id.submit_button, 24);
        sViewsWithIds.put(R.id.skip_button, 25);
    }

    public HorizontalCardBinding(DataBindingComponent dataBindingComponent, View view) {
        // 26 is one more than the highest slot, 25, so every table index fits in the array.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(null, view, 26, null, sViewsWithIds));
    }

    private HorizontalCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments go in base-constructor order, not slot order. Slot 12 goes to imageFour and
        // slot 11 to imageFive, which matches image_four and image_five in the table. Both are
        // AppCompatImageView, so swapping them would still compile but would bind the wrong view.
        // Slots 13 to 17 and 20 are mapped but not passed on.
        super(dataBindingComponent, view
                , (android.widget.FrameLayout) bindings[18]
                , (com.dalratia.dinolearning.test.views.CircularFrameView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (android.widget.ImageButton) bindings[23]
                , (com.google.android.material.button.MaterialButton) bindings[24]
                , (com.google.android.material.button.MaterialButton) bindings[25]
                , (com.dalratia.dinolearning.test.views.HorizontalLinearLayoutForProportionalContent) bindings[1]
                , (android.widget.ImageView) bindings[21]
                , (com.airbnb.lottie.LottieAnimationView) bindings[22]
        );
        // Slots 0 and 1 have no entry in the id table; mapBindings fills them from the views'
        // tags, and those tags are cleared here after the views have been read.
        rootLayout.setTag(null);
        contentHorizontal.setTag(null);
        setRootTag(view);
        // At this point dirtyFlags holds all ones from its initializer; narrowing to bit 0 keeps
        // hasPendingBindings() true until executeBindings() runs.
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
        // Locks on this like executeBindings(), so the 64-bit value is read whole.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Requests a rebind without setting any dirtyFlags bit.
     */
    @Override public void invalidateAll() { requestRebind(); }
    /**
     * Returns false for every id; there is no variable to store.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
