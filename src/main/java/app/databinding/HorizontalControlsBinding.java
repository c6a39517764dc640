/*
 * Builds the concrete binding for the controls layout through two constructor paths. The public
 * (component, root) path has mapBindings fill a 23-slot array and sends chosen slots to a public
 * constructor that takes each view directly. The direct constructor only stores the views. The
 * array path also clears the tags on the root and content views, registers the root and calls
 * invalidateAll(). executeBindings() clears dirtyFlags and hasPendingBindings() tests it; no
 * variables or field changes are accepted.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalratia.dinolearning.test.views.HorizontalLinearLayoutForProportionalContent;
import com.google.android.material.button.MaterialButton;
import com.dalratia.dinolearning.R;

public final class HorizontalControlsBinding extends HorizontalControlsBase {

    /**
     * The table fills slots 8 to 22; slot 0 is the root and slot 1 is the content view, neither
     * listed here. controls_image_five takes slot 11 and controls_image_four takes slot 12.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.controls_image_one, 8);
        sViewsWithIds.put(R.id.controls_image_two, 9);
        sViewsWithIds.put(R.id.controls_image_three, 10);
        sViewsWithIds.put(R.id.controls_image_five, 11);
        sViewsWithIds.put(R.id.controls_image_four, 12);
        sViewsWithIds.put(R.id.guideline_third, 13);
        sViewsWithIds.put(R.id.guideline_second, 14);
        sViewsWithIds.put(R.id.guideline_first, 15);
        sViewsWithIds.put(R.id.guideline_fourth, 16);
        // This entry uses a literal integer id instead of an R.id constant, and its slot, 17, is
        // not passed to any field.
        sViewsWithIds.put(2131362593, 17);
        sViewsWithIds.put(R.id.controls_back_button, 18);
        sViewsWithIds.put(R.id.label_text, 19);
        sViewsWithIds.put(R.id.controls_menu_button, 20);
        sViewsWithIds.put(R.id.controls_action_button, 21);
        sViewsWithIds.put(R.id.controls_linear_container, 22);
    }

    /**
     * No initializer, so this starts at 0 and hasPendingBindings() returns false until something
     * sets a bit. Unlike the other bindings, the constructor here never sets bit 0.
     */
    public long dirtyFlags;

    /**
     * Passes the views to the base constructor and does nothing else. It clears no tags, sets no
     * root tag and requests no rebind, so a caller using it directly gets none of that setup.
     */
    public HorizontalControlsBinding(Object dataBindingComponent, View view, ConstraintLayout rootLayout, AppCompatImageView imageOne, AppCompatImageView imageTwo, AppCompatImageView imageThree, AppCompatImageView imageFour, AppCompatImageView imageFive, ImageButton backButton, ImageButton menuButton, MaterialButton actionButton, LinearLayout linearContainer, HorizontalLinearLayoutForProportionalContent contentHorizontal) {
        super(dataBindingComponent, view, rootLayout, imageOne, imageTwo, imageThree, imageFour, imageFive, backButton, menuButton, actionButton, linearContainer, contentHorizontal);
    }

    @Override
    protected void executeBindings() {
        // executeBindings() and hasPendingBindings() share the lock on this, so the long is never
        // read mid-write.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Only calls requestRebind(); dirtyFlags is left as it is.
     */
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  public HorizontalControlsBinding(DataBindingComponent bindingComponent, View root) {
    // Unlike the other bindings, this one forwards the given component to mapBindings. 23 is one
    // more than the highest slot, 22.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
  }

  private HorizontalControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 12 goes to imageFour and slot 11 to imageFive, matching the table. Slots 13 to 17 and
    // 19 are mapped but not kept.
    this(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[11], (ImageButton) bindings[18], (ImageButton) bindings[20], (MaterialButton) bindings[21], (LinearLayout) bindings[22], (HorizontalLinearLayoutForProportionalContent) bindings[1]);
    rootLayout.setTag(null);
    contentHorizontal.setTag(null);
    setRootTag(root);
    // Called last, after the root tag is set. Because it sets no bit, dirtyFlags is still 0 when
    // construction ends.
    invalidateAll();
  }
}
