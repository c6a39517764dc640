package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holding a single final RecyclerView. NO_ID goes as the second super argument.
 */
public abstract class RecyclerBaseBinding extends ViewDataBinding{

    public static final int NO_ID = 0;

    public final RecyclerView recyclerView;

    public RecyclerBaseBinding (Object component, View _root, RecyclerView recyclerView) {
        super(component, _root, NO_ID);
        this.recyclerView = recyclerView;
    }
}
