/*
 * Supplies the six onboarding pages to ViewPager2 by position, each built through
 * OnboardingFragment.newInstance from localized strings, a raw animation and a colour-scheme flag.
 * Pages 0 to 3 use the blue scheme and pages 4 and 5 the white one, which the activity's button
 * colours mirror. Passing "" for a text hides that block on the page.
 */
package com.dalratia.dinolearning.test.ui.onboarding

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalratia.dinolearning.test.R

class OnboardingViewPagerAdapter(
    fragmentActivity: FragmentActivity, private val context: Context
) : FragmentStateAdapter(fragmentActivity) {
    /**
     * Called by FragmentStateAdapter whenever a page needs a fragment, returning a new instance
     * each time; position 5 and any unexpected position fall into the else branch.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> OnboardingFragment.newInstance(
                context.getString(R.string.title_onboarding_1),
                context.getString(R.string.title_onboarding_1_des),
                context.getString(R.string.title_onboarding_1_des_2),
                R.raw.onboarding_1,
                true
            )
            1 -> OnboardingFragment.newInstance(
                context.getString(R.string.onboarding_2),
                "",
                context.getString(R.string.onboarding_2_des),
                R.raw.onboarding_2,
                true
            )
            2 -> OnboardingFragment.newInstance(
                context.getString(R.string.onboarding_3),
                "",
                context.getString(R.string.onboarding_3_des),
                R.raw.onboarding_3,
                true
            )
            3 -> OnboardingFragment.newInstance(
                "",
                "",
                context.getString(R.string.onboarding_4_des),
                R.raw.onboarding_4,
                true

            )
            4 -> OnboardingFragment.newInstance(
                "",
                "",
                context.getString(R.string.onboarding_5_des),
                R.raw.onboarding_5,
                false
            )
            else -> OnboardingFragment.newInstance(
                context.getString(R.string.onboarding_6),
                context.getString(R.string.onboarding_6_des),
                context.getString(R.string.get_started),
                R.raw.onboarding_6,
                false
            )

        }
    }


    /**
     * The count must stay equal to the number of cases, 0 to 5; the activity treats itemCount
     * minus 1, here 5, as the last page.
     */
    override fun getItemCount(): Int {
        return 6
    }
}
