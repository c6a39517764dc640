/*
 * Serves as an abstract binding that stores eleven form views as public final fields given to its
 * constructor: two EditTexts, four TextViews, a LinearLayout, two ImageViews, a TextViewWithDot
 * and a ProgressBar. It passes 0 as the observable-field count and looks up no views itself, so a
 * subclass must supply all of them.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalratia.dinolearning.test.views.TextViewWithDot;

public abstract class InputFormBinding extends ViewDataBinding {
    // fields
    public final EditText input;
    public final TextView label;
    public final LinearLayout container;
    public final ImageView icon;
    public final TextViewWithDot dotText;
    public final EditText inputSecond;
    public final TextView hint;
    public final TextView error;
    public final ProgressBar progress;
    public final ImageView statusIcon;
    public final TextView caption;

    // constructors
    public InputFormBinding(Object component, View root, EditText input, TextView label, LinearLayout container, ImageView icon, TextViewWithDot dotText, EditText inputSecond, TextView hint, TextView error, ProgressBar progress, ImageView statusIcon, TextView caption) {
        // Each view is stored as passed, with no null check; since the fields are final, they stay
        // fixed for the life of the binding.
        super(component, root, 0);
        this.input = input;
        this.label = label;
        this.container = container;
        this.icon = icon;
        this.dotText = dotText;
        this.inputSecond = inputSecond;
        this.hint = hint;
        this.error = error;
        this.progress = progress;
        this.statusIcon = statusIcon;
        this.caption = caption;
    }
}
