/*
 * Stores typed references to a panel's RelativeLayout, two Lottie animations, a constraint layout,
 * three icons, three image buttons, two material buttons and a title, each set once in the
 * constructor and final afterwards. Its inflate() builds the view tree and wraps it in a
 * ControlPanelBinding, whose constructors find the views and pass them up in this constructor's
 * parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class AbstractControlPanelBinding extends ViewDataBinding {

  public AbstractControlPanelBinding(Object _bindingComponent, View _root,
      RelativeLayout rootView, LottieAnimationView animationStart,
      LottieAnimationView animationEnd, ConstraintLayout contentLayout,
      AppCompatImageView iconFirst, AppCompatImageView iconSecond, AppCompatImageView iconThird,
      ImageButton buttonFirst, ImageButton buttonSecond, ImageButton buttonThird,
      MaterialButton actionButton, MaterialButton cancelButton, TextView titleText) {
    // Passes 0 as the count of observable local fields, so no field changes are tracked.
    super(_bindingComponent, _root, 0);
    this.rootView = rootView;
    this.animationStart = animationStart;
    this.animationEnd = animationEnd;
    this.contentLayout = contentLayout;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.buttonThird = buttonThird;
    this.actionButton = actionButton;
    this.cancelButton = cancelButton;
    this.titleText = titleText;
  }

  // views
  public final RelativeLayout rootView;
  public final LottieAnimationView animationStart;
  public final LottieAnimationView animationEnd;
  public final ConstraintLayout contentLayout;
  public final AppCompatImageView iconFirst;
  public final AppCompatImageView iconSecond;
  public final AppCompatImageView iconThird;
  public final ImageButton buttonFirst;
  public final ImageButton buttonSecond;
  public final ImageButton buttonThird;
  public final MaterialButton actionButton;
  public final MaterialButton cancelButton;
  public final TextView titleText;

  public static final int DEFAULT_INDEX = 0;

    public static AbstractControlPanelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating against parent lets the inflater build LayoutParams for that parent type,
        // while attachToRoot false leaves the view unattached; a null parent is also accepted
        // here.
        View view = inflater.inflate(com.dalratia.dinolearning.test.R.layout.fragment_game_true_or_false, parent, false);
        // The view is added by hand only when asked; attachToParent true with a null parent throws
        // a NullPointerException from addView().
        if (attachToParent) parent.addView(view);
        // ControlPanelBinding gets a null binding component, maps the views and, through
        // invalidateAll(), schedules the first rebind.
        return new ControlPanelBinding(null, view);
    }
}
