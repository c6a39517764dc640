/*
 * Binds the player-controls layout in three steps. A static table sends 35 view ids to slots 1
 * through 35, mapBindings fills a 36-slot array from the root, and the private constructor casts
 * the slots into PlayerControlsBinding's arguments. No variables are declared, so the bind cycle
 * is a single mDirtyFlags word. Construction and invalidateAll set it to 0x1, hasPendingBindings
 * reports it, and executeBindings clears it without updating any view.
 */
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
import com.dalratia.dinolearning.R;

public final class PlayerControlsLayoutBinding extends PlayerControlsBinding {


    /**
     * Slot numbers are indexes into the array the private constructor reads. For example,
     * R.id.title goes to slot 33, which becomes the title field, and R.id.mainLabel goes to slot
     * 24, which becomes label. Ten ids, such as firstRow at slot 15, land in slots that no field
     * keeps.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.secondRow, 1);
        sViewsWithIds.put(R.id.thirdRow, 2);
        sViewsWithIds.put(R.id.sixthRow, 3);
        sViewsWithIds.put(R.id.controls, 4);
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.seekBar, 6);
        sViewsWithIds.put(R.id.mainActionButton, 7);
        sViewsWithIds.put(R.id.frameLayout, 8);
        sViewsWithIds.put(R.id.circleFrame, 9);
        sViewsWithIds.put(R.id.spinner, 10);
        sViewsWithIds.put(R.id.rewindIcon, 11);
        sViewsWithIds.put(R.id.forwardIcon, 12);
        sViewsWithIds.put(R.id.mainFrame, 13);
        sViewsWithIds.put(R.id.animationView, 14);
        sViewsWithIds.put(R.id.firstRow, 15);
        sViewsWithIds.put(R.id.row3, 16);
        sViewsWithIds.put(R.id.icon3, 17);
        sViewsWithIds.put(R.id.durationText, 18);
        sViewsWithIds.put(R.id.row1, 19);
        sViewsWithIds.put(R.id.icon1, 20);
        sViewsWithIds.put(R.id.subtitle, 21);
        sViewsWithIds.put(R.id.row2, 22);
        sViewsWithIds.put(R.id.icon2, 23);
        sViewsWithIds.put(R.id.mainLabel, 24);
        sViewsWithIds.put(R.id.fullscreenIcon, 25);
        sViewsWithIds.put(R.id.timeText, 26);
        sViewsWithIds.put(R.id.leftPanel, 27);
        sViewsWithIds.put(R.id.bufferFrame, 28);
        sViewsWithIds.put(R.id.fifthRow, 29);
        sViewsWithIds.put(R.id.rightPanel, 30);
        sViewsWithIds.put(R.id.fourthRow, 31);
        sViewsWithIds.put(R.id.relativeLayout, 32);
        sViewsWithIds.put(R.id.title, 33);
        sViewsWithIds.put(R.id.playButton, 34);
        sViewsWithIds.put(R.id.dot_text, 35);
    }

    public PlayerControlsLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Passes null to mapBindings as the binding component, while bindingComponent itself still
        // goes to the base class. 36 is one more than the highest slot, 35, so every mapped index
        // fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 36, null, sViewsWithIds));
    }

    private PlayerControlsLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run before super() receives its arguments, so a mismatched view throws
        // ClassCastException before any field is set. A slot that mapBindings left empty becomes a
        // null field.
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
        // If slot 10 holds anything but a Spinner, construction throws ClassCastException here
        // even though the view is not kept.
        Spinner spinner = (Spinner) bindings[10];
        LinearLayout thirdRow = (LinearLayout) bindings[2];
        LinearLayout fourthRow = (LinearLayout) bindings[31];
        LinearLayout fifthRow = (LinearLayout) bindings[29];
        LinearLayout sixthRow = (LinearLayout) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Only the root's tag has been cleared at this point; setRootTag then records this binding
        // on the root view.
        setRootTag(root);
        synchronized(this) {
                // This replaces the all-ones initializer, which ran right after the superclass
                // constructor, so construction ends with exactly 0x1. The write happens before
                // requestRebind() is called.
                mDirtyFlags = 0x1L;
        }
        // Schedules the first executeBindings, which finds 0x1 and clears it.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock that hasPendingBindings() also takes.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Replaces all bits with exactly 0x1, dropping any others, and then requests a rebind, so
     * hasPendingBindings is true until executeBindings next runs.
     */
    @Override public void invalidateAll() { synchronized(this) { mDirtyFlags = 0x1L; } requestRebind(); }
    /**
     * No variables are declared, so any id is refused, and onFieldChange likewise ignores every
     * observed field.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
