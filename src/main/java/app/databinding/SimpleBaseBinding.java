package app.databinding;

import android.view.View;

import androidx.databinding.l_2;

public abstract class SimpleBaseBinding extends l_2 {

    /**
     * Holds no views. Its three arguments go to super unchanged and in the same order.
     */
    public SimpleBaseBinding(View _root, int bindingState, Object component) {
        super(_root, bindingState, component);
    }
}
