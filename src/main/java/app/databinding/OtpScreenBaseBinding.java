/*
 * Holds the views of the OTP and password screen as final fields that the constructor sets once.
 * Subclasses must therefore supply every view in the constructor's parameter order, which differs
 * from the field declaration order. Nothing here does more than assign. The 0 passed to
 * ViewDataBinding declares that no local fields are observed.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

/**
 * Base for the OTP screen binding (activity_forget_password). It holds 27 view fields, all present in
 * its layout.
 */
public   abstract class OtpScreenBaseBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.LinearLayout mFooter;
    public final android.widget.ImageView mBackButton;
    public final android.widget.FrameLayout mFrameTop;
    public final android.widget.TextView mLabelOne;
    public final android.widget.TextView mLabelTwo;
    public final android.widget.TextView mLabelThree;
    public final android.widget.ImageView mLogo;
    public final android.widget.FrameLayout mFrameBottom;
    public final android.widget.EditText mInputThree;
    public final android.widget.ImageView mIconOne;
    public final android.widget.ImageView mIconTwo;
    public final android.widget.EditText mInputTwo;
    public final android.widget.LinearLayout mKeypad;
    public final android.widget.TextView mTitle;
    public final android.widget.ImageView mArrowTwo;
    public final android.widget.ImageView mIconFive;
    public final android.widget.ImageView mIconFour;
    public final android.widget.TextView mMessage;
    public final android.widget.ProgressBar mProgressTwo;
    public final com.otpview.OTPTextView mOtpView;
    public final android.widget.EditText mInputOne;
    public final android.widget.ProgressBar mProgressOne;
    public final android.widget.ImageView mIconThree;
    public final android.widget.TextView mHint;
    public final android.widget.ImageView mArrowOne;
    public final android.widget.LinearLayout mPanelTwo;
    public final android.widget.LinearLayout mPanelOne;
    /**
     * Subclasses pass views positionally, so this parameter order is the contract. Many
     * neighbouring parameters share a type; for example, mIconOne to mIconFive are five ImageViews
     * in a row. Swapping two of them still compiles and quietly puts views into the wrong fields.
     * A type mismatch, by contrast, fails at the subclass's cast.
     */
    public OtpScreenBaseBinding(Object _bindingComponent, View _root
        , android.widget.ImageView mBackButton
        , android.widget.FrameLayout mFrameTop
        , android.widget.FrameLayout mFrameBottom
        , android.widget.ImageView mLogo
        , android.widget.TextView mTitle
        , android.widget.EditText mInputOne
        , android.widget.LinearLayout mKeypad
        , android.widget.TextView mHint
        , android.widget.TextView mMessage
        , com.otpview.OTPTextView mOtpView
        , android.widget.EditText mInputTwo
        , android.widget.ImageView mIconOne
        , android.widget.ImageView mIconTwo
        , android.widget.ImageView mIconThree
        , android.widget.ImageView mIconFour
        , android.widget.ImageView mIconFive
        , android.widget.ProgressBar mProgressOne
        , android.widget.ProgressBar mProgressTwo
        , android.widget.EditText mInputThree
        , android.widget.LinearLayout mPanelOne
        , android.widget.LinearLayout mPanelTwo
        , android.widget.ImageView mArrowOne
        , android.widget.ImageView mArrowTwo
        , android.widget.TextView mLabelOne
        , android.widget.TextView mLabelTwo
        , android.widget.TextView mLabelThree
        , android.widget.LinearLayout mFooter
    ) {
        // 0 local observable fields, so ViewDataBinding tracks no field changes for this binding.
        super(_bindingComponent, _root, 0);
        this.mBackButton = mBackButton;
        this.mFrameTop = mFrameTop;
        this.mFrameBottom = mFrameBottom;
        this.mLogo = mLogo;
        this.mTitle = mTitle;
        this.mInputOne = mInputOne;
        this.mKeypad = mKeypad;
        this.mHint = mHint;
        this.mMessage = mMessage;
        this.mOtpView = mOtpView;
        this.mInputTwo = mInputTwo;
        this.mIconOne = mIconOne;
        this.mIconTwo = mIconTwo;
        this.mIconThree = mIconThree;
        this.mIconFour = mIconFour;
        this.mIconFive = mIconFive;
        this.mProgressOne = mProgressOne;
        this.mProgressTwo = mProgressTwo;
        this.mInputThree = mInputThree;
        this.mPanelOne = mPanelOne;
        this.mPanelTwo = mPanelTwo;
        this.mArrowOne = mArrowOne;
        this.mArrowTwo = mArrowTwo;
        this.mLabelOne = mLabelOne;
        this.mLabelTwo = mLabelTwo;
        this.mLabelThree = mLabelThree;
        // mFooter is assigned last, matching its place as the final constructor parameter.
        this.mFooter = mFooter;
    }
}
