/*
 * Serves as the abstract binding base for the vertical card layout, holding thirteen view
 * references. These are a frame and a circular view, close and action buttons, the root, images
 * named start, center and end, a relative container, left and right content layouts, and left and
 * right images. The public final fields are set once in the constructor. This class looks up no
 * views, so a subclass must find and pass every one.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalratia.dinolearning.test.views.CircularFrameView;
import com.dalratia.dinolearning.test.views.VerticalLinearLayoutForProportionalContent;
import com.google.android.material.button.MaterialButton;

public abstract class VerticalCardBase extends ViewDataBinding {
    /**
     * Fixed at 0 by the static block below.
     */
    public static final int DEFAULT_VALUE;

    // views
    public final FrameLayout frame;
    public final CircularFrameView circleView;
    public final ImageButton closeButton;
    public final MaterialButton actionButton;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView imageStart;
    public final AppCompatImageView imageCenter;
    public final AppCompatImageView imageEnd;
    public final RelativeLayout containerRelative;
    public final VerticalLinearLayoutForProportionalContent contentLeft;
    public final AppCompatImageView imageLeft;
    public final AppCompatImageView imageRight;
    public final VerticalLinearLayoutForProportionalContent contentRight;

    static {
        DEFAULT_VALUE = 0;
    }

    //constructor

    public VerticalCardBase(Object _bindingComponent, View _root, FrameLayout frame, CircularFrameView circleView, ImageButton closeButton, MaterialButton actionButton, ConstraintLayout rootLayout, AppCompatImageView imageStart, AppCompatImageView imageCenter, AppCompatImageView imageEnd, RelativeLayout containerRelative, VerticalLinearLayoutForProportionalContent contentLeft, AppCompatImageView imageLeft, AppCompatImageView imageRight, VerticalLinearLayoutForProportionalContent contentRight) {
        // 0 means ViewDataBinding tracks no observable fields for this binding.
        super(_bindingComponent, _root, 0);
        // Each view is stored as given, with no check. Because the fields are final, a null passed
        // here stays null for the life of the binding.
        this.frame = frame;
        this.circleView = circleView;
        this.closeButton = closeButton;
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.imageStart = imageStart;
        this.imageCenter = imageCenter;
        this.imageEnd = imageEnd;
        this.containerRelative = containerRelative;
        this.contentLeft = contentLeft;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.contentRight = contentRight;
    }
}
