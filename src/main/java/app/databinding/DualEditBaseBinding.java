package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.l_2;

public abstract class DualEditBaseBinding extends l_2 {

    public final TextView titleText;

    public final EditText firstInput;

    public final ImageView iconImage;

    public final EditText secondInput;

    /**
     * The two EditText parameters sit on either side of the icon. Swapping them compiles but binds
     * the inputs the other way round.
     */
    public DualEditBaseBinding(Object component, View _root, TextView titleText,
                                  EditText firstInput, ImageView iconImage, EditText secondInput) {
        super(_root, 0, component);
        this.titleText = titleText;
        this.firstInput = firstInput;
        this.iconImage = iconImage;
        this.secondInput = secondInput;
    }
}
