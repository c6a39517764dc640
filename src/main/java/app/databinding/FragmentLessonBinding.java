/*
 * Binds the lesson screen layout to the twelve view fields declared in ScreenBaseBinding. The
 * public constructor walks the inflated tree once with mapBindings, which uses sViewsWithIds to
 * put each listed view at a fixed array slot. The private constructor then casts the slots it
 * needs into the base constructor's parameter order. No variables or observable fields exist, so
 * mDirtyFlags only records whether the single initial pass has run: construction and invalidateAll
 * set it to 1, executeBindings clears it, and hasPendingBindings reads it.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dalratia.dinolearning.R;

public final   class FragmentLessonBinding extends app.databinding.ScreenBaseBinding  {

    /**
     * Maps a view id to its slot in the array that mapBindings returns. Slot 0 holds the root
     * ConstraintLayout read in the private constructor, so the listed ids take slots 1 to 16.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362598, 1);
        sViewsWithIds.put(R.id.m_icon, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.m_card, 4);
        sViewsWithIds.put(R.id.m_animation, 5);
        sViewsWithIds.put(2131362526, 6);
        sViewsWithIds.put(R.id.m_option_group, 7);
        sViewsWithIds.put(R.id.m_option_a, 8);
        sViewsWithIds.put(R.id.m_option_b, 9);
        sViewsWithIds.put(R.id.m_input, 10);
        sViewsWithIds.put(R.id.m_count_text, 11);
        sViewsWithIds.put(R.id.m_subtitle, 12);
        sViewsWithIds.put(2131363057, 13);
        sViewsWithIds.put(R.id.m_recycler, 14);
        sViewsWithIds.put(R.id.m_title_text, 15);
        sViewsWithIds.put(R.id.progress_bar, 16);
    }

    // Maps the layout's views once and hands them to the private constructor.
    public FragmentLessonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length, which is the highest listed slot, 16, plus slot 0 for the root.
        // A new id placed at slot 17 would not fit unless this number rises with it.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 17, null, sViewsWithIds));
    }

    private FragmentLessonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow ScreenBaseBinding's parameter order, not slot order. For example, the
        // R.id.m_title_text view at slot 15 becomes mTitleText, and the R.id.m_card view at slot 4
        // becomes the CardView mClose. A slot whose id is absent from the layout passes null.
        super(bindingComponent, root
        , (TextView) bindings[15]
, (ImageView) bindings[2]
, (TextView) bindings[12]
, (CardView) bindings[4]
, (TextView) bindings[11]
, (EditText) bindings[10]
, (LottieAnimationView) bindings[5]
, (FrameLayout) bindings[16]
, (RadioGroup) bindings[7]
, (RadioButton) bindings[8]
, (RadioButton) bindings[9]
, (RecyclerView) bindings[14]
        )
        ;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view's tag so it can later be looked up from the view.
        // The tag on bindings[0] is cleared just before.
        setRootTag(root);
        synchronized(this) {
            // One dirty bit marks the initial pass as pending, and requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the -1 the field holds before the
            // constructor sets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is written here; clearing the flag is the whole pass. After it,
            // hasPendingBindings reports false until invalidateAll runs.
            mDirtyFlags = 0;
        }
    }

    @Override public void invalidateAll() { synchronized(this) { mDirtyFlags = 0x1L; } requestRebind(); }
    /**
     * Returns false for every variable id, which tells callers this binding accepts no variables.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
