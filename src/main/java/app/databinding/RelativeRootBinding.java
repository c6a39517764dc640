/*
 * Wraps a single RelativeLayout as a ViewBinding. inflate builds that layout in code from the
 * inflater's context, not from a layout resource.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class RelativeRootBinding implements ViewBinding {
    public final RelativeLayout root;

    public RelativeRootBinding(RelativeLayout root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static RelativeRootBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
        RelativeLayout root = new RelativeLayout(inflater.getContext());
        // -1 is MATCH_PARENT for both width and height. The view is added to parent only when
        // attach is true and parent is non-null.
        root.setLayoutParams(new android.view.ViewGroup.LayoutParams(-1, -1));
        if (attach && parent != null) parent.addView(root);
        return new RelativeRootBinding(root);
    }
}
