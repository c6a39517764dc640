/*
 * Abstract base that keeps a label, an icon, an edit field and a hint text as public final fields.
 * They are set once in the constructor, with 0 passed as the local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelImageEditBinding extends ViewDataBinding {
    public final TextView labelText;
    public final ImageView iconImage;
    public final EditText inputField;
    public final TextView hintText;

    /**
     * Used by ExtendedImageEditBinding, which passes slots 7, 3, 5 and 6 in this order.
     */
    public LabelImageEditBinding(Object component, View _root, TextView labelText,
                                    ImageView iconImage, EditText inputField, TextView hintText) {
        super(component, _root, 0);
        this.labelText = labelText;
        this.iconImage = iconImage;
        this.inputField = inputField;
        this.hintText = hintText;
    }
}
