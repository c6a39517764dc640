/*
 * Abstract base keeping an image, a RecyclerView, a progress bar and an empty-state text as public
 * final fields. Its static inflate() returns a ListFrameBinding over a freshly inflated layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalratia.dinolearning.test.R;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    public final ImageView imageView;

    public final RecyclerView recyclerList;

    public final ProgressBar progressBar;

    public final TextView emptyText;

    /**
     * The argument order is image, progress, recycler, empty, which differs from field declaration
     * order.
     */
    public RecyclerListBinding (Object component, View _root, ImageView imageView,
                                   ProgressBar progressBar, RecyclerView recyclerList, TextView emptyText) {
        super(component, _root, LOCAL_FIELD_COUNT);
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.recyclerList = recyclerList;
        this.emptyText = emptyText;
    }

    /**
     * Inflates with a null parent and no attach, so the root gets no layout params from a parent.
     * It is wrapped in ListFrameBinding with a null binding component.
     */
    public static RecyclerListBinding inflate(LayoutInflater inflater) {
        return new ListFrameBinding(null, inflater.inflate(R.layout.activity_users, null, false));
    }
}
