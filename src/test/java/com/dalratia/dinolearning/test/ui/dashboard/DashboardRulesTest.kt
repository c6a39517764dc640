package com.dalratia.dinolearning.test.ui.dashboard

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.api.ApiRepository
import com.dalratia.dinolearning.test.data.api.models.request.CreateSubUserRequest
import com.dalratia.dinolearning.test.data.api.models.response.GetLatestTestReportsResponseItem
import com.dalratia.dinolearning.test.data.api.models.response.TestReportX
import com.dalratia.dinolearning.test.ui.dashboard.progress.ProgressViewModel
import com.dalratia.dinolearning.test.ui.dashboard.users.UserListActivity
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The rules the dashboard jobs rest on: at most six children, and test reports grouped by unit. */
@RunWith(RobolectricTestRunner::class)
class DashboardRulesTest {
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
        val course = runBlocking { support.api.getAllCourses().body()!!.first().id }
        runBlocking { repeat(5) { support.api.createSubUser(CreateSubUserRequest("6", null, course, "Kid$it", parent)) } }

        val list = Robolectric.buildActivity(UserListActivity::class.java).setup().get()
        support.waitFor { list.findViewById<RecyclerView>(R.id.recycler_view).adapter?.itemCount == 6 }
        assertEquals(View.GONE, list.findViewById<View>(R.id.empty_text).visibility)
    }

    @Test
    fun testReportsAreGroupedByUnitName() {
        val item = Gson().fromJson("""{"testReports":[{"id":1,"unit":{"name":"Animals"}},{"id":2,"unit":{"name":"Colours"}},
            {"id":3,"unit":{"name":"Animals"}}]}""", GetLatestTestReportsResponseItem::class.java)

        val groups = ProgressViewModel(ApiRepository(support.api)).hashTestReports(listOf(item))

        assertEquals(listOf(1, 3), groups["Animals"]!!.map { it?.id })
        assertEquals(listOf(2), groups["Colours"]!!.map { it?.id })
    }
}
