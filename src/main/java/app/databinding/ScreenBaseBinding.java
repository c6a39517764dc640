/*
 * Holds twelve views shared by screen bindings as final fields that the constructor assigns once,
 * in its parameter order rather than field order. inflate inflates the activity_edit_user layout
 * with no parent and returns a FragmentLessonBinding. That subclass maps ids to slots and passes
 * the views back through this constructor. The 0 passed to ViewDataBinding declares no observable
 * fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;


/**
 * Shared base for screen bindings.
 */
public   abstract class ScreenBaseBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final com.airbnb.lottie.LottieAnimationView mAnimation;
    public final androidx.cardview.widget.CardView mClose;
    public final android.widget.TextView mCountText;
    public final android.widget.EditText mInput;
    public final android.widget.ImageView mIcon;
    public final android.widget.FrameLayout mProgress;
    public final androidx.recyclerview.widget.RecyclerView mRecycler;
    public final android.widget.TextView mSubtitle;
    public final android.widget.RadioGroup mOptionGroup;
    public final android.widget.RadioButton mOptionA;
    public final android.widget.RadioButton mOptionB;
    public final android.widget.TextView mTitleText;
    public static final int ROOT_INDEX = 0;
    /**
     * Callers pass views positionally, and several parameters share a type: three TextViews and
     * two RadioButtons. Swapping two of the same type compiles and misassigns the views.
     * FragmentLessonBinding is the shown subclass that depends on this order.
     */
    public ScreenBaseBinding(Object _bindingComponent, View _root
        , android.widget.TextView mTitleText
        , android.widget.ImageView mIcon
        , android.widget.TextView mSubtitle
        , androidx.cardview.widget.CardView mClose
        , android.widget.TextView mCountText
        , android.widget.EditText mInput
        , com.airbnb.lottie.LottieAnimationView mAnimation
        , android.widget.FrameLayout mProgress
        , android.widget.RadioGroup mOptionGroup
        , android.widget.RadioButton mOptionA
        , android.widget.RadioButton mOptionB
        , androidx.recyclerview.widget.RecyclerView mRecycler
    ) {
        // 0 local observable fields are registered with ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.mTitleText = mTitleText;
        this.mIcon = mIcon;
        this.mSubtitle = mSubtitle;
        this.mClose = mClose;
        this.mCountText = mCountText;
        this.mInput = mInput;
        this.mAnimation = mAnimation;
        this.mProgress = mProgress;
        this.mOptionGroup = mOptionGroup;
        this.mOptionA = mOptionA;
        this.mOptionB = mOptionB;
        this.mRecycler = mRecycler;
    }

    /**
     * The result is not attached to any parent, so the caller must add getRoot() to a container.
     * The static return type is the base, so subclass members require a cast.
     */
    public static ScreenBaseBinding inflate(LayoutInflater inflater) {
        return new FragmentLessonBinding(null, inflater.inflate(com.dalratia.dinolearning.test.R.layout.activity_edit_user, null, false));
    }
}
