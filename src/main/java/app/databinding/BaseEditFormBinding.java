/*
 * Abstract binding base that keeps five views of an edit form as public final fields, each set
 * once by the constructor from views a subclass has already mapped and cast. It adds no binding
 * logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseEditFormBinding extends ViewDataBinding {
    public final TextView titleText;

    public final ImageView iconImage;

    public final EditText inputField;

    public final TextView subtitleText;

    public final ProgressBar progressBar;

    /**
     * Parameters run title, input, icon, subtitle, progress, which is not field order.
     * ExtendedEditFormBinding passes slots 8, 5, 3, 7 and 9 in exactly this order.
     */
    public BaseEditFormBinding(Object _bindingComponent, View _root,
                            TextView titleText, EditText inputField, ImageView iconImage,
                            TextView subtitleText, ProgressBar progressBar) {
        super(_bindingComponent, _root, 0);

        this.titleText = titleText;
        this.inputField = inputField;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
    }
}
