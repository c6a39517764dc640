/*
 * Drives the parent's settings screen and the subscription paywall, with DashboardTestSupport
 * signing in against its server and stopping it after each test. A switch change is checked in two
 * places: in the app's preferences DataStore, read through stored, and in the process-wide state
 * it sets, AppCompatDelegate's night mode and Constants.isVibrationEnable. Activities that the
 * screens start are not run; the test reads them off the application's shadow as intents. The
 * test, not the server, gives the account its subscriptions, and it sets the paid state on the
 * billing manager.
 */
package com.dalratia.dinolearning.test.compose.activities

import android.content.Intent
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import app.billing.setPaidByTest
import com.dalratia.dinolearning.presentation.features.subscription.SubscriptionPaywallActivity
import com.dalratia.dinolearning.presentation.features.subscription.SubscriptionViewModel
import com.dalratia.dinolearning.test.MyApp
import com.dalratia.dinolearning.test.compose.common.Constants
import com.dalratia.dinolearning.test.compose.utils.dataStore
import com.dalratia.dinolearning.test.ui.dashboard.DashboardActivity
import com.dalratia.dinolearning.test.ui.dashboard.DashboardTestSupport
import com.dalratia.dinolearning.test.ui.onboarding.OnboardingActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.giveSubscriptionByTest

/** The parent's settings (the dark mode kept for the next start), and the paywall unpaid and (set by the test) paid. */
@RunWith(RobolectricTestRunner::class)
class SettingsAndPaywallTest {
    /**
     * An empty rule holds no activity of its own; it finds the compose content of whatever
     * ActivityScenario launches.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private val support = DashboardTestSupport()
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // The flag is a shared static that the settings test turns off, so it is set back before
        // the next test runs.
        Constants.isVibrationEnable = true
        support.stop()
    }

    /**
     * Reads the first snapshot of the DataStore's preferences; the result is null when the key was
     * never written.
     */
    private fun stored(name: String) = runBlocking { app.dataStore.data.first()[booleanPreferencesKey(name)] }

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * nextStartedActivity also takes the intent off the shadow's queue, so each call returns the
     * next intent.
     */
    private fun nextStarted(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun settingsShowTheAccountKeepTheSwitchesForTheNextStartAndSubscribeOpensThePaywall() {
        val id = support.signInParent()
        ActivityScenario.launch(SettingsComposeActivity::class.java).use {
            // Both the e-mail and the id that signInParent returned must be shown before any
            // switch is touched.
            compose.waitUntil(10_000) { shows("parent@dino.test") && shows("User Id: $id") }
            // The first toggleable is treated as dark mode and the second as vibration, the keys
            // the waits below check.
            val switches = compose.onAllNodes(isToggleable())
            switches[0].assertIsOff().performClick()
            switches[1].assertIsOff().performClick()
            // The writes are asynchronous, so the test polls the DataStore until both keys read
            // true instead of reading once.
            support.waitFor { stored("dark_mode") == true && stored("vibration_mode") == true }
            switches[0].assertIsOn()
            // Turning vibration back off checks that a false is written too, not only the first
            // true.
            switches[1].assertIsOn().performClick()
            support.waitFor { stored("vibration_mode") == false }
            // Turning dark mode on changes the night mode for the whole process at once, not only
            // the stored preference.
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
            assertFalse(Constants.isVibrationEnable)

            compose.onNodeWithText("SUBSCRIBE NOW").performClick()
            // The paywall is only recorded as a started intent, so its class name is compared
            // instead of a running activity.
            assertEquals(SubscriptionPaywallActivity::class.java.name, nextStarted().component!!.className)
        }
        // The next start: a new process follows the system's mode until MyApp starts its config.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        (app as MyApp).dinoConfig.start()
        // setup() takes the hub through create, start and resume, so its resources carry the night
        // mode the config applied; the mask keeps only the night bits of uiMode.
        val hub = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        assertEquals(Configuration.UI_MODE_NIGHT_YES, hub.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
    }

    @Test
    fun withNoNetworkTheSettingsStopLoading() {
        support.signInParent()
        // With the server stopped before launch, every request fails, and the loading text must
        // still go away within ten seconds.
        support.server.stop()
        ActivityScenario.launch(SettingsComposeActivity::class.java).use {
            compose.waitForIdle()
            compose.waitUntil(10_000) { !shows("Please wait...") }
        }
    }

    @Test
    fun aSubscriptionShowsItsBadgesAndOpensItsGatewaysLink() {
        val id = support.signInParent()
        // the server grants none: the test alone gives the account a Google Play subscription
        support.server.giveSubscriptionByTest(id)
        ActivityScenario.launch(SettingsComposeActivity::class.java).use {
            compose.waitUntil(10_000) { shows("View your subscriptions") && shows("parent@dino.test") }
            compose.onNodeWithText("View your subscriptions").performClick()
            // These four texts come from the subscription the test gave, and with it the subscribe
            // button must be gone.
            listOf("Premium", "Active", "Renews", "Google Play").forEach { compose.onNodeWithText(it).assertExists() }
            assertFalse(shows("SUBSCRIBE NOW"))
            compose.onNodeWithText("Premium").performClick()
            // Tapping Premium starts an intent for the gateway's page, and only its data string is
            // compared.
            assertEquals("https://www.app-vendor.example/mobile-app/", nextStarted().dataString)
        }
    }

    @Test
    fun anExpiredSubscriptionShowsAsExpiredAndOffersToSubscribeAgain() {
        support.signInParent()
        // An expiry of 86,400,000 ms (one day) before now makes the subscription already lapsed
        // when the screen loads; this call names the account by e-mail instead of id.
        support.server.giveSubscriptionByTest("parent@dino.test", System.currentTimeMillis() - 86_400_000L)
        ActivityScenario.launch(SettingsComposeActivity::class.java).use {
            // For a lapsed subscription the button reads SUBSCRIBE AGAIN, and the wait keys on
            // that text.
            compose.waitUntil(10_000) { shows("SUBSCRIBE AGAIN") }
            compose.onNodeWithText("View your subscriptions").performClick()
            listOf("Premium", "Expired", "Google Play").forEach { compose.onNodeWithText(it).assertExists() }
            assertFalse(shows("Active"))
        }
    }

    @Test
    fun paywallOpensUnpaidWithoutACrash() {
        // The paywall is launched with no sign-in and no paid state.
        ActivityScenario.launch(SubscriptionPaywallActivity::class.java).use { scenario ->
            compose.waitForIdle()
            scenario.onActivity { activity ->
                assertFalse(activity.isFinishing)
                // ViewModelProvider on the activity returns the instance the screen already holds,
                // so this is the state the screen shows.
                val state = ViewModelProvider(activity)[SubscriptionViewModel::class.java].state.value
                assertFalse(state.onProductPurchased)
                assertTrue(state.productList.isNullOrEmpty())
            }
        }
    }

    @Test
    fun aPaidStateSetByTheTestPostsTheCustomerAndOpensOnboardingButTheServerGrantsNothing() {
        support.signInParent()
        (app as MyApp).dinoConfig.billingManager.setPaidByTest("token-1")
        ActivityScenario.launch(SubscriptionPaywallActivity::class.java).use { scenario ->
            lateinit var restore: String
            // The restore label comes from the view model's localization, so the click finds
            // whatever text the screen shows.
            scenario.onActivity { restore = ViewModelProvider(it)[SubscriptionViewModel::class.java].state.value.localization.restore }
            compose.onNodeWithText(restore).performClick()
            // The onboarding start follows the restore asynchronously; peek waits without taking
            // the intent off the queue, so nextStarted can still read it.
            support.waitFor { shadowOf(app).peekNextStartedActivity() != null }
            assertEquals(OnboardingActivity::class.java.name, nextStarted().component!!.className)
        }
        // the stand-in has no store to check the posted token with: the account stays unpaid
        assertTrue(runBlocking { support.api.getUserDataC().body()!! }.actualSubscriptions.isNullOrEmpty())
    }
}
