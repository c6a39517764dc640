/*
 * Abstract base holding a title, an icon and three more text views as public final fields. The
 * constructor sets them in parameter order and passes 0 as the local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FiveFieldBaseBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView footerText;

    /**
     * Parameter order matches field order. ExtendedFiveFieldBinding passes slots 12, 3, 7, 6 and
     * 5.
     */
    public FiveFieldBaseBinding(Object component, View _root, TextView titleText,
                                   ImageView iconImage, TextView subtitleText, TextView detailText,
                                   TextView footerText) {

        super(component, _root, 0);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
    }
}
