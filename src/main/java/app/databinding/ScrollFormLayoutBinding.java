/*
 * Binds the scrolling form layout onto ScrollFormBinding in three steps. A static table sends 21
 * view ids to slots 1 to 21, mapBindings fills a 22-slot array from the root, and the private
 * constructor casts eighteen slots into the superclass arguments. With no variables, the dirty
 * state is one mDirtyFlags word. Construction and invalidateAll set it to 0x1, and executeBindings
 * clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalratia.dinolearning.R;

public final class ScrollFormLayoutBinding extends ScrollFormBinding {


    /**
     * For example, R.id.input_name goes to slot 12, the first EditText argument, which the base
     * stores as etFirstName, and R.id.input_email goes to slot 7, which becomes etMail. Slot 5 is
     * filled through a numeric id and is only type-checked.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.m_icon, 2);
        sViewsWithIds.put(R.id.m_card, 3);
        sViewsWithIds.put(R.id.m_animation, 4);
        sViewsWithIds.put(2131362526, 5);
        sViewsWithIds.put(R.id.input_password, 6);
        sViewsWithIds.put(R.id.input_email, 7);
        sViewsWithIds.put(R.id.input_phone, 8);
        sViewsWithIds.put(R.id.input_code, 9);
        sViewsWithIds.put(R.id.label, 10);
        sViewsWithIds.put(R.id.input_notes, 11);
        sViewsWithIds.put(R.id.input_name, 12);
        sViewsWithIds.put(R.id.second_text, 13);
        sViewsWithIds.put(R.id.avatar, 14);
        sViewsWithIds.put(R.id.photo, 15);
        sViewsWithIds.put(R.id.preview, 16);
        sViewsWithIds.put(R.id.badge, 17);
        sViewsWithIds.put(R.id.flag, 18);
        sViewsWithIds.put(R.id.first_text, 19);
        sViewsWithIds.put(R.id.caption, 20);
        sViewsWithIds.put(R.id.form_container, 21);
    }

    public ScrollFormLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Null is passed to mapBindings as the binding component; 22 covers slot 0 plus the 21
        // mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 22, null, sViewsWithIds));
    }

    private ScrollFormLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[2], (CardView) bindings[3]
                , (EditText) bindings[12], (EditText) bindings[7], (EditText) bindings[8]
                , (EditText) bindings[6], (EditText) bindings[11], (EditText) bindings[9]
                , (LottieAnimationView) bindings[4], (ImageView) bindings[14], (ImageView) bindings[15]
                , (ImageView) bindings[17], (ImageView) bindings[18], (ImageView) bindings[16]
                , (LinearLayout) bindings[21], (ScrollView) bindings[1], (TextView) bindings[20]
                , (TextView) bindings[10]);
        // Type checks for views that get no field
        ImageView imageView = (ImageView) bindings[5];
        // Slot 5 must hold an ImageView and slots 19 and 13 must hold TextViews, or construction
        // throws ClassCastException even though none of them is kept.
        TextView firstText = (TextView) bindings[19];
        TextView secondText = (TextView) bindings[13];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag records this binding on the root after the root layout's own tag has been
        // cleared.
        setRootTag(root);
        synchronized(this) {
                // This replaces the all-ones initializer so a new binding holds exactly 0x1 before
                // requestRebind() is called.
                mDirtyFlags = 0x1L;
        }
        // Schedules the first executeBindings, which finds 0x1 and resets it to 0.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag under the lock that hasPendingBindings() reads with.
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
     * Overwrites every bit with 0x1 and requests a rebind, so hasPendingBindings stays true until
     * executeBindings runs.
     */
    @Override public void invalidateAll() { synchronized(this) { mDirtyFlags = 0x1L; } requestRebind(); }
    /**
     * Any variable id is refused and field changes are never reported, since the layout declares
     * neither variables nor observed fields.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
