/*
 * Abstract base with no view fields. Its constructor reorders root, state and component into
 * ViewDataBinding's component, root, state order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBaseBinding extends ViewDataBinding {

    public SimpleBaseBinding(View _root, int bindingState, Object component) {
        super(component, _root, bindingState);
    }
}
