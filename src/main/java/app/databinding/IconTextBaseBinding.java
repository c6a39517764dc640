/*
 * Abstract base that keeps a title, an icon and a subtitle as public final fields. It declares
 * LOCAL_FIELD_COUNT as 0 for the super call.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;

    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView subtitleText;

    /**
     * The root comes first and the component last. They are reordered into ViewDataBinding's
     * component, root, count order.
     */
    public IconTextBaseBinding (View _root, ImageView iconImage, TextView titleText, 
                                   TextView subtitleText, Object component) {
        super(component, _root, LOCAL_FIELD_COUNT);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }
}
