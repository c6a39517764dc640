/*
 * Supplies the two pages of a ViewPager2: position 0 is the test results list and position 1 is
 * the practice time list. The item count of 2 keeps positions in that range, and any other
 * position throws.
 */
package com.dalratia.dinolearning.test.ui.dashboard.progress

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> TestResultsListFragment()
            1 -> PracticeTimeListFragment()
            else -> throw IllegalStateException("Unexpected position $position")
        }
    }

    override fun getItemCount(): Int {
        return 2
    }
}
