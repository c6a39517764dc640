package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps a single RelativeLayout; getRoot returns that same instance.
 */
public final class RelativeRootBinding implements ViewBinding {
    public final RelativeLayout root;

    public RelativeRootBinding(RelativeLayout root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
