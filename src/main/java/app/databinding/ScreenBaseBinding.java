package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Shared base for screen bindings. Every view field is nullable, so callers must check before use.
 */
public   abstract class ScreenBaseBinding extends androidx.databinding.ViewDataBinding {

    // views
    @Nullable
    public final com.airbnb.lottie.LottieAnimationView mAnimation;
    @Nullable
    public final androidx.cardview.widget.CardView mCard;
    @Nullable
    public final android.widget.TextView mCountText;
    @Nullable
    public final android.widget.EditText mInput;
    @Nullable
    public final android.widget.ImageView mIcon;
    @Nullable
    public final android.widget.FrameLayout mContainer;
    @Nullable
    public final androidx.recyclerview.widget.RecyclerView mRecycler;
    @Nullable
    public final android.widget.TextView mSubtitle;
    @Nullable
    public final android.widget.RadioGroup mOptionGroup;
    @Nullable
    public final android.widget.RadioButton mOptionA;
    @Nullable
    public final android.widget.RadioButton mOptionB;
    @Nullable
    public final android.widget.TextView mTitleText;
    public static final int ROOT_INDEX = 0;
    /**
     * Parameter order differs from field order. Subclasses pass views by position, so reordering
     * these parameters can silently swap views of the same type, such as the three TextViews or
     * the two RadioButtons.
     */
    public ScreenBaseBinding(Object _bindingComponent, View _root
        , android.widget.TextView mTitleText
        , android.widget.ImageView mIcon
        , android.widget.TextView mSubtitle
        , androidx.cardview.widget.CardView mCard
        , android.widget.TextView mCountText
        , android.widget.EditText mInput
        , com.airbnb.lottie.LottieAnimationView mAnimation
        , android.widget.FrameLayout mContainer
        , android.widget.RadioGroup mOptionGroup
        , android.widget.RadioButton mOptionA
        , android.widget.RadioButton mOptionB
        , androidx.recyclerview.widget.RecyclerView mRecycler
    ) {
        super(_bindingComponent, _root, 0);
        this.mTitleText = mTitleText;
        this.mIcon = mIcon;
        this.mSubtitle = mSubtitle;
        this.mCard = mCard;
        this.mCountText = mCountText;
        this.mInput = mInput;
        this.mAnimation = mAnimation;
        this.mContainer = mContainer;
        this.mOptionGroup = mOptionGroup;
        this.mOptionA = mOptionA;
        this.mOptionB = mOptionB;
        this.mRecycler = mRecycler;
    }
}
