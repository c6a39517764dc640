/*
 * Robolectric tests on a 900 dp tall screen check the student's progress screen: test reports
 * grouped by unit with their average, a report's answers, and the month's practice time. Reports
 * and practice are posted before launch through the test support's client and API. Two tests
 * instead build MyProgressViewModel by hand over one repository and wait on its state. The last
 * test parses a canned JSON list with Gson and groups it with no network at all.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescriptionExactly
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.click
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import com.dalratia.dinolearning.test.compose.activities.StudentDashboardActivity
import com.dalratia.dinolearning.test.compose.data.repository.ClassroomsNetworkRepositoryImpl
import com.dalratia.dinolearning.test.compose.domain.useCases.network.common.GetTestReportDetailUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetCurrentStudentUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetPersonalStatisticsUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetPracticeTimeUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetStudentTestReportUseCase
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.MyProgressEvent
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.MyProgressViewModel
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.toParentItemList
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.StudentTestReportListResponse
import com.google.gson.Gson
import com.dalratia.dinolearning.test.data.api.models.request.LogSaveRequest
import com.dalratia.dinolearning.test.data.api.models.request.SubUserId
import com.dalratia.dinolearning.test.ui.dashboard.DashboardTestSupport
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My progress lists test reports by unit with their average, shows a report's answers, and the practice time of the month. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class StudentProgressTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val support = DashboardTestSupport()

    @After
    fun tearDown() = support.stop()

    /** Signs the student in, posts a report of the Animals test (50 %) and the Colours test (100 %) and ten minutes of practice. */
    private fun studentWithReportsAndPractice() = runBlocking {
        support.signInStudent()
        // Each !! fails the setup at once if the current student has no subuser or id.
        val child = support.api.getCurrentStudentC().body()!!.subuser!!.id!!
        for ((lesson, progress) in listOf(105 to 50, 203 to 100)) {
            // The ids are built by appending to the lesson id, so lesson 105 posts question 10501
            // with answer 105011.
            val report = """{"lessonId":$lesson,"subuserId":$child,"progress":$progress,"reports":[{"question":{"id":${lesson}01,"answers":[{"id":${lesson}011,"subuserAnswer":true}]}}]}"""
            // Closing the response releases its connection; the body is never read.
            support.client.newCall(Request.Builder().url(support.server.url() + "log/testReport")
                .post(report.toRequestBody("application/json".toMediaType())).build()).execute().close()
        }
        // The 600 seconds are the ten minutes later shown as 10:00 in the attendance table.
        support.api.logSave(LogSaveRequest(600, SubUserId(child), ""))
    }

    @Test
    fun reportsByUnitWithAverageAnswersAndPracticeTable() {
        studentWithReportsAndPractice()
        ActivityScenario.launch(StudentDashboardActivity::class.java).use {
            compose.onNodeWithContentDescription("My progress").performClick()
            // 75.0 is the mean of the two reports, 50 and 100.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Average score: 75.0%").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Colours").assertExists()
            compose.onNodeWithText("Animals").performClick()
            compose.onNodeWithText("50 %").assertExists()
            // onNode needs exactly one node that is clickable, has an empty description and has no
            // text.
            compose.onNode(hasClickAction() and hasContentDescriptionExactly("") and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)).performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("horse").fetchSemanticsNodes().isNotEmpty() }
            // A tap on the dimmed page above the sheet closes it.
            compose.onRoot().performTouchInput { click(Offset(centerX, 5f)) }
            compose.onNodeWithText("Attendance").performClick()
            compose.onNodeWithText("Bar").assertExists()
            // Today is taken in UTC and written with the full month name and a two-digit day in
            // the default locale, to match the row's label.
            val today = LocalDate.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("MMMM dd, yyyy", Locale.getDefault()))
            // The list holding the Attendance tab is scrolled until today's row exists, since rows
            // off screen are not in the semantics tree.
            compose.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasText("Attendance")))
                .performScrollToNode(hasText(today))
            // onFirst allows for the same time appearing in more than one row.
            compose.onAllNodesWithText("10:00").onFirst().assertExists()
        }
    }

    @Test
    fun practiceTimeCoversTheCurrentMonth() {
        support.signInStudent()
        val repo = ClassroomsNetworkRepositoryImpl(support.api)
        // All five use cases share one repository over the test support's API.
        val model = MyProgressViewModel(GetCurrentStudentUseCase(repo), GetStudentTestReportUseCase(repo),
            GetPracticeTimeUseCase(repo), GetPersonalStatisticsUseCase(repo), GetTestReportDetailUseCase(repo))
        model.onEvent(MyProgressEvent.LoadScreen)
        // practiceTime stays null until loading ends, so the test waits on it.
        support.waitFor { model.myProgressState.value.practiceTime != null }
        val month = LocalDate.now()
        val practice = model.myProgressState.value.practiceTime!!
        assertEquals(month.withDayOfMonth(1).toString(), practice.firstDate)
        assertEquals(month.withDayOfMonth(month.lengthOfMonth()).toString(), practice.lastDate)
        // There is one entry per day, so a 30-day month gives 30 entries, from the first date to
        // the last.
        assertEquals(month.lengthOfMonth(), practice.list?.size)
    }

    @Test
    fun aReportThatParsesNeitherWayEndsAsAnError() {
        support.signInStudent()
        val child = runBlocking { support.api.getCurrentStudentC().body()!!.subuser!!.id!! }
        // An unknown question is kept as posted, so its questionType comes back as text, not an object.
        val report = """{"lessonId":105,"subuserId":$child,"progress":0,"reports":[{"question":{"id":1,"questionType":"quiz"}}]}"""
        support.client.newCall(Request.Builder().url(support.server.url() + "log/testReport")
            .post(report.toRequestBody("application/json".toMediaType())).build()).execute().close()
        val repo = ClassroomsNetworkRepositoryImpl(support.api)
        val model = MyProgressViewModel(GetCurrentStudentUseCase(repo), GetStudentTestReportUseCase(repo),
            GetPracticeTimeUseCase(repo), GetPersonalStatisticsUseCase(repo), GetTestReportDetailUseCase(repo))
        model.onEvent(MyProgressEvent.LoadScreen)
        support.waitFor { !model.myProgressState.value.testReportList.isNullOrEmpty() }
        // The first report in the first unit group is the one whose detail is requested.
        model.onEvent(MyProgressEvent.GetTestReport(model.myProgressState.value.testReportList!![0].childList!![0].id))
        support.waitFor { model.myProgressState.value.onError != null }
        // A failed parse must leave no detail behind, only the error.
        assertEquals(null, model.myProgressState.value.testReportDetail)
    }

    @Test
    fun reportsAreGroupedByUnitInTheOrderFirstSeen() {
        // Builds one report's JSON with just the id, a date and its unit.
        val report = { id: Int, unit: Int, name: String -> """{"id":$id,"createdAt":"2026-12-01","unit":{"id":$unit,"name":"$name"}}""" }
        val json = """[{"testReports":[${report(1, 1, "Animals")},${report(2, 2, "Colours")},${report(3, 1, "Animals")}]}]"""
        val items = Gson().fromJson(json, StudentTestReportListResponse::class.java).toParentItemList()
        // Report 3 joins the Animals group opened by report 1, and Colours comes second because it
        // was seen second.
        assertEquals(listOf("Animals" to listOf(1, 3), "Colours" to listOf(2)), items.map { it.lessonName to it.childList!!.map { c -> c.id } })
    }
}
