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
import androidx.datastore.preferences.core.edit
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
 * Job 7: the student's settings route (no subscription card) keeps its dark mode and vibration switches in DataStore.
 * The DataStore is made once per JVM, so the switches start as an earlier test may have left them: each is flipped.
 */
@RunWith(RobolectricTestRunner::class)
class StudentSettingsTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val support = DashboardTestSupport()

    /** Leaves both settings unset for the tests after this one in the JVM. */
    @After
    fun tearDown() {
        runBlocking { RuntimeEnvironment.getApplication().dataStore.edit { it.remove(DARK); it.remove(VIBRATION) } }
        support.stop()
    }

    private fun stored(key: Preferences.Key<Boolean>) = runBlocking { RuntimeEnvironment.getApplication().dataStore.data.first()[key] }

    private fun switchesOn() = compose.onAllNodes(isToggleable()).fetchSemanticsNodes()
        .map { it.config[SemanticsProperties.ToggleableState] == ToggleableState.On }

    @Test
    fun darkModeAndVibrationSwitchesAreKeptInDataStore() {
        support.signInStudent()
        ActivityScenario.launch(StudentDashboardActivity::class.java).use {
            compose.onNodeWithContentDescription("More").performClick()
            compose.onNodeWithText("Settings").performClick()
            val before = listOf(stored(DARK) ?: false, stored(VIBRATION) ?: false)
            compose.waitUntil(10_000) { switchesOn() == before }
            compose.onAllNodes(isToggleable())[0].performClick()
            compose.onAllNodes(isToggleable())[1].performClick()
            val after = before.map { !it }
            support.waitFor { listOf(stored(DARK), stored(VIBRATION)) == after }
            compose.waitUntil(10_000) { switchesOn() == after }
            compose.onNodeWithText("View your subscriptions").assertDoesNotExist()
        }
    }

    private companion object {
        val DARK = booleanPreferencesKey("dark_mode")
        val VIBRATION = booleanPreferencesKey("vibration_mode")
    }
}
