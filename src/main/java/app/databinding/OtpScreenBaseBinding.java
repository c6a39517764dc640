package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Base for the OTP screen binding. It holds 27 view fields, and any of them may be null.
 */
public   abstract class OtpScreenBaseBinding extends androidx.databinding.ViewDataBinding {

    // views
    @Nullable
    public final android.widget.LinearLayout mFooter;
    @Nullable
    public final android.widget.ImageView mBackButton;
    @Nullable
    public final android.widget.FrameLayout mFrameTop;
    @Nullable
    public final android.widget.TextView mLabelOne;
    @Nullable
    public final android.widget.TextView mLabelTwo;
    @Nullable
    public final android.widget.TextView mLabelThree;
    @Nullable
    public final android.widget.ImageView mLogo;
    @Nullable
    public final android.widget.FrameLayout mFrameBottom;
    @Nullable
    public final android.widget.EditText mInputThree;
    @Nullable
    public final android.widget.ImageView mIconOne;
    @Nullable
    public final android.widget.ImageView mIconTwo;
    @Nullable
    public final android.widget.EditText mInputTwo;
    @Nullable
    public final android.widget.LinearLayout mKeypad;
    @Nullable
    public final android.widget.TextView mTitle;
    @Nullable
    public final android.widget.ImageView mArrowTwo;
    @Nullable
    public final android.widget.ImageView mIconFive;
    @Nullable
    public final android.widget.ImageView mIconFour;
    @Nullable
    public final android.widget.TextView mMessage;
    @Nullable
    public final android.widget.ProgressBar mProgressTwo;
    @Nullable
    public final com.otpview.OTPTextView mOtpView;
    @Nullable
    public final android.widget.EditText mInputOne;
    @Nullable
    public final android.widget.ProgressBar mProgressOne;
    @Nullable
    public final android.widget.ImageView mIconThree;
    @Nullable
    public final android.widget.TextView mHint;
    @Nullable
    public final android.widget.ImageView mArrowOne;
    @Nullable
    public final android.widget.LinearLayout mPanelTwo;
    @Nullable
    public final android.widget.LinearLayout mPanelOne;
    /**
     * The 27 views are passed by position and many share a type: nine ImageViews, six TextViews,
     * four LinearLayouts and three EditTexts. A subclass passing them in another order can still
     * compile but bind the wrong views, so keep this order in step with every caller.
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
        // Fields are assigned in parameter order. Their declaration order above has no effect.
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
        this.mFooter = mFooter;
    }
}
