package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ChatInputBinding extends SimpleBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Keys map to slot numbers 1 to 15; slot 0, the root, has no entry.
        sViewsWithIds.put(2131362495, 1);
        sViewsWithIds.put(2131362494, 2);
        sViewsWithIds.put(2131362049, 3);
        sViewsWithIds.put(2131361927, 4);
        sViewsWithIds.put(2131362749, 5);
        sViewsWithIds.put(2131362744, 6);
        sViewsWithIds.put(2131362894, 7);
        sViewsWithIds.put(2131363010, 8);
        sViewsWithIds.put(2131362745, 9);
        sViewsWithIds.put(2131362746, 10);
        sViewsWithIds.put(2131362752, 11);
        sViewsWithIds.put(2131362747, 12);
        sViewsWithIds.put(2131362750, 13);
        sViewsWithIds.put(2131362974, 14);
        sViewsWithIds.put(2131361993, 15);
    }

    public ChatInputBinding(DataBindingComponent dataBindingComponent, View view) {
        // Keep 16 one above the highest slot in sViewsWithIds, which is 15.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(null, view, 16, null, sViewsWithIds));
    }

    private ChatInputBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Unlike the other bindings here, this base takes the view first and the component last.
        super(view, 0, dataBindingComponent);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // dirtyFlags already holds all ones from its initializer; narrowing it to bit 0 makes b()
        // report true until a() runs.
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
        // Locking pairs with a(), so a reader never sees a half-written 64-bit value.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
