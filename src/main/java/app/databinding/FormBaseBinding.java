package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ExtendedFormBinding (fragment_sign_up_create_password): the views it hands on, set once.
 */
public abstract class FormBaseBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView iconImage;
    public final EditText editText;
    public final ImageView avatar;
    public final ImageView photo;
    public final ImageView badge;
    public final ImageView flag;
    public final ImageView preview;
    public final ImageView imageView;

    public FormBaseBinding(Object bindingComponent, View root, TextView titleText, ImageView iconImage, EditText editText,
                           ImageView avatar, ImageView photo, ImageView badge, ImageView flag, ImageView preview, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.editText = editText;
        this.avatar = avatar;
        this.photo = photo;
        this.badge = badge;
        this.flag = flag;
        this.preview = preview;
        this.imageView = imageView;
    }
}
