package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBaseBinding extends ViewDataBinding {

    public final TextView labelText;

    /**
     * Keeps only labelText. 0 goes as the third super argument.
     */
    public SingleTextBaseBinding(Object component, View _root, TextView labelText) {
        super(component, _root, 0);
        this.labelText = labelText;
    }
}
