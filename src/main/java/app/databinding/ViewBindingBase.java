package app.databinding;

import android.view.View;

/**
 * Only forwards its three arguments to the superclass unchanged.
 */
public abstract class ViewBindingBase extends androidx.databinding.l_2 {

    public ViewBindingBase(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
