/*
 * Serves as an abstract binding that holds an image and two text views. A static inflate method
 * builds an ItemHeaderBinding from a newly inflated layout that has no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.dalratia.dinolearning.R;

public abstract class ItemHeaderBase extends ViewDataBinding {
    // fields
    public final ImageView image;
    public final TextView titleText;
    public final TextView subtitleText;

    // methods
    public static ItemHeaderBase inflate(LayoutInflater inflater) {
        // The view is not attached to a parent, so the caller must add it.
        return new ItemHeaderBinding(null, inflater.inflate(R.layout.activity_help, null, false));
    }

    // constructors
    public ItemHeaderBase(View root, ImageView image, TextView titleText, TextView subtitleText, Object component) {
        // The component is the last parameter here but goes first to ViewDataBinding, with 0
        // observed fields.
        super(component, root, 0);
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
