package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.dalratia.dinolearning.R;

public final class HeaderRowBindingImpl extends HeaderRowBinding {

    public static final SparseIntArray viewIdToIndex;

    // View ids mapped to their index in the bound views array.
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.legal_row, 1);
        viewIdToIndex.put(R.id.privacy_text, 2);
        viewIdToIndex.put(R.id.terms_text, 3);
        viewIdToIndex.put(R.id.legal_text, 4);
        viewIdToIndex.put(R.id.auth_container, 5);
    }

    public long dirtyFlags;

    public HeaderRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: slot 0 and mapped slots 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 6, null, viewIdToIndex));
    }

    private HeaderRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the RelativeLayout container; slots 2 and 3 are the title and subtitle, in
        // that order.
        super(bindingComponent, root, (RelativeLayout) bindings[5], (TextView) bindings[2], (TextView) bindings[3]);
        // All bits set until the locked write below, so hasPendingBindings() reports true in
        // between.
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        // Views without a field are cast only to check their types.
        TextView boundView4 = (TextView) bindings[4];
        LinearLayout boundView1 = (LinearLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Only bit 0 is left pending before requestRebind(); executeBindings() clears it to
            // zero.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
