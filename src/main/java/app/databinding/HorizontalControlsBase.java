/*
 * Serves as the abstract binding base for the horizontal controls layout, holding eleven view
 * references as public final fields. Its static inflate method creates the layout unattached, adds
 * it to the parent if asked, and passes the root to the HorizontalControlsBinding constructor.
 * That constructor finds the child views and hands them back to this class's constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalratia.dinolearning.test.views.HorizontalLinearLayoutForProportionalContent;
import com.google.android.material.button.MaterialButton;

public abstract class HorizontalControlsBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    // views
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView imageOne;
    public final AppCompatImageView imageTwo;
    public final AppCompatImageView imageThree;
    public final AppCompatImageView imageFour;
    public final AppCompatImageView imageFive;
    public final ImageButton backButton;
    public final ImageButton menuButton;
    public final MaterialButton actionButton;
    public final LinearLayout linearContainer;
    public final HorizontalLinearLayoutForProportionalContent contentHorizontal;

    static {
        DEFAULT_VALUE = 0;
    }

    //constructor

    public HorizontalControlsBase(Object _bindingComponent, View _root, ConstraintLayout rootLayout, AppCompatImageView imageOne, AppCompatImageView imageTwo, AppCompatImageView imageThree, AppCompatImageView imageFour, AppCompatImageView imageFive, ImageButton backButton, ImageButton menuButton, MaterialButton actionButton, LinearLayout linearContainer, HorizontalLinearLayoutForProportionalContent contentHorizontal) {
        // 0 tells ViewDataBinding that this binding observes no fields.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.actionButton = actionButton;
        this.linearContainer = linearContainer;
        this.contentHorizontal = contentHorizontal;
    }

    public static HorizontalControlsBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout root rather than the
        // parent, and that root is what the binding must receive.
        View view = inflater.inflate(com.dalratia.dinolearning.test.R.layout.fragment_game_audio_to_pictures, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it.
        // When it is false, parent only supplies layout params and may be null.
        if (attachToParent) parent.addView(view);
        // The binding gets a null component and the root view, which is already attached if
        // requested; its constructor maps the child views from that root.
        return new HorizontalControlsBinding(null, view);
    }
}
