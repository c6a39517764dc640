/*
 * Signs a plain teacher in and opens My Profile from the More panel, then changes the names and
 * the password there. Each change is checked on the server, not on the screen. The names are
 * checked by reading the user data back. The password is checked by logging in with the new
 * password and with the old one.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import com.dalratia.dinolearning.test.compose.activities.ClassroomDashboardActivity
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.SchoolServer.Companion.TEACHER
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * My School shows the signed-in plain teacher, whose More panel has no Teachers entry; My Profile edits
 * names, e-mail and the password.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class SchoolProfileTest {
    @get:Rule val compose = createEmptyComposeRule()
    /**
     * Built with each test instance, so the teacher is signed in before the test starts.
     */
    private val s = SchoolServer(TEACHER, "teacher123")
    private val ui = SchoolUi(compose)

    @After
    fun tearDown() = s.stop()

    /**
     * Reads the first name from the server, so the wait below needs the update to be saved, not
     * only shown.
     */
    private fun firstName() = runBlocking { s.api.getUserData().body()!!.user.firstName }

    @Test
    fun teacherEditsNamesAndChangesThePassword() {
        ActivityScenario.launch(ClassroomDashboardActivity::class.java).use {
            ui.waitFor("Tom Teacher")
            ui.tapBar(5)
            // A teacher's panel must have no clickable Teachers entry.
            assertTrue(compose.onAllNodes(hasText("Teachers") and hasClickAction()).fetchSemanticsNodes().isEmpty())
            ui.tap("My Profile")
            // A text field holding the teacher's e-mail shows that the profile form has loaded.
            compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction() and hasText(TEACHER)).fetchSemanticsNodes().isNotEmpty() }

            // Fields count from the top, so 0 takes the first name and 1 the last name.
            ui.type(0, "Tomas")
            ui.type(1, "T")
            ui.tap("UPDATE")
            compose.waitUntil(10_000) { firstName() == "Tomas" }

            // A confirmation that does not match keeps the button disabled.
            ui.type(3, "NewPass1!")
            ui.type(4, "NewPass2!")
            compose.onNode(hasText("CHANGE PASSWORD")).assertIsNotEnabled()
            ui.type(4, "NewPass1!")
            ui.tap("CHANGE PASSWORD")
            // The wait ends only once the server accepts a login with the new password, and the
            // old one must then be refused.
            compose.waitUntil(10_000) { s.takesPassword(TEACHER, "NewPass1!") }
            assertFalse(s.takesPassword(TEACHER, "teacher123"))
        }
    }
}
