package com.dalratia.dinolearning.test.databinding

import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView

/** View binding of layout fragment_onboarding (no binding processor runs in this build). */
class FragmentOnboardingBinding(
    private val rootView: LinearLayout,
    val animationView: LottieAnimationView,
    val backgroundLayout: LinearLayout,
    val textDescription: TextView,
    val textSubDescription: TextView,
    val textTitle: TextView
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
