package com.dalratia.dinolearning.test.compose.activities

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import com.dalratia.dinolearning.presentation.features.subscription.SubscriptionPaywallActivity
import com.dalratia.dinolearning.presentation.features.subscription.SubscriptionViewModel
import com.dalratia.dinolearning.test.ui.dashboard.DashboardTestSupport
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 11, job 2: the paywall opens unpaid, without a crash. */
@RunWith(RobolectricTestRunner::class)
class SettingsAndPaywallTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val support = DashboardTestSupport()

    @After
    fun tearDown() = support.stop()

    @Test
    fun paywallOpensUnpaidWithoutACrash() {
        ActivityScenario.launch(SubscriptionPaywallActivity::class.java).use { scenario ->
            compose.waitForIdle()
            scenario.onActivity { activity ->
                assertFalse(activity.isFinishing)
                val state = ViewModelProvider(activity)[SubscriptionViewModel::class.java].state.value
                assertFalse(state.onProductPurchased)
                assertTrue(state.productList.isNullOrEmpty())
            }
        }
    }
}
