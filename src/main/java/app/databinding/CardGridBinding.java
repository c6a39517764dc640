/*
 * Holds typed references to the views of one layout: four MaterialCardViews, three FrameLayouts,
 * three LinearLayouts, an ImageView and ten TextViews. The constructor sets each of them once, and
 * callers then read the public fields directly. A subclass finds the views and passes them up. The
 * static inflate asks DataBindingUtil to inflate the layout and build the concrete binding. No
 * observable fields are tracked, because the field count handed to ViewDataBinding is zero.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public abstract class CardGridBinding extends ViewDataBinding {
    /**
     * Number of observable local fields this binding listens to. It is fixed at zero in the static
     * block and given to the ViewDataBinding constructor, so the base class sets up no field
     * observers.
     */
    public static final int LOCAL_FIELD_COUNT;

    public final MaterialCardView cardSecond;
    public final MaterialCardView cardFourth;
    public final TextView labelSixth;
    public final TextView labelSeventh;
    public final TextView labelFifth;
    public final LinearLayout rowSecond;
    public final FrameLayout frameFirst;
    public final ImageView iconImage;
    public final TextView labelSecond;
    public final TextView labelFourth;
    public final TextView headerText;
    public final TextView labelThird;
    public final LinearLayout contentLayout;
    public final FrameLayout frameSecond;
    public final MaterialCardView cardThird;
    public final MaterialCardView cardFirst;
    public final LinearLayout rowFirst;
    public final FrameLayout frameThird;
    public final TextView labelFirst;
    public final TextView valueSecond;
    public final TextView valueFirst;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The parameter order differs from the field declaration order, and each argument is stored in
     * the field of the same name. A subclass must pass views in exactly this list's order.
     * Swapping two views of the same type, such as two TextViews, would still compile but would
     * wire the wrong view.
     */
    public CardGridBinding(Object component, View root, LinearLayout contentLayout, MaterialCardView cardFirst, MaterialCardView cardSecond, MaterialCardView cardThird, MaterialCardView cardFourth, FrameLayout frameFirst, FrameLayout frameSecond, FrameLayout frameThird, TextView headerText, ImageView iconImage, LinearLayout rowFirst, LinearLayout rowSecond, TextView valueFirst, TextView valueSecond, TextView labelFirst, TextView labelSecond, TextView labelThird, TextView labelFourth, TextView labelFifth, TextView labelSixth, TextView labelSeventh) {
        super(component, root, LOCAL_FIELD_COUNT);
        this.contentLayout = contentLayout;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.cardFourth = cardFourth;
        this.frameFirst = frameFirst;
        this.frameSecond = frameSecond;
        this.frameThird = frameThird;
        this.headerText = headerText;
        this.iconImage = iconImage;
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
        this.valueFirst = valueFirst;
        this.valueSecond = valueSecond;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.labelFifth = labelFifth;
        this.labelSixth = labelSixth;
        this.labelSeventh = labelSeventh;
    }

    /**
     * Inflates activity_subscription_plans; the app's data-binding mapper builds the binding.
     */
    public static CardGridBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attach set to false, the view tree comes back detached. The
        // caller must add getRoot() to a window or parent itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.dalratia.dinolearning.test.R.layout.activity_subscription_plans, null, false);
    }
}
