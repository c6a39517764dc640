package com.dalratia.dinolearning.test.compose.presentation.studentScreens

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.dalratia.dinolearning.data.model.request.StudentLoginRequest
import com.dalratia.dinolearning.test.compose.activities.StudentDashboardActivity
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.SchoolServer
import com.dalratia.dinolearning.test.realm.models.User
import io.realm.Realm
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A student signed in by classroom code: the lesson plan shows the course's units; each bottom bar tab opens its screen. */
@RunWith(RobolectricTestRunner::class)
class StudentDashboardTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val s = SchoolServer(SchoolServer.TEACHER, "teacher123")

    @After
    fun tearDown() = s.stop()

    private fun count(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().size

    @Test
    fun lessonPlanShowsUnitsAndTabsOpenTheirScreens() {
        val login = runBlocking { s.api.loginStudent(StudentLoginRequest("DINO1A", "1111")) }
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.deleteAll()
                it.insertOrUpdate(User(id = login.userId, accessToken = login.accessToken, refreshToken = login.refreshToken))
            }
        }
        ActivityScenario.launch(StudentDashboardActivity::class.java).use {
            compose.waitUntil(10_000) { count("Animals") > 0 }
            // The screen's title bar joins the tab's own label once its route is open.
            for (title in listOf("My grades", "Assignments", "My progress")) {
                compose.onNodeWithContentDescription(title).performClick()
                compose.waitUntil(5_000) { count(title) >= 2 }
            }
        }
    }
}
