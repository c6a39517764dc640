package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds the container and the two text views of a header row, fixed at construction.
 */
public abstract class HeaderRowBinding extends androidx.databinding.l_2 {

    public final RelativeLayout container;
    public final TextView subtitleText;
    public final TextView titleText;

    public HeaderRowBinding(Object component, View root, RelativeLayout container, TextView titleText, TextView subtitleText) {
        super(root, 0, component);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
