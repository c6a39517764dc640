/*
 * Holds three view references, a RelativeLayout container plus title and subtitle TextViews, each
 * set once by the constructor, with a local field count of zero given to the base class.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class HeaderRowBinding extends ViewDataBinding {

    public final RelativeLayout container;
    public final TextView subtitleText;
    public final TextView titleText;

    public HeaderRowBinding(Object component, View root, RelativeLayout container, TextView titleText, TextView subtitleText) {
        super(component, root, 0);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
