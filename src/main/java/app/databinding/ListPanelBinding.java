/*
 * Holds an ImageView, a LinearLayout container and a RecyclerView, each assigned once in the
 * constructor, with no observable fields. The static inflate builds ListPanelBindingImpl directly
 * rather than going through DataBindingUtil.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPanelBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final RecyclerView recyclerView;
    public final ImageView imageView;
    public final LinearLayout container;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ListPanelBinding(Object component, View root, ImageView imageView, LinearLayout container, RecyclerView recyclerView) {
        super(component, root, LOCAL_FIELD_COUNT);
        this.imageView = imageView;
        this.container = container;
        this.recyclerView = recyclerView;
    }

    /**
     * The layout is inflated with no parent and is not attached. Its root's layout attributes are
     * therefore not applied, and the caller must add getRoot() to a window itself.
     */
    public static ListPanelBinding inflate(LayoutInflater inflater) {
        return new ListPanelBindingImpl(null, inflater.inflate(com.dalratia.dinolearning.test.R.layout.activity_test_result_for_user_list, null, false));
    }
}
