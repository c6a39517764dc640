/*
 * Exposes the views of a Lottie animation card as final fields, and its inflate method builds the
 * concrete LottieCardLayoutBinding from the fragment_game_audio_to_texts layout. Inflation goes
 * through the subclass's two-argument constructor. That constructor maps the view tree into slots
 * and passes each view up to the constructor here, so the fields are set once and never change
 * afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalratia.dinolearning.test.views.CircularFrameView;
import com.dalratia.dinolearning.test.views.VerticalLinearLayoutForProportionalContent;
import com.google.android.material.button.MaterialButton;

/**
 * Stores fourteen card views in final fields. LOCAL_FIELD_COUNT, 0, goes as the third superclass
 * argument.
 */
public abstract class LottieCardBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;
    public final androidx.appcompat.widget.AppCompatImageView backIcon;
    public final androidx.appcompat.widget.AppCompatImageView nextIcon;
    public final androidx.appcompat.widget.AppCompatImageView playIcon;
    public final androidx.appcompat.widget.AppCompatImageView pauseIcon;
    public final androidx.appcompat.widget.AppCompatImageView muteIcon;
    public final ImageButton closeButton;
    public final MaterialButton actionButton;
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    public final RelativeLayout footer;
    public final VerticalLinearLayoutForProportionalContent contentLayout;
    public final ImageView logoImage;
    public final LottieAnimationView animationView;
    public final CircularFrameView circleFrame;
    public final FrameLayout container;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The root parameter is stored in mainLayout, and the parameter order differs from the field
     * order. The five AppCompatImageView parameters share a type, so swapping playIcon and
     * pauseIcon at a call site would still compile but bind the wrong views.
     */
    public LottieCardBinding(Object _bindingComponent, View _root,
                                FrameLayout container,
                                CircularFrameView circleFrame,
                                ConstraintLayout root,
                                AppCompatImageView backIcon,
                                AppCompatImageView nextIcon,
                                AppCompatImageView playIcon,
                                AppCompatImageView pauseIcon,
                                AppCompatImageView muteIcon,
                                ImageButton closeButton,
                                MaterialButton actionButton,
                                RelativeLayout footer,
      VerticalLinearLayoutForProportionalContent contentLayout, ImageView logoImage,
                                LottieAnimationView animationView
    )   {
        super(_bindingComponent, _root, LOCAL_FIELD_COUNT);
        this.container = container;
        this.circleFrame = circleFrame;
        this.mainLayout = root;
        this.backIcon = backIcon;
        this.nextIcon = nextIcon;
        this.playIcon = playIcon;
        this.pauseIcon = pauseIcon;
        this.muteIcon = muteIcon;
        this.closeButton = closeButton;
        this.actionButton = actionButton;
        this.footer = footer;
        this.contentLayout = contentLayout;
        this.logoImage = logoImage;
        this.animationView = animationView;
    }

    /**
     * Inflates with attachToParent false so the parent only supplies layout parameters, then adds
     * the view itself when asked. With attachToParent true a null parent makes parent.addView
     * throw NullPointerException; with false a null parent is accepted. The binding is built with
     * a null component, which selects the subclass's two-argument constructor.
     */
    public static LottieCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(com.dalratia.dinolearning.test.R.layout.fragment_game_audio_to_texts, parent, false);
        if (attachToParent) parent.addView(view);
        return new LottieCardLayoutBinding(null, view);
    }
}
