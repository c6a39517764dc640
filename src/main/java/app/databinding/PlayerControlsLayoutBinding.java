package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalratia.dinolearning.test.views.CircularFrameView;
import com.dalratia.dinolearning.test.views.TextViewWithDot;
import com.google.android.material.button.MaterialButton;

/**
 * Binds a 36-slot view array. Slot 0 is the root ConstraintLayout and slots 1 to 35 come from
 * sViewsWithIds. 25 views go to PlayerControlsBinding and ten more are only type-checked.
 */
public final class PlayerControlsLayoutBinding extends PlayerControlsBinding {


    /**
     * Maps a view id to a slot, with values 1 to 35 and none repeated. The id keyed to slot 35 is
     * keyed to slot 10 in ProgressRowBinding, and both casts expect TextViewWithDot.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362592, 1);
        sViewsWithIds.put(2131362843, 2);
        sViewsWithIds.put(2131363129, 3);
        sViewsWithIds.put(2131362491, 4);
        sViewsWithIds.put(2131361944, 5);
        sViewsWithIds.put(2131363154, 6);
        sViewsWithIds.put(2131363141, 7);
        sViewsWithIds.put(2131362256, 8);
        sViewsWithIds.put(2131362913, 9);
        sViewsWithIds.put(2131362611, 10);
        sViewsWithIds.put(2131362646, 11);
        sViewsWithIds.put(2131362682, 12);
        sViewsWithIds.put(2131361957, 13);
        sViewsWithIds.put(2131362903, 14);
        sViewsWithIds.put(2131362054, 15);
        sViewsWithIds.put(2131363023, 16);
        sViewsWithIds.put(2131363024, 17);
        sViewsWithIds.put(2131363025, 18);
        sViewsWithIds.put(2131363019, 19);
        sViewsWithIds.put(2131363020, 20);
        sViewsWithIds.put(2131363016, 21);
        sViewsWithIds.put(2131363021, 22);
        sViewsWithIds.put(2131363022, 23);
        sViewsWithIds.put(2131363018, 24);
        sViewsWithIds.put(2131362582, 25);
        sViewsWithIds.put(2131362583, 26);
        sViewsWithIds.put(2131362841, 27);
        sViewsWithIds.put(2131362612, 28);
        sViewsWithIds.put(2131362846, 29);
        sViewsWithIds.put(2131362842, 30);
        sViewsWithIds.put(2131362844, 31);
        sViewsWithIds.put(2131362492, 32);
        sViewsWithIds.put(2131361900, 33);
        sViewsWithIds.put(2131362610, 34);
        sViewsWithIds.put(2131362707, 35);
    }

    public PlayerControlsLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 36 is one past the highest slot read below, bindings[35]. It must grow whenever a slot
        // is added to the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 36, null, sViewsWithIds));
    }

    /**
     * Arguments follow PlayerControlsBinding's parameter order, not slot order. For example, title
     * comes from slot 33 and frame from slot 13. Every slot from 0 to 35 is cast exactly once, and
     * a mismatched view type throws ClassCastException.
     */
    private PlayerControlsLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatTextView) bindings[33], (FrameLayout) bindings[13], (RelativeLayout) bindings[4]
                , (ImageView) bindings[25], (TextView) bindings[26], (MaterialButton) bindings[34]
                , (FrameLayout) bindings[28], (ImageView) bindings[11], (ImageView) bindings[12]
                , (TextViewWithDot) bindings[35], (RelativeLayout) bindings[27], (RelativeLayout) bindings[30]
                , (LottieAnimationView) bindings[14], (CircularFrameView) bindings[9], (AppCompatTextView) bindings[21]
                , (AppCompatTextView) bindings[24], (LinearLayout) bindings[19], (AppCompatImageView) bindings[20]
                , (LinearLayout) bindings[22], (AppCompatImageView) bindings[23], (LinearLayout) bindings[16]
                , (AppCompatImageView) bindings[17], (AppCompatTextView) bindings[18]
                , (MaterialButton) bindings[7], (SeekBar) bindings[6]
                );
        // Type checks for views that get no field
        AppCompatImageView imageView = (AppCompatImageView) bindings[5];
        LinearLayout firstRow = (LinearLayout) bindings[15];
        FrameLayout frameLayout = (FrameLayout) bindings[8];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[32];
        LinearLayout secondRow = (LinearLayout) bindings[1];
        Spinner spinner = (Spinner) bindings[10];
        LinearLayout thirdRow = (LinearLayout) bindings[2];
        LinearLayout fourthRow = (LinearLayout) bindings[31];
        LinearLayout fifthRow = (LinearLayout) bindings[29];
        LinearLayout sixthRow = (LinearLayout) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
                // This replaces the all-ones initializer, which ran right after the superclass
                // constructor, so construction ends with exactly 0x1. The write happens before f()
                // is called.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock that b() also takes.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is locked so that it pairs with the locked writes and never sees half of a
            // 64-bit value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override public void invalidateAll() { synchronized(this) { mDirtyFlags = 0x1L; } requestRebind(); }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
