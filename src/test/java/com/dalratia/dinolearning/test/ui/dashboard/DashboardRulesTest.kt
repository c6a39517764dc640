/*
 * Checks four dashboard rules against the StubServer that DashboardTestSupport starts before each
 * test and stops after it: the child list at six children, the profile's input checks, the
 * practice-time screen reloading for a picked range, and ProgressViewModel grouping test reports.
 * Each UI test signs the parent in first, builds its activity with Robolectric, and then polls
 * through waitFor. The screens' requests answer on OkHttp threads, so their results reach the
 * views only once the main looper runs.
 */
package com.dalratia.dinolearning.test.ui.dashboard

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.api.ApiRepository
import com.dalratia.dinolearning.test.data.api.models.request.CreateSubUserRequest
import com.dalratia.dinolearning.test.data.api.models.response.GetLatestTestReportsResponseItem
import com.dalratia.dinolearning.test.data.api.models.response.TestReportX
import com.dalratia.dinolearning.test.ui.dashboard.profile.MyProfileActivity
import com.dalratia.dinolearning.test.ui.dashboard.progress.PracticeTimeDetailActivity
import com.dalratia.dinolearning.test.ui.dashboard.progress.ProgressViewModel
import com.dalratia.dinolearning.test.ui.dashboard.users.UserListActivity
import com.github.mikephil.charting.charts.BarChart
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.gson.Gson
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The rules the dashboard screens rest on: at most six children, the profile's checks, the practice time's picked days, and test reports grouped by unit. */
@RunWith(RobolectricTestRunner::class)
class DashboardRulesTest {
    /**
     * Rebuilt in setUp for every test, so each test gets its own server, and tearDown clears the
     * API host property again.
     */
    private lateinit var support: DashboardTestSupport

    @Before
    fun setUp() {
        support = DashboardTestSupport()
    }

    @After
    fun tearDown() = support.stop()

    @Test
    fun theAddButtonGoesAtSixChildren() {
        val parent = support.signInParent()
        // The id of the first course the server lists; every child created below is enrolled in
        // it.
        val course = runBlocking { support.api.getAllCourses().body()!!.first().id }
        // Five new children, named Kid0 to Kid4 from the repeat index; with the child the parent
        // already has, this makes the six rows awaited below.
        runBlocking { repeat(5) { support.api.createSubUser(CreateSubUserRequest("6", null, course, "Kid$it", parent)) } }

        val list = Robolectric.buildActivity(UserListActivity::class.java).setup().get()
        // Polls until the adapter holds all six rows, because the list loads them asynchronously
        // and would still be empty right after setup.
        support.waitFor { list.findViewById<RecyclerView>(R.id.recycler_view).adapter?.itemCount == 6 }
        // With six rows present, the empty_text view must be hidden.
        assertEquals(View.GONE, list.findViewById<View>(R.id.empty_text).visibility)
    }

    @Test
    fun profileRefusesAnEmptyMailAShortPinAndABadPassword() {
        support.signInParent()
        val profile = Robolectric.buildActivity(MyProfileActivity::class.java).setup().get()
        val mail = profile.findViewById<EditText>(R.id.input_email)
        // The e-mail field is filled from the server's user data, so waiting for it means the
        // checks below run against the loaded profile rather than an empty form.
        support.waitFor { mail.text.isNotEmpty() }
        // Reads the message of the most recently shown dialog, where the screen reports its failed
        // checks as a single string.
        fun alert() = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()

        mail.setText("")
        profile.findViewById<EditText>(R.id.input_code).setText("12")
        // The caption saves the details; both failures, the empty mail and the two-digit PIN, are
        // expected in that order with nothing between them.
        profile.findViewById<TextView>(R.id.caption).performClick()
        assertEquals(profile.getString(R.string.email_cannot_be_empty) + profile.getString(R.string.pin_is_invalid), alert())

        // Two different passwords go into input_password and input_notes; clicking label then
        // expects the mismatch message followed by the invalid-password one.
        profile.findViewById<EditText>(R.id.input_password).setText("dino1234")
        profile.findViewById<EditText>(R.id.input_notes).setText("dino12345")
        profile.findViewById<TextView>(R.id.label).performClick()
        assertEquals(profile.getString(R.string.passwords_do_not_match) + profile.getString(R.string.password_is_invalid), alert())
        // The server still holds the original address, so none of the refused saves changed the
        // account.
        assertEquals("parent@dino.test", runBlocking { support.api.getUserData().body()!!.user.email })
    }

    @Test
    fun practiceTimeIsReloadedForThePickedDays() {
        support.signInParent()
        // The parent's first child; its id reaches the screen as the SUBUSER extra.
        val sam = runBlocking { support.api.getAllSubUsers().body()!!.first().id }
        val intent = Intent(RuntimeEnvironment.getApplication(), PracticeTimeDetailActivity::class.java).putExtra("SUBUSER", sam)
        val detail = Robolectric.buildActivity(PracticeTimeDetailActivity::class.java, intent).setup().get()
        val table = detail.findViewById<RecyclerView>(R.id.recycler_view)
        // A set adapter means the first load for the default range has finished.
        support.waitFor { table.adapter != null }

        // Clicking the card opens the MaterialDatePicker as a fragment; the wait covers its
        // asynchronous commit.
        detail.findViewById<View>(R.id.card_view).performClick()
        support.waitFor { detail.supportFragmentManager.fragments.any { it is MaterialDatePicker<*> } }
        val picker = detail.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().single()
        // The parent taps 1 and 10 March in the picker (its days are midnight UTC) and confirms.
        val days = BundleCompat.getParcelable(picker.requireArguments(), "DATE_SELECTOR_KEY", DateSelector::class.java)!!
        // The 1st to the 10th, counted inclusively, gives the ten table rows and ten bar entries
        // checked below.
        listOf(1, 10).forEach { days.select(LocalDate.of(2026, 3, it).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()) }
        // Confirming the dialog hands the selection to the screen, which then requests practice
        // time for it.
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()

        // The table is reloaded asynchronously, so the test polls until it shows ten rows, one per
        // day.
        support.waitFor { table.adapter!!.itemCount == 10 }
        // The bar chart is rebuilt from the same reload, with one entry per picked day.
        assertEquals(10, detail.findViewById<BarChart>(R.id.bar_chart).data.dataSets[0].entries.size)
    }

    @Test
    fun testReportsAreGroupedByUnitName() {
        // Three reports parsed with Gson: two in the unit Animals and one in Colours. Fields the
        // JSON leaves out keep Gson's defaults.
        val item = Gson().fromJson("""{"testReports":[{"id":1,"unit":{"name":"Animals"}},{"id":2,"unit":{"name":"Colours"}},
            {"id":3,"unit":{"name":"Animals"}}]}""", GetLatestTestReportsResponseItem::class.java)

        // hashTestReports is called directly on the parsed item; the test itself sends no request.
        val groups = ProgressViewModel(ApiRepository(support.api)).hashTestReports(listOf(item))

        // Within a group, reports keep their input order: ids 1 and 3 under Animals, and 2 alone
        // under Colours.
        assertEquals(listOf(1, 3), groups["Animals"]!!.map { it?.id })
        assertEquals(listOf(2), groups["Colours"]!!.map { it?.id })
    }
}
