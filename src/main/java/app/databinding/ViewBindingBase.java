/*
 * Adapts the ViewDataBinding constructor to a root-first argument order, passing the component,
 * root and local field count through unchanged.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class ViewBindingBase extends ViewDataBinding {

    public ViewBindingBase(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
