/*
 * Launches StudentDashboardActivity after a student sign-in, then goes to Settings through the
 * "More" and "Settings" nodes. It turns on both toggleable switches and checks that the values
 * reach the app's preferences DataStore and that the switches read back as on. The empty compose
 * rule only reads the hierarchy of the activity that ActivityScenario starts, and the scenario's
 * use block closes that activity at the end. The stored keys are read straight from DataStore, so
 * the check does not depend on what the UI shows.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.test.core.app.ActivityScenario
import com.dalratia.dinolearning.test.compose.activities.StudentDashboardActivity
import com.dalratia.dinolearning.test.compose.utils.dataStore
import com.dalratia.dinolearning.test.ui.dashboard.DashboardTestSupport
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The student's settings route (no subscription card) keeps its dark mode and vibration switches in DataStore.
 */
@RunWith(RobolectricTestRunner::class)
class StudentSettingsTest {
    @get:Rule val compose = createEmptyComposeRule()
    /**
     * Provides the student sign-in and the polling helper; it is stopped after each test.
     */
    private val support = DashboardTestSupport()

    @After
    fun tearDown() = support.stop()

    /**
     * Takes one snapshot of DataStore with first(); it gives null for a key that was never
     * written.
     */
    private fun stored(key: Preferences.Key<Boolean>) = runBlocking { RuntimeEnvironment.getApplication().dataStore.data.first()[key] }

    /**
     * Collects one on/off flag per toggleable node, in semantics tree order; the test clicks by
     * that order as well.
     */
    private fun switchesOn() = compose.onAllNodes(isToggleable()).fetchSemanticsNodes()
        .map { it.config[SemanticsProperties.ToggleableState] == ToggleableState.On }

    @Test
    fun darkModeAndVibrationSwitchesAreKeptInDataStore() {
        support.signInStudent()
        ActivityScenario.launch(StudentDashboardActivity::class.java).use {
            compose.onNodeWithContentDescription("More").performClick()
            compose.onNodeWithText("Settings").performClick()
            // Waiting for both switches to be off first makes sure the screen has loaded its
            // stored values before any click.
            compose.waitUntil(10_000) { switchesOn() == listOf(false, false) }
            compose.onAllNodes(isToggleable())[0].performClick()
            compose.onAllNodes(isToggleable())[1].performClick()
            // The writes land in DataStore after the clicks, so the stored values are polled; both
            // keys must read true.
            support.waitFor { stored(DARK) == true && stored(VIBRATION) == true }
            compose.waitUntil(10_000) { switchesOn() == listOf(true, true) }
            // The student's route must not include the subscription entry.
            compose.onNodeWithText("View your subscriptions").assertDoesNotExist()
        }
    }

    private companion object {
        /**
         * These names must match the keys the app writes, or stored() reads null and the wait
         * never succeeds.
         */
        val DARK = booleanPreferencesKey("dark_mode")
        val VIBRATION = booleanPreferencesKey("vibration_mode")
    }
}
