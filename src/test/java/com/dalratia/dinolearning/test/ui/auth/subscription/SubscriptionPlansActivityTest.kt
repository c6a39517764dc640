package com.dalratia.dinolearning.test.ui.auth.subscription

import android.view.View
import android.widget.TextView
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.api.models.request.UserIdRequest
import com.dalratia.dinolearning.test.ui.dashboard.DashboardTestSupport
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The other version's plans screen runs through BillingRepository; with no store it stays unpaid. The trial offer follows the server's trial flag. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionPlansActivityTest {
    private val support = DashboardTestSupport()

    @After
    fun tearDown() = support.stop()

    @Test
    fun plansScreenOffersTheTrialSelectsAPlanAndBuysNothingWithoutAStore() {
        val id = support.signInParent()
        val activity = Robolectric.buildActivity(SubscriptionPlansActivity::class.java).setup().get()
        val subscribe = activity.findViewById<TextView>(R.id.subscribe_now)
        // The trial state comes from the server; the billing client's setup fails, and no prices come.
        support.waitFor { activity.findViewById<View>(R.id.progress_row).visibility == View.GONE }
        assertEquals(activity.getString(R.string.start_my_free_trial_week), subscribe.text)

        activity.findViewById<View>(R.id.annual_btn).performClick()
        assertEquals(SubscriptionPlansActivity.SELECTED_STROKE_WIDTH, activity.findViewById<MaterialCardView>(R.id.cv_annual).strokeWidth)
        subscribe.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)

        // Once the trial is recorded as used, the screen offers the plans without it.
        runBlocking { support.api.hasUsedTrial(UserIdRequest(id)) }
        val again = Robolectric.buildActivity(SubscriptionPlansActivity::class.java).setup().get()
        // It starts from the view model's first value (trial not used), then follows the server's answer.
        support.waitFor { again.findViewById<TextView>(R.id.subscribe_now).text.toString() == again.getString(R.string.subscribe_now) }
    }
}
