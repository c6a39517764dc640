/*
 * Holds a PIN pad's nine MaterialButtons and its EditText as public final fields, with the
 * RelativeLayout root returned by getRoot. The constructor stores each reference as given and does
 * no lookup or validation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalratia.dinolearning.test.R;
import com.google.android.material.button.MaterialButton;

/** View binding for layout/-, as the view-binding generator writes it (no processor runs here). */
public final class PinBarBinding implements ViewBinding {
  private final RelativeLayout rootView;
  public final MaterialButton button1;
  public final MaterialButton button2;
  public final MaterialButton button3;
  public final MaterialButton button4;
  public final MaterialButton button5;
  public final MaterialButton button6;
  public final MaterialButton button7;
  public final MaterialButton button8;
  public final MaterialButton button9;
  public final EditText pinInput;

  /**
   * The nine button arguments are positional and share one type, so a caller must pass them in
   * name order. A swap compiles and silently points two fields at each other's views.
   */
  public PinBarBinding(RelativeLayout rootView, MaterialButton button1, MaterialButton button2, MaterialButton button3, MaterialButton button4, MaterialButton button5, MaterialButton button6, MaterialButton button7, MaterialButton button8, MaterialButton button9, EditText pinInput) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.pinInput = pinInput;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

}
