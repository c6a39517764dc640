/*
 * Launches the classroom dashboard as the school admin and checks its first screen. It then drives
 * the bottom bar's More card, tapBar(5), through each of its entries, reopening the panel before
 * each tap. Robolectric's queue of started activities shows which taps leave the app. The logout
 * path is checked to the end: the welcome screen is started, the stored users are cleared and the
 * dashboard finishes.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import com.dalratia.dinolearning.presentation.features.welcome.WelcomeActivity
import com.dalratia.dinolearning.test.compose.activities.ClassroomDashboardActivity
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.SchoolServer.Companion.ADMIN
import com.dalratia.dinolearning.test.realm.models.User
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The school dashboard opens on My School with the signed-in admin's card from the server; the bar's
 * More panel opens My Profile and logs out, and its other entries only close it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class DashboardShellTest {
    /**
     * The rule is empty because ActivityScenario launches the activity; the rule only finds and
     * drives its nodes.
     */
    @get:Rule val compose = createEmptyComposeRule()
    /**
     * Built with the test instance, so the admin is signed in before each test starts.
     */
    private val s = SchoolServer(ADMIN, "admin123")
    private val ui = SchoolUi(compose)

    @After
    fun tearDown() = s.stop()

    /**
     * This takes the next started activity off Robolectric's queue and returns null when none was
     * started.
     */
    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun dashboardOpensOnMySchoolAndItsMorePanelWorks() {
        ActivityScenario.launch(ClassroomDashboardActivity::class.java).use { scenario ->
            ui.waitFor("Ada Admin")
            compose.waitUntil(1_000) { ui.shows("My School") && ui.shows("CONTACT DALRATIA") }

            // Each of these entries must close the panel, so Log out no longer shows, and must
            // start no activity.
            for (entry in listOf("Video Tutorials", "Website", "Help & Support")) {
                ui.tapBar(5)
                ui.tap(entry)
                assertFalse(entry, ui.shows("Log out"))
                assertNull(entry, nextStarted())
            }
            ui.tapBar(5)
            ui.tap("My Profile")
            ui.waitFor("Update User")

            ui.tapBar(5)
            ui.tap("Log out")
            ui.waitFor("Log out?")
            // The dialog's own button (the panel's entry of that name has closed).
            ui.tap("Log out")
            // Logging out starts the welcome screen, and both non-null assertions fail the test if
            // nothing was started.
            assertEquals(WelcomeActivity::class.java.name, nextStarted()!!.component!!.className)
            // No User objects may be left in Realm after the logout.
            assertEquals(0, Realm.getDefaultInstance().use { it.where(User::class.java).findAll().size })
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }
}
