/*
 * Binds a list screen layout under a FrameLayout root: an image, a RecyclerView, a caption, an
 * empty-state text and a progress bar. RecyclerListBinding.inflate() creates it from an inflated
 * layout. The private constructor passes four slots to RecyclerListBinding and casts the caption
 * only as a local. It then tags the root, marks dirty and requests a rebind. executeBindings()
 * only clears dirtyFlags, and hasPendingBindings() reports that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalratia.dinolearning.R;

public final class ListFrameBinding extends RecyclerListBinding {

    /**
     * Fills slots 1–5 of bindings. Slot 0 is cast as the FrameLayout root.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.image_view, 1);
        viewIdMap.put(R.id.recycler_view, 2);
        viewIdMap.put(R.id.caption_text, 3);
        viewIdMap.put(R.id.empty_text, 4);
        viewIdMap.put(R.id.progress_bar, 5);
    }

    /**
     * Overwritten with 1 in the constructor body right after this initializer runs.
     */
    public long dirtyFlags = -1L;

    public ListFrameBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five keys at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 6, null, viewIdMap));
    }

    private ListFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes imageView, 5 progressBar, 2 recyclerList and 4 emptyText. This follows
        // RecyclerListBinding's parameter order: image, progress, recycler, empty.
        super(bindingComponent, root, (ImageView) bindings[1], (ProgressBar) bindings[5],
                (RecyclerView) bindings[2], (TextView) bindings[4]);
        // view of the layout that is not kept as a field
        TextView captionText = (TextView) bindings[3];

        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Starts dirty, so hasPendingBindings() returns true until executeBindings() runs.
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings(), which clears the dirty flag set above.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for 1 or -1. Only a completed executeBindings() makes it false.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Only requests a rebind. dirtyFlags is not raised.
     */
    @Override public void invalidateAll() { requestRebind(); }
    /**
     * The layout has no variables, so every id is refused.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
