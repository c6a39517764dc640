package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the sign-up password step's binding (fragment_sign_up_create_password): the continue and
 * back buttons, the password field, the five rule marks and the show-password toggle, in the order
 * ExtendedFormBinding passes them.
 */
public abstract class FormBaseBinding extends ViewDataBinding {
    public final TextView continueButton;
    public final ImageView backButton;
    public final EditText passwordEditText;
    public final ImageView lengthIcon;
    public final ImageView lowerCaseIcon;
    public final ImageView numberIcon;
    public final ImageView specialIcon;
    public final ImageView upperCaseIcon;
    public final ImageView passwordToggle;

    public FormBaseBinding(Object component, View root, TextView continueButton, ImageView backButton,
                           EditText passwordEditText, ImageView lengthIcon, ImageView lowerCaseIcon,
                           ImageView numberIcon, ImageView specialIcon, ImageView upperCaseIcon,
                           ImageView passwordToggle) {
        super(component, root, 0);
        this.continueButton = continueButton;
        this.backButton = backButton;
        this.passwordEditText = passwordEditText;
        this.lengthIcon = lengthIcon;
        this.lowerCaseIcon = lowerCaseIcon;
        this.numberIcon = numberIcon;
        this.specialIcon = specialIcon;
        this.upperCaseIcon = upperCaseIcon;
        this.passwordToggle = passwordToggle;
    }
}
