/*
 * Holds direct references to a row of buttons and icons so callers reach them without lookups; a
 * concrete subclass has to supply the views and the binding behaviour that ViewDataBinding leaves
 * abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dalratia.dinolearning.test.views.HorizontalLinearLayoutForProportionalContent;

/**
 * Stores seven views in final fields. LOCAL_FIELD_COUNT, 0, goes as the third superclass argument.
 */
public abstract class HorizontalButtonsBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final HorizontalLinearLayoutForProportionalContent horizontalContent;
    public final com.google.android.material.button.MaterialButton backButton;
    public final ImageButton closeButton;
    public final AppCompatImageView icon2;
    public final AppCompatImageView icon1;
    public final AppCompatImageView icon3;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The parameters come in a different order from the fields, and the actionButton argument is
     * stored in the backButton field. The three AppCompatImageView parameters share a type, so
     * passing icon1 and icon2 in swapped positions still compiles but binds each to the other's
     * view.
     */
    public HorizontalButtonsBinding(
            Object _bindingComponent, View _root,
            com.google.android.material.button.MaterialButton actionButton,
            ImageButton closeButton,
            HorizontalLinearLayoutForProportionalContent horizontalContent,
            androidx.constraintlayout.widget.ConstraintLayout container,
            AppCompatImageView icon2,
            AppCompatImageView icon1,
            AppCompatImageView icon3
    )   {
        super(_bindingComponent, _root, LOCAL_FIELD_COUNT);

        this.backButton = actionButton;
        this.closeButton = closeButton;
        this.horizontalContent = horizontalContent;
        this.container = container;
        this.icon2 = icon2;
        this.icon1 = icon1;
        this.icon3 = icon3;
    }
}
