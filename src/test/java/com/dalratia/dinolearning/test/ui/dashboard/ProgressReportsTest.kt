/*
 * Covers the parent's progress screens against the StubServer, with the parent signed in before
 * each test. The tests cover the practice-time detail for the first child, a test report posted
 * straight to the server and then listed and opened, and the course sheet surviving a recreate.
 * Child, course, lesson and report ids are read from the API rather than fixed. Each screen is
 * polled until its asynchronous data arrives.
 */
package com.dalratia.dinolearning.test.ui.dashboard

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dalratia.dinolearning.test.ui.dashboard.progress.ProgressReportListActivity
import com.dalratia.dinolearning.test.ui.dashboard.progress.TestResultDetailActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import androidx.recyclerview.widget.RecyclerView
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.ui.dashboard.progress.PracticeTimeDetailActivity
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Test results by course with a result's answers, and a child's practice time as a table, a bar chart and a line chart, one tab each. */
@RunWith(RobolectricTestRunner::class)
class ProgressReportsTest {
    private lateinit var support: DashboardTestSupport

    @Before
    fun setUp() {
        support = DashboardTestSupport()
        support.signInParent()
    }

    @After
    fun tearDown() = support.stop()

    @Test
    fun practiceTimeDetailShowsTheLastSevenDays() {
        // The first child's id, passed to the screen as the SUBUSER extra.
        val sam = runBlocking { support.api.getAllSubUsers().body()!!.first().id }
        val intent = Intent(RuntimeEnvironment.getApplication(), PracticeTimeDetailActivity::class.java).putExtra("SUBUSER", sam)
        val detail = Robolectric.buildActivity(PracticeTimeDetailActivity::class.java, intent).setup().get()
        val table = detail.findViewById<RecyclerView>(R.id.recycler_view)
        support.waitFor { table.adapter != null }

        // With no range picked, the screen shows seven days, one table row each.
        assertEquals(7, table.adapter!!.itemCount)
        val bar = detail.findViewById<BarChart>(R.id.bar_chart)
        val line = detail.findViewById<LineChart>(R.id.line_chart)
        // Both charts plot the same seven days, one entry per day.
        assertEquals(7, bar.data.dataSets[0].entries.size)
        assertEquals(7, line.data.dataSets[0].entries.size)
        // The tabs switch between the two charts.
        val tabs = detail.findViewById<TabLayout>(R.id.tabs)
        // Exactly two tabs, labelled Bar and Line, in that order.
        assertEquals(listOf("Bar", "Line"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(1)!!.select()
        // Selecting a tab shows its own chart and hides the other one.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(bar.visibility, line.visibility))
        tabs.getTabAt(0)!!.select()
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(bar.visibility, line.visibility))
    }

    @Test
    fun testResultsAreListedByCourseAndShowTheirAnswers() {
        val sam = runBlocking { support.api.getAllSubUsers().body()!!.first() }
        // The report must belong to a real lesson, so the course is the child's first one and the
        // lesson is the first in its plan.
        val course = sam.courses!!.first()!!.id
        val lesson = runBlocking { support.api.getLessonPlan(sam.id, course).body()!!.items.first().lessons.first() }
        // A report at progress 50 holding one question with a null answer, that is, left
        // unanswered.
        val report = """{"lessonId":${lesson.id},"subuserId":${sam.id},"progress":50,"reports":[{"question":{},"subuserAnswer":null}]}"""
        // Posted with the test client so the interceptor attaches the token; the response is
        // closed without being read.
        support.client.newCall(Request.Builder().url(support.server.url() + "log/testReport")
            .post(report.toRequestBody("application/json".toMediaType())).build()).execute().close()

        val reports = Robolectric.buildActivity(ProgressReportListActivity::class.java).setup().get()
        support.waitFor { (reports.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 0 }
        // Exactly one row, the report posted above.
        assertEquals(1, reports.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)

        // The id the server gave the report, which the detail screen needs as its REPORTID extra.
        val reportId = runBlocking { support.api.getLatestTestReports(course).body()!!.first().testReports!!.first()!!.id }
        val intent = Intent(RuntimeEnvironment.getApplication(), TestResultDetailActivity::class.java)
            .putExtra("SUBUSERID", sam.id).putExtra("REPORTID", reportId)
        val detail = Robolectric.buildActivity(TestResultDetailActivity::class.java, intent).setup().get()
        val answers = detail.findViewById<RecyclerView>(R.id.recyclerViewQuestions)
        support.waitFor { answers.adapter != null }
        assertEquals(1, answers.adapter!!.itemCount)
        // One question with none answered right shows as "0 in 1".
        assertEquals("0 in 1", detail.findViewById<TextView>(R.id.tvTotalQuestionAnswers).text.toString())
    }

    @Test
    fun languageSheetStillPicksACourseAfterTheScreenIsRecreated() {
        // The controller is kept rather than only the activity, so the screen can be recreated
        // later.
        val screen = Robolectric.buildActivity(ProgressReportListActivity::class.java).setup()
        screen.get().findViewById<View>(R.id.image_bottom).performClick()
        // The sheet is showing once its fragment, found by tag, has a view.
        support.waitFor { screen.get().supportFragmentManager.findFragmentByTag("ModalBottomSheetDialog")?.view != null }
        // rotating rebuilds the screen with the sheet still open
        screen.recreate()
        // After recreate the fragment manager restores the sheet under the same tag, and get() now
        // returns the new activity.
        val sheet = screen.get().supportFragmentManager.findFragmentByTag("ModalBottomSheetDialog")!!
        val grid = sheet.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The restored sheet reloads its course grid, so the test waits for the first cell.
        support.waitFor { grid.childCount > 0 }
        grid.getChildAt(0).performClick()
        // The sheet leaving the manager after the pick shows the restored sheet still works with
        // the new screen.
        support.waitFor { screen.get().supportFragmentManager.findFragmentByTag("ModalBottomSheetDialog") == null }
    }
}
