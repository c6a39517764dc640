package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.l_2;

public abstract class SingleTextBaseBinding extends l_2 {

    public final TextView labelText;

    /**
     * Keeps only labelText. 0 goes as the second super argument.
     */
    public SingleTextBaseBinding(Object component, View _root, TextView labelText) {
        super(_root, 0, component);
        this.labelText = labelText;
    }
}
