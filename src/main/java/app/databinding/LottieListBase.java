package app.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base of LottieListBinding (activity_grade_book): the views it hands on, set once.
 */
public abstract class LottieListBase extends ViewDataBinding {
    public final LottieAnimationView lottieView;
    public final ImageView iconImage;
    public final ExpandableListView expandableList;
    public final ImageView image;
    public final LinearLayout formContainer;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;

    public LottieListBase(Object bindingComponent, View root, LottieAnimationView lottieView, ImageView iconImage,
                          ExpandableListView expandableList, ImageView image, LinearLayout formContainer, TextView firstText,
                          TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText) {
        super(bindingComponent, root, 0);
        this.lottieView = lottieView;
        this.iconImage = iconImage;
        this.expandableList = expandableList;
        this.image = image;
        this.formContainer = formContainer;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }
}
