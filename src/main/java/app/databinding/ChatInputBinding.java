/*
 * Builds a binding for the chat input layout that takes no variables. A static table gives each
 * child view id a slot. The public constructor has ViewDataBinding.mapBindings fill a 16-slot
 * array from the root view, and the private constructor uses only the root's slot. After
 * construction, requestRebind() leads to executeBindings(), which clears dirtyFlags, and
 * hasPendingBindings() reports whether any bit is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalratia.dinolearning.R;

public final class ChatInputBinding extends SimpleBaseBinding {

    /**
     * Maps view ids to slot indexes in the bindings array. Slot 0 is kept for the root view, so
     * the entries use 1 to 15.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.header_image, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.step_title, 4);
        sViewsWithIds.put(R.id.password_layout, 5);
        sViewsWithIds.put(R.id.password_edit_text, 6);
        sViewsWithIds.put(R.id.show_password_button, 7);
        sViewsWithIds.put(R.id.second_text, 8);
        sViewsWithIds.put(R.id.avatar, 9);
        sViewsWithIds.put(R.id.photo, 10);
        sViewsWithIds.put(R.id.preview, 11);
        sViewsWithIds.put(R.id.badge, 12);
        sViewsWithIds.put(R.id.flag, 13);
        sViewsWithIds.put(R.id.first_text, 14);
        sViewsWithIds.put(R.id.continue_button, 15);
    }

    public ChatInputBinding(DataBindingComponent dataBindingComponent, View view) {
        // 16 is one more than the highest slot, 15, so every index in sViewsWithIds fits in the
        // array.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(null, view, 16, null, sViewsWithIds));
    }

    private ChatInputBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(view, 0, dataBindingComponent);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // dirtyFlags already holds all ones from its initializer; narrowing it to bit 0 makes
        // hasPendingBindings() report true until executeBindings() runs.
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
        // Locking pairs with executeBindings(), so a reader never sees a half-written 64-bit value.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Requests a rebind but sets no bit in dirtyFlags, so it does not change what
     * hasPendingBindings() returns.
     */
    @Override public void invalidateAll() { requestRebind(); }
    /**
     * Stores nothing and returns false for every id, so no variable can be set on this binding.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
