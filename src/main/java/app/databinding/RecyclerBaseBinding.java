package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holding a single final RecyclerView. LOCAL_FIELD_COUNT goes as the third super argument.
 */
public abstract class RecyclerBaseBinding extends ViewDataBinding{

    public static final int LOCAL_FIELD_COUNT = 0;

    public final RecyclerView recyclerView;

    public RecyclerBaseBinding (Object component, View _root, RecyclerView recyclerView) {
        super(component, _root, LOCAL_FIELD_COUNT);
        this.recyclerView = recyclerView;
    }
}
