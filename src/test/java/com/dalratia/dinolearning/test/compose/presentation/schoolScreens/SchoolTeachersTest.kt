/*
 * Robolectric tests on a 360 by 1000 dp screen act as the school admin on the classroom
 * dashboard's teacher screens, and a third test checks the teacher form models with no UI. One
 * test takes a new teacher through create, rename and delete, and checks the stored password as
 * well as the screen; another makes sure the create form stays open right after a delete.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import com.dalratia.dinolearning.test.compose.activities.ClassroomDashboardActivity
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.SchoolServer.Companion.ADMIN
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.CreateTeacherModel
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.EditTeacherModel
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.isValid
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The school admin opens Teachers from the bar's More panel and lists, creates, edits and deletes the school's teachers. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class SchoolTeachersTest {
    /**
     * An empty rule launches no activity of its own; each test starts one through
     * ActivityScenario, and the rule attaches to the Compose content that activity shows.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private val s = SchoolServer(ADMIN, "admin123")
    private val ui = SchoolUi(compose)

    @After
    fun tearDown() = s.stop()

    @Test
    fun createEditAndDeleteATeacher() {
        ActivityScenario.launch(ClassroomDashboardActivity::class.java).use {
            ui.waitFor("Ada Admin")
            ui.tapBar(5)
            ui.tap("Teachers")
            // The seeded teacher's row is required before any change, so the check at the end
            // shows that the delete removed only the new teacher.
            ui.waitFor("Tom Teacher")

            ui.tap("Add Teacher")
            ui.waitFor("Create Teacher")
            ui.type(0, "Nora")
            ui.type(1, "K")
            ui.type(2, "nora@school.test")
            ui.type(3, "secret")
            // A weak password keeps the button disabled.
            compose.onNode(hasText("CREATE TEACHER")).assertIsNotEnabled()
            ui.type(3, "Secret12!")
            ui.tap("CREATE TEACHER")
            ui.waitFor("Nora K")

            // The row is picked by email, which the rename leaves unchanged; index 0 is followed
            // by the edit form and index 1, below, by the remove prompt.
            ui.tapBeside("nora@school.test", 0)
            ui.waitFor("Edit Teacher")
            ui.type(0, "Norah")
            ui.tap("SAVE CHANGES")
            ui.waitFor("Norah K")
            // The password was left blank, which keeps the old one.
            assertTrue(s.takesPassword("nora@school.test", "Secret12!"))

            ui.tapBeside("nora@school.test", 1)
            ui.waitFor("Are you sure you want to remove")
            ui.tap("Yes")
            // Deletion is checked by waiting up to 10 seconds for the renamed row to disappear; on
            // timeout the wait fails the test instead of returning.
            compose.waitUntil(10_000) { !ui.shows("Norah K") }
            assertTrue(ui.shows("Tom Teacher"))
        }
    }

    /** Right after a teacher is deleted, Add Teacher opens the form, which stays open. */
    @Test
    fun addTeacherRightAfterADeleteStaysOnTheForm() {
        ActivityScenario.launch(ClassroomDashboardActivity::class.java).use {
            ui.waitFor("Ada Admin")
            ui.tapBar(5)
            ui.tap("Teachers")
            ui.tapBeside("teacher@school.test", 1)
            ui.waitFor("Are you sure you want to remove")
            ui.tap("Yes")
            compose.waitUntil(10_000) { !ui.shows("Tom Teacher") }
            ui.tap("Add Teacher")
            ui.waitFor("Create Teacher")
            // Idling first and then checking again catches a form that opens and is then closed by
            // work still pending from the delete.
            compose.waitForIdle()
            assertTrue(ui.shows("Create Teacher"))
        }
    }

    @Test
    fun formRulesAskForAStrongPasswordOnlyWhenOneIsGiven() {
        // Create needs a strong password and a valid email; edit accepts a blank password, rejects
        // a weak one, and rejects id -1 even when every other field is valid.
        assertFalse(CreateTeacherModel("Nora", "K", "nora@school.test", "secret").isValid())
        assertTrue(CreateTeacherModel("Nora", "K", "nora@school.test", "Secret12!").isValid())
        assertFalse(CreateTeacherModel("Nora", "K", "not-a-mail", "Secret12!").isValid())
        assertTrue(EditTeacherModel(3, "Nora", "K", "nora@school.test", "").isValid())
        assertFalse(EditTeacherModel(3, "Nora", "K", "nora@school.test", "weak").isValid())
        assertEquals(false, EditTeacherModel(-1, "Nora", "K", "nora@school.test", "").isValid())
    }
}
