/*
 * Binds the Lottie card layout in three steps. A static table maps view ids to slot numbers,
 * mapBindings fills a 26-slot array from the view tree, and a private constructor casts each slot
 * to its field's type before handing it to LottieCardBinding. No binding variables are declared,
 * so the bind cycle only tracks one dirtyFlags value, which executeBindings resets without
 * touching any view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dalratia.dinolearning.test.views.CircularFrameView;
import com.dalratia.dinolearning.test.views.VerticalLinearLayoutForProportionalContent;
import com.google.android.material.button.MaterialButton;
import com.dalratia.dinolearning.R;

public final class LottieCardLayoutBinding extends LottieCardBinding {


    /**
     * Each entry sends a view id to the slot where mapBindings stores that view. For example,
     * lottie_pause_icon goes to slot 12, which the private constructor passes as pauseIcon, and
     * lottie_mute_icon goes to slot 11 for muteIcon. Slots 0 and 1 have no entry here; slot 1
     * becomes contentLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottie_back_icon, 8);
        sViewsWithIds.put(R.id.lottie_next_icon, 9);
        sViewsWithIds.put(R.id.lottie_play_icon, 10);
        sViewsWithIds.put(R.id.lottie_mute_icon, 11);
        sViewsWithIds.put(R.id.lottie_pause_icon, 12);
        sViewsWithIds.put(R.id.guideline_third, 13);
        sViewsWithIds.put(R.id.guideline_second, 14);
        sViewsWithIds.put(R.id.guideline_first, 15);
        sViewsWithIds.put(R.id.guideline_fourth, 16);
        sViewsWithIds.put(R.id.frame, 17);
        sViewsWithIds.put(R.id.circular_frame, 18);
        sViewsWithIds.put(R.id.label_text, 19);
        sViewsWithIds.put(2131362467, 20);
        sViewsWithIds.put(R.id.banner_image, 21);
        sViewsWithIds.put(R.id.content_animation_view, 22);
        sViewsWithIds.put(R.id.lottie_close_button, 23);
        sViewsWithIds.put(R.id.lottie_action_button, 24);
        sViewsWithIds.put(R.id.lottie_footer, 25);
    }

    public LottieCardLayoutBinding(Object _bindingComponent, View _root, FrameLayout container,
            CircularFrameView circleFrame, ConstraintLayout root, AppCompatImageView backIcon,
            AppCompatImageView nextIcon, AppCompatImageView playIcon, AppCompatImageView pauseIcon,
            AppCompatImageView muteIcon, ImageButton closeButton, MaterialButton actionButton,
            RelativeLayout footer, VerticalLinearLayoutForProportionalContent contentLayout,
            ImageView logoImage, LottieAnimationView animationView) {
        super(_bindingComponent, _root, container, circleFrame, root, backIcon, nextIcon, playIcon, pauseIcon,
                muteIcon, closeButton, actionButton, footer, contentLayout, logoImage, animationView);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under this object's lock, the same lock hasPendingBindings() reads
            // with.
            dirtyFlags = 0;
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
    // dirty flag
    public long dirtyFlags;

    /**
     * Requests a rebind without setting any dirtyFlags bit, so hasPendingBindings stays false
     * unless other code writes the public field.
     */
    @Override public void invalidateAll() { requestRebind(); }
    /**
     * No binding variables exist, so every id is rejected with false, and onFieldChange likewise
     * reports no change for any observed field.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  /**
   * Passes bindingComponent through to mapBindings, unlike the other layout bindings here, which
   * pass null. 26 is one more than the highest slot, 25, in the table.
   */
  public LottieCardLayoutBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
  }

  private LottieCardLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast checks a slot against its field type: a view of another class throws
    // ClassCastException, and an empty slot leaves the field null. The tags on root and
    // contentLayout are cleared before setRootTag links this binding to root, and invalidateAll
    // then asks for the first rebind.
    this(bindingComponent, root, (FrameLayout) bindings[17], (CircularFrameView) bindings[18], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[11], (ImageButton) bindings[23], (MaterialButton) bindings[24], (RelativeLayout) bindings[25], (VerticalLinearLayoutForProportionalContent) bindings[1], (ImageView) bindings[21], (LottieAnimationView) bindings[22]);
    root.setTag(null);
    contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
