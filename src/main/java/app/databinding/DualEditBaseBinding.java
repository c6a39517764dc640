/*
 * Abstract base that keeps a title, two edit fields and an icon as public final fields, set once
 * in the constructor. It passes 0 as the third super argument and adds no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DualEditBaseBinding extends ViewDataBinding {

    public final TextView titleText;

    public final EditText firstInput;

    public final ImageView iconImage;

    public final EditText secondInput;

    public DualEditBaseBinding(Object component, View _root, TextView titleText,
                                  EditText firstInput, ImageView iconImage, EditText secondInput) {
        super(component, _root, 0);
        this.titleText = titleText;
        this.firstInput = firstInput;
        this.iconImage = iconImage;
        this.secondInput = secondInput;
    }
}
