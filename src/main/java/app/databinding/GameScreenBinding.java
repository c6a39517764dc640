/*
 * Maps the activity_game layout into the seven views that GameBaseBinding exposes. sViewsWithIds
 * assigns each listed id a slot, mapBindings fills a 15-slot array from the inflated tree, and the
 * private constructor passes chosen slots to the base constructor. No variables or observable
 * fields exist, so mDirtyFlags only records whether the initial pass is pending. executeBindings
 * clears it and invalidateAll sets it again.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.dalratia.dinolearning.test.views.DiscreetGameProgressView;
import com.dalratia.dinolearning.test.views.TextViewWithDot;
import com.google.android.material.button.MaterialButton;
import com.dalratia.dinolearning.R;

public final   class GameScreenBinding extends app.databinding.GameBaseBinding  {

    /**
     * Slot 0 is kept for the root ConstraintLayout, so the listed ids take slots 1 to 14.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361887, 1);
        sViewsWithIds.put(2131361883, 2);
        sViewsWithIds.put(2131361884, 3);
        sViewsWithIds.put(R.id.game_icon, 4);
        sViewsWithIds.put(R.id.game_animation, 5);
        sViewsWithIds.put(2131361886, 6);
        sViewsWithIds.put(R.id.m_progress, 7);
        sViewsWithIds.put(2131361885, 8);
        sViewsWithIds.put(R.id.m_button, 9);
        sViewsWithIds.put(2131361891, 10);
        sViewsWithIds.put(R.id.m_progress_bar, 11);
        sViewsWithIds.put(R.id.dot_text, 12);
        sViewsWithIds.put(R.id.m_root, 13);
        sViewsWithIds.put(R.id.text_view_title, 14);
    }

    // Maps the layout's views once and hands them to the private constructor.
    public GameScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the highest listed slot, 14 (R.id.text_view_title), plus one for the root at slot
        // 0.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 15, null, sViewsWithIds));
    }

    private GameScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow GameBaseBinding's parameter order. Slot 7 (R.id.m_progress) becomes
        // mProgress, slot 13 (R.id.m_root) becomes mRoot, and slot 4 (R.id.game_icon) becomes
        // mIcon. If the layout changes a view's type, its cast fails here, during construction.
        super(bindingComponent, root
        , (DiscreetGameProgressView) bindings[7]
, (ConstraintLayout) bindings[13]
, (LottieAnimationView) bindings[5]
, (ImageView) bindings[4]
, (MaterialButton) bindings[9]
, (ProgressBar) bindings[11]
, (TextViewWithDot) bindings[12]
        )
        ;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means the pass scheduled by the constructor or by invalidateAll has
            // not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is written, so the pass ends as soon as it starts.
            mDirtyFlags = 0;
        }
    }

    @Override public void invalidateAll() { synchronized(this) { mDirtyFlags = 0x1L; } requestRebind(); }
    /**
     * Returns false for any variable id, because no variable is accepted.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
