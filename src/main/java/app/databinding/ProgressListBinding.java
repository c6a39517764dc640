package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Base of ProgressListBindingImpl (activity_test_result_detail): the views it hands on, set once.
 */
public abstract class ProgressListBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final CircularProgressIndicator progressIndicator;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final LinearLayout progressBar;
    public final RecyclerView recyclerView;
    public final TextView firstText;
    public final TextView titleTextHighest;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    public ProgressListBinding(Object bindingComponent, View root, ImageView imageView, CircularProgressIndicator progressIndicator,
                               ImageView firstImage, ImageView secondImage, LinearLayout progressBar, RecyclerView recyclerView,
                               TextView firstText, TextView titleTextHighest, TextView secondText, TextView thirdText, TextView fourthText) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.progressIndicator = progressIndicator;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.titleTextHighest = titleTextHighest;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
