/*
 * Holds six view references: a FrameLayout, an OTPTextView, an EditText, a ProgressBar, an
 * ImageView and a message TextView. Each is assigned once by the constructor and read directly by
 * callers. The local field count handed to the base class is zero, so no observable fields are
 * watched.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.otpview.OTPTextView;

public abstract class OtpInputBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final ImageView imageView;
    public final OTPTextView otpInput;
    public final ProgressBar progressBar;
    public final FrameLayout frame;
    public final EditText editText;
    public final TextView messageText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Each argument is stored in the field of the same name, so a subclass must keep this
     * parameter order.
     */
    public OtpInputBinding(Object component, View root, FrameLayout frame, OTPTextView otpInput, EditText editText, ProgressBar progressBar, ImageView imageView, TextView messageText) {
        super(component, root, LOCAL_FIELD_COUNT);
        this.frame = frame;
        this.otpInput = otpInput;
        this.editText = editText;
        this.progressBar = progressBar;
        this.imageView = imageView;
        this.messageText = messageText;
    }
}
