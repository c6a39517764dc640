package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the parent PIN pop-up's binding (popup_parent_pin); OtpCompactBinding passes it no views.
 */
public abstract class OtpCompactBaseBinding extends ViewDataBinding {
    protected OtpCompactBaseBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
