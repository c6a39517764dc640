package com.dalratia.dinolearning.test.compose.presentation.schoolScreens

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import com.dalratia.dinolearning.test.compose.activities.ClassroomDashboardActivity
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.SchoolServer.Companion.ADMIN
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The school dashboard opens on My School with the signed-in admin's card from the server. */
@RunWith(RobolectricTestRunner::class)
class DashboardShellTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val s = SchoolServer(ADMIN, "admin123")

    @After
    fun tearDown() = s.stop()

    private fun shows(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun dashboardOpensOnMySchool() {
        ActivityScenario.launch(ClassroomDashboardActivity::class.java).use {
            compose.waitUntil(10_000) { shows("Ada Admin") }
            compose.waitUntil(1_000) { shows("My School") && shows("CONTACT DALRATIA") }
        }
    }
}
