/*
 * With a signed-in student, a Robolectric test opens the student dashboard and goes through the
 * bottom bar's More menu, reading each entry's launch from Robolectric's queue of started
 * activities. The logout step relies on the menu being closed, so that the dialog's button is the
 * only node with its label. The test ends by checking that the local Realm holds no user.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.dalratia.dinolearning.test.compose.activities.StudentDashboardActivity
import com.dalratia.dinolearning.test.realm.models.User
import com.dalratia.dinolearning.presentation.features.welcome.WelcomeActivity
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The bottom bar's "more" menu: website and blog open the browser, contact teacher (no address yet) opens nothing, logout wipes Realm and returns to Welcome. */
@RunWith(RobolectricTestRunner::class)
class StudentMoreMenuTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val s = StudentServer().also { it.signInStudent() }

    @After
    fun tearDown() = s.stop()

    /**
     * The menu is opened again on each call, because picking an entry closes it.
     */
    private fun menu(entry: String): Intent? {
        compose.onNodeWithContentDescription("More").performClick()
        return click(entry)
    }

    private fun click(text: String): Intent? {
        compose.onNodeWithText(text).performClick()
        compose.waitForIdle()
        // Consumes the started intent, so each check sees only the launch its own tap caused.
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    @Test
    fun moreMenuLinksAndLogout() {
        ActivityScenario.launch(StudentDashboardActivity::class.java).use { scenario ->
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Animals").fetchSemanticsNodes().isNotEmpty() }
            assertEquals(Intent.ACTION_VIEW to "https://www.dalratia.com/", menu("Website")!!.let { it.action to it.dataString })
            assertEquals("https://www.dalratia.com/blog/", menu("Blog")!!.dataString)
            // null means the tap started no activity.
            assertNull(menu("Contact teacher"))

            assertNull(menu("Log out"))
            // The dialog's own button (the menu entry of that name has closed).
            compose.onNodeWithText("Log out?").assertExists()
            val welcome = click("Log out")!!
            assertEquals(WelcomeActivity::class.java.name, welcome.component!!.className)
            // use closes the Realm instance opened just for this count.
            assertEquals(0, Realm.getDefaultInstance().use { it.where(User::class.java).findAll().size })
            // The dashboard must also be finishing, not just covered by Welcome.
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }
}
