/*
 * Finds an image and a RelativeLayout by id in a 3-slot array and passes them to
 * AbstractImageOverlayBinding, then clears slot 0's tag, stores the binding on root and requests a
 * rebind. A lone dirty flag under this object's lock is all the binding tracks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalratia.dinolearning.R;

public final class ImageOverlayBinding extends AbstractImageOverlayBinding {
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    viewIdToIndex.put(R.id.auth_container, 1);
    viewIdToIndex.put(R.id.otp_back_button, 2);
  }

  public long mDirtyFlags = -1L;

  public ImageOverlayBinding(DataBindingComponent bindingComponent, View root) {
    // 3 is one past the highest slot, 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 3, null, viewIdToIndex));
    }

    private ImageOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // overlayImage comes from slot 2, keyed by R.id.otp_back_button, and overlayRoot from slot 1,
    // keyed by R.id.auth_container; slot 0 must hold a ConstraintLayout or the cast on the next
    // statement throws.
    super(bindingComponent, root, (ImageView) bindings[2], (RelativeLayout) bindings[1]);
    
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores the binding on root only after slot 0's plain tag is cleared.
    setRootTag(root);
    synchronized(this) {
      // Same start as the other concrete bindings: -1, narrowed to 1 before requestRebind().
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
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

    @Override public void invalidateAll() { synchronized(this) { mDirtyFlags = 0x1L; } requestRebind(); }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
