/*
 * Serves as the abstract binding base for the horizontal card layout. It holds fourteen view
 * references as public final fields that are set once in the constructor. A subclass finds the
 * views and passes them in; this class does no view lookup and no binding of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalratia.dinolearning.test.views.CircularFrameView;
import com.dalratia.dinolearning.test.views.HorizontalLinearLayoutForProportionalContent;
import com.google.android.material.button.MaterialButton;

public abstract class HorizontalCardBase extends ViewDataBinding {
    /**
     * Assigned 0 in the static block below; since it is final, that value stays fixed.
     */
    public static final int DEFAULT_VALUE;

    // views
    public final FrameLayout frame;
    public final CircularFrameView circleView;
    public final ConstraintLayout rootLayout;
    /**
     * imageOne to imageFive are five separate fields of the same type, so the subclass alone
     * decides which mapped slot each one gets.
     */
    public final AppCompatImageView imageOne;
    public final AppCompatImageView imageTwo;
    public final AppCompatImageView imageThree;
    public final AppCompatImageView imageFour;
    public final AppCompatImageView imageFive;
    public final ImageButton closeButton;
    public final MaterialButton submitButton;
    public final MaterialButton skipButton;
    public final HorizontalLinearLayoutForProportionalContent contentHorizontal;
    public final ImageView image;
    public final LottieAnimationView animation;

    static {
        DEFAULT_VALUE = 0;
    }

    //constructor

    public HorizontalCardBase(Object _bindingComponent, View _root, FrameLayout frame, CircularFrameView circleView, ConstraintLayout rootLayout, AppCompatImageView imageOne, AppCompatImageView imageTwo, AppCompatImageView imageThree, AppCompatImageView imageFour, AppCompatImageView imageFive, ImageButton closeButton, MaterialButton submitButton, MaterialButton skipButton, HorizontalLinearLayoutForProportionalContent contentHorizontal, ImageView image, LottieAnimationView animation) {
        // Passes 0 as the local field count, so this binding registers no observable fields with
        // ViewDataBinding.
        super(_bindingComponent, _root, 0);
        // Each view is stored exactly as passed, with no null check. The fields are final, so a
        // subclass must supply every view during construction and cannot replace one later.
        this.frame = frame;
        this.circleView = circleView;
        this.rootLayout = rootLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.closeButton = closeButton;
        this.submitButton = submitButton;
        this.skipButton = skipButton;
        this.contentHorizontal = contentHorizontal;
        this.image = image;
        this.animation = animation;
    }
}
