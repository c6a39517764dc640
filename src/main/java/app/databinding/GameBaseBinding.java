/*
 * Declares the seven views a game screen exposes and assigns each one once in the constructor, so
 * every subclass must pass them in the constructor's parameter order. The static inflate method
 * inflates activity_game with no parent and wraps it in GameScreenBinding, which does the
 * id-to-view mapping and calls back into this constructor.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base for game screen bindings.
 */
public   abstract class GameBaseBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.button.MaterialButton mButton;
    @NonNull
    public final com.dalratia.dinolearning.test.views.TextViewWithDot mDotText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    @NonNull
    public final android.widget.ProgressBar mProgressBar;
    @NonNull
    public final com.dalratia.dinolearning.test.views.DiscreetGameProgressView mProgress;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView mAnimation;
    @NonNull
    public final android.widget.ImageView mIcon;
    public static final int ROOT_INDEX = 0;
    public GameBaseBinding(Object _bindingComponent, View _root
        , com.dalratia.dinolearning.test.views.DiscreetGameProgressView mProgress
        , androidx.constraintlayout.widget.ConstraintLayout mRoot
        , com.airbnb.lottie.LottieAnimationView mAnimation
        , android.widget.ImageView mIcon
        , com.google.android.material.button.MaterialButton mButton
        , android.widget.ProgressBar mProgressBar
        , com.dalratia.dinolearning.test.views.TextViewWithDot mDotText
    ) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.mProgress = mProgress;
        this.mRoot = mRoot;
        this.mAnimation = mAnimation;
        this.mIcon = mIcon;
        this.mButton = mButton;
        this.mProgressBar = mProgressBar;
        this.mDotText = mDotText;
    }

    /**
     * The layout is inflated without a parent and without attaching it. As a result, the caller
     * must add getRoot() to a container, and the root gets no layout params from a parent.
     */
    public static GameBaseBinding inflate(LayoutInflater inflater) {
        return new GameScreenBinding(null, inflater.inflate(com.dalratia.dinolearning.test.R.layout.activity_game, null, false));
    }
}
