/*
 * Holds one nullable text view, mLabel, which subclasses pass in together with the root and the
 * binding component. The 0 sent to ViewDataBinding declares no observed fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.Nullable;

public   abstract class OptionBaseBinding extends androidx.databinding.ViewDataBinding {

    // views
    @Nullable
    public final android.widget.TextView mLabel;
    public static final int ROOT_INDEX = 0;
    public OptionBaseBinding(View _root
        , android.widget.TextView mLabel
        , Object _bindingComponent
    ) {
        super(_bindingComponent, _root, 0);
        this.mLabel = mLabel;
    }
}
