/*
 * Abstract base holding a label, an icon, a RecyclerView and a progress bar as public final
 * fields. They are set once in parameter order, with 0 passed as the local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerProgressBaseBinding extends ViewDataBinding {

    public final TextView labelText;
    public final ImageView iconImage;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;

    /**
     * RecyclerProgressBinding supplies slots 5, 3, 6 and 7 in this order.
     */
    public RecyclerProgressBaseBinding(Object component, View _root, TextView labelText, ImageView iconImage,
                                          RecyclerView recyclerView, ProgressBar progressBar) {
        super(component, _root, 0);
        this.labelText = labelText;
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }
}
