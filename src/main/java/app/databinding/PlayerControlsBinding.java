/*
 * Holds the views of a media player's control panel in final fields for direct access. Most fields
 * come straight from constructor arguments that a subclass casts out of its mapped view slots.
 * overlayView and selectedCourseIcon are instead looked up by id inside the given root at
 * construction time. Nothing here reads or changes the views after the constructor returns.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalratia.dinolearning.test.views.CircularFrameView;
import com.dalratia.dinolearning.test.views.TextViewWithDot;
import com.google.android.material.button.MaterialButton;

/**
 * Stores 25 player-control views in final fields set only by the constructor. It passes 0 as the
 * third superclass argument.
 */
public abstract class PlayerControlsBinding extends ViewDataBinding {


    public final androidx.appcompat.widget.AppCompatTextView title;
    public final androidx.appcompat.widget.AppCompatTextView subtitle;
    public final ImageView fullscreenIcon;
    public final TextView timeText;
    public final TextViewWithDot dotText;
    public final RelativeLayout controls;
    public final RelativeLayout leftPanel;
    public final RelativeLayout rightPanel;
    public final SeekBar seekBar;
    public final LinearLayout row1;
    public final androidx.appcompat.widget.AppCompatImageView icon1;
    public final LinearLayout row2;
    public final androidx.appcompat.widget.AppCompatImageView icon2;
    public final LinearLayout row3;
    public final androidx.appcompat.widget.AppCompatImageView icon3;
    public final androidx.appcompat.widget.AppCompatTextView label;
    public final androidx.appcompat.widget.AppCompatTextView durationText;
    public final ImageView rewindIcon;
    public final ImageView forwardIcon;
    public final MaterialButton playButton;
    public final MaterialButton actionButton;
    public final FrameLayout frame;
    public final FrameLayout bufferFrame;
    /**
     * Filled from the constructor's animationView parameter.
     */
    public final LottieAnimationView avatarGif;
    /**
     * Filled by findViewById rather than by a parameter, so it is null when the root holds no view
     * with that id.
     */
    public final View overlayView;
    public final ImageView selectedCourseIcon;
    public final CircularFrameView circleFrame;

    /**
     * Takes 25 view arguments whose order does not match the field order, and several of them
     * share a type. leftPanel and rightPanel are both RelativeLayout, the three rows are
     * LinearLayout and the three icons are AppCompatImageView, so a swap among them compiles but
     * binds the wrong view. _root must be non-null, since it is searched for the two looked-up
     * views.
     */
    public PlayerControlsBinding(Object _bindingComponent, View _root,
                                    AppCompatTextView title,
                                    FrameLayout frame,
                                    RelativeLayout controls,
                                    ImageView fullscreenIcon,
                                    TextView timeText,
                                    MaterialButton playButton,
                                    FrameLayout bufferFrame,
                                    ImageView rewindIcon, ImageView forwardIcon,
                                    TextViewWithDot dotText,
                                    RelativeLayout leftPanel,
                                    RelativeLayout rightPanel,
                                    LottieAnimationView animationView,
                                    CircularFrameView circleFrame,
                                    AppCompatTextView subtitle,
                                    AppCompatTextView label,
                                    LinearLayout row1, AppCompatImageView icon1, LinearLayout row2, AppCompatImageView icon2, LinearLayout row3, AppCompatImageView icon3,
                                    AppCompatTextView durationText,
                                    MaterialButton actionButton,
                                    SeekBar seekBar) {
        super(_bindingComponent, _root, 0);
        this.title = title;
        this.frame = frame;
        this.controls = controls;
        this.fullscreenIcon = fullscreenIcon;
        this.timeText = timeText;
        this.playButton = playButton;
        this.bufferFrame = bufferFrame;
        this.rewindIcon = rewindIcon;
        this.forwardIcon = forwardIcon;
        this.dotText = dotText;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.avatarGif = animationView;
        // Searches _root's subtree after super() has run. The result is stored even when it is
        // null, so callers must check this field and selectedCourseIcon before use.
        this.overlayView = _root.findViewById(com.dalratia.dinolearning.test.R.id.overlayView);
        this.selectedCourseIcon = _root.findViewById(com.dalratia.dinolearning.test.R.id.selectedCourseIcon);
        this.circleFrame = circleFrame;
        this.subtitle = subtitle;
        this.label = label;
        this.row1 = row1;
        this.icon1 = icon1;
        this.row2 = row2;
        this.icon2 = icon2;
        this.row3 = row3;
        this.icon3 = icon3;
        this.durationText = durationText;
        this.actionButton = actionButton;
        this.seekBar = seekBar;
    }
}
