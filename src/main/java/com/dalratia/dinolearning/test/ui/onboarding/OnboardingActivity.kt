/*
 * Runs a six-page onboarding flow. It inflates the layout by hand, connects a ViewPager2 to
 * OnboardingViewPagerAdapter, and attaches a TabLayout as the page indicator. A page-change
 * callback restyles the one button for each page. The button's click handler either moves forward
 * one page or, on the last page, starts MainActivity and finishes this task. binding is assigned
 * in onCreate, and both the callbacks and getItem dereference it.
 */
package com.dalratia.dinolearning.test.ui.onboarding

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.Button
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import androidx.viewbinding.ViewBindings
import com.dalratia.dinolearning.test.MainActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dalratia.dinolearning.test.databinding.ActivityOnboardingBinding
import com.dalratia.dinolearning.R

class OnboardingActivity : AppCompatActivity() {

    /**
     * lateinit and set once in onCreate; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityOnboardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate the layout and look up its views by ID
        val view = layoutInflater.inflate(R.layout.activity_onboarding, null, false)
        // Each lookup throws with the resource name when an ID is missing, so a layout mismatch
        // fails at startup instead of at first use.
        val buttonView = ViewBindings.findChildViewById<android.view.View>(view, R.id.button) as Button?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.button))
        val tabLayoutView = ViewBindings.findChildViewById<android.view.View>(view, R.id.tab_layout) as TabLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tab_layout))
        val viewPagerView = ViewBindings.findChildViewById<android.view.View>(view, R.id.view_pager) as ViewPager2?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.view_pager))
        // The cast assumes the root of activity_onboarding is a RelativeLayout; any other root
        // throws ClassCastException here.
        val rootView = view as RelativeLayout
        binding = ActivityOnboardingBinding(rootView, buttonView, tabLayoutView, viewPagerView)
        setContentView(binding.root)


        // The activity is passed twice: once as the FragmentActivity that hosts the page fragments
        // and once as the Context the adapter reads strings from.
        val viewPagerAdapter = OnboardingViewPagerAdapter(this, this)
        val viewPager = binding.viewPager
        val tabLayout = binding.tabLayout

        viewPager.adapter = viewPagerAdapter
        // Keeps one neighbouring page on each side created, so the next page's animation is
        // already built when the user swipes.
        viewPager.offscreenPageLimit = 1

        // The empty configurator adds tabs with no text or icon, so they act only as position
        // dots; attach needs the adapter already set, which is why it comes after the adapter
        // assignment.
        TabLayoutMediator(tabLayout, viewPager) { _, _ -> }.attach()


        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            // Left empty; only page selection matters here.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            // Button colours match the page background: white button on the blue pages, blue
            // button on the white pages 4 and 5, so a jump by tab indicator shows the right ones.
            override fun onPageSelected(position: Int) {
                // Positions outside 0 to 5 match no branch and leave the button unchanged. The
                // "finish" label on page 5 is only visual, because the click handler decides by
                // item count.
                when (position) {
                    0 -> {
                        binding.button.apply {
                            setBackgroundColor(Color.parseColor("#FFFFFF"))
                            setTextColor(Color.parseColor("#2F80ED"))
                            text = "next"
                        }

                    }
                    in 1..3 -> {
                        binding.button.apply {
                            setBackgroundColor(Color.parseColor("#FFFFFF"))
                            setTextColor(Color.parseColor("#2F80ED"))
                            text = "next"
                        }
                    }
                    4 -> {
                        binding.button.apply {
                            setBackgroundColor(Color.parseColor("#2F80ED"))
                            setTextColor(Color.parseColor("#FFFFFF"))
                            text = "next"
                        }
                    }
                    5 -> {
                        binding.button.apply {
                            setBackgroundColor(Color.parseColor("#2F80ED"))
                            setTextColor(Color.parseColor("#FFFFFF"))
                            text = "finish"
                        }
                    }
                }
            }
        })

        // With itemCount 6 the last index is 5. On pages 0 to 4 a click scrolls smoothly to the
        // next page, and on page 5 it opens MainActivity. If the adapter were null the bound would
        // be 0, so every click would take the else branch.
        binding.button.setOnClickListener {
            if (getItem() < (viewPager.adapter?.let {
                    it.itemCount - 1
                } ?: 0)) {
                viewPager.setCurrentItem(getItem() + 1, true)
            } else {

                // Open MainActivity in a cleared task
                val intent = Intent(this, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK

                // Start the MainActivity
                startActivity(intent)

                // Finish this activity and the activities below it with the same affinity
                finishAffinity()
            }
        }
    }

    /**
     * Reads the pager's current index live; the click handler calls it once for the comparison and
     * once for the target page.
     */
    private fun getItem(): Int {
        return binding.viewPager.currentItem
    }
}
