package com.dalratia.dinolearning.test.databinding

import android.widget.Button
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/** View binding of layout activity_onboarding (no binding processor runs in this build). */
class ActivityOnboardingBinding(
    private val rootView: RelativeLayout,
    val button: Button,
    val tabLayout: TabLayout,
    val viewPager: ViewPager2
) : ViewBinding {
    override fun getRoot(): RelativeLayout = rootView
}
