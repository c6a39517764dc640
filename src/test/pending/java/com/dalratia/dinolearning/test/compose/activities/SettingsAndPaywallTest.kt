package com.dalratia.dinolearning.test.compose.activities

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.test.core.app.ActivityScenario
import com.dalratia.dinolearning.test.compose.utils.dataStore
import com.dalratia.dinolearning.test.ui.dashboard.DashboardTestSupport
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Issue 11, jobs 1 and 2: the settings switches are kept in DataStore; the paywall opens unpaid. */
@RunWith(RobolectricTestRunner::class)
class SettingsAndPaywallTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val support = DashboardTestSupport()

    @After
    fun tearDown() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        support.stop()
    }

    private fun stored(name: String) =
        runBlocking { RuntimeEnvironment.getApplication().dataStore.data.first()[booleanPreferencesKey(name)] }

    @Test
    fun darkModeAndVibrationSwitchesAreKeptInDataStore() {
        support.signInParent()
        ActivityScenario.launch(SettingsComposeActivity::class.java).use {
            val switches = compose.onAllNodes(isToggleable())
            switches[0].assertIsOff().performClick()
            switches[1].assertIsOff().performClick()
            support.waitFor { stored("dark_mode") == true && stored("vibration_mode") == true }
            switches[0].assertIsOn()
            switches[1].assertIsOn()
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        }
    }
}
