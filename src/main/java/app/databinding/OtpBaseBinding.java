package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Base with four views. Subclasses pass them in the order container, title, OTP view,
 * subtitle, which differs from field order.
 */
public   abstract class OtpBaseBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.FrameLayout mContainer;
    public final android.widget.TextView mSubtitle;
    public final com.otpview.OTPTextView mOtpView;
    public final android.widget.TextView mTitle;
    public static final int ROOT_INDEX = 0;
    public OtpBaseBinding(Object _bindingComponent, View _root
        , android.widget.FrameLayout mContainer
        , android.widget.TextView mTitle
        , com.otpview.OTPTextView mOtpView
        , android.widget.TextView mSubtitle
    ) {
        super(_bindingComponent, _root, 0);
        this.mContainer = mContainer;
        this.mTitle = mTitle;
        this.mOtpView = mOtpView;
        this.mSubtitle = mSubtitle;
    }
}
