/*
 * Holds final references to a frame, an icon, two text views and an OTPTextView, filled once by
 * the constructor that OtpEntryBinding calls.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.otpview.OTPTextView;

public abstract class AbstractOtpBinding extends ViewDataBinding {

  /**
   * Root comes first and the binding component last, unlike the sibling bindings; hintText and
   * errorText share a type, so swapping them still compiles.
   */
  public AbstractOtpBinding(View _root, FrameLayout containerFrame, ImageView iconImage,
      TextView hintText, TextView errorText, OTPTextView codeInput, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.containerFrame = containerFrame;
    this.codeInput = codeInput;
    this.hintText = hintText;
    this.errorText = errorText;
  }

  // views
  public final ImageView iconImage;
  public final FrameLayout containerFrame;
  public final OTPTextView codeInput;
  public final TextView hintText;
  public final TextView errorText;
}
