package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds an image, a container and a list; fields are final and set only by the constructor.
 */
public abstract class ListPanelBinding extends androidx.databinding.l_2 {
    public static final int LOCAL_FIELD_COUNT;

    public final RecyclerView recyclerView;
    public final ImageView imageView;
    public final LinearLayout container;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ListPanelBinding(Object component, View root, ImageView imageView, LinearLayout container, RecyclerView recyclerView) {
        super(root, 0, component);
        this.imageView = imageView;
        this.container = container;
        this.recyclerView = recyclerView;
    }
}
