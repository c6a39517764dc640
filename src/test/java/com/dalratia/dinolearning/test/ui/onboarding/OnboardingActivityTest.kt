/*
 * Runs OnboardingActivity under Robolectric and presses its one button six times: five clicks move
 * the pager from item 0 to item 5 without starting any activity, and the sixth starts MainActivity
 * and finishes onboarding.
 */
package com.dalratia.dinolearning.test.ui.onboarding

import android.os.Looper
import android.widget.Button
import androidx.viewpager2.widget.ViewPager2
import com.dalratia.dinolearning.test.MainActivity
import com.dalratia.dinolearning.test.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The button walks the six onboarding pages, then opens MainActivity. */
@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {

    @Test
    fun buttonWalksThePagesThenOpensMain() {
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val button = onboarding.findViewById<Button>(R.id.button)
        repeat(5) {
            assertNull(shadowOf(onboarding).nextStartedActivity)
            button.performClick()
            // Runs what the click queued on the main looper before the next loop's check reads the
            // state.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Item 5 is the last of six pages, counted from 0.
        assertEquals(5, onboarding.findViewById<ViewPager2>(R.id.view_pager).currentItem)
        assertEquals("finish", button.text)

        button.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(onboarding).nextStartedActivity.component!!.className)
        assertTrue(onboarding.isFinishing)
    }
}
