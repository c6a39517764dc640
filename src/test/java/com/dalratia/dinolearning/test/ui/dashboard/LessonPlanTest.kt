package com.dalratia.dinolearning.test.ui.dashboard

import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import com.dalratia.dinolearning.presentation.features.subscription.SubscriptionPaywallActivity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.SignIn
import com.dalratia.dinolearning.test.ui.dashboard.lessonplan.LessonPlanActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.giveSubscriptionByTest

/** The child's lesson plan from the server: counts, search, a test's word list, the paywall for a lesson when unsubscribed, the type filter and a worksheet as a PDF. */
@RunWith(RobolectricTestRunner::class)
class LessonPlanTest {
    private lateinit var support: DashboardTestSupport
    private var parent = 0

    @Before
    fun setUp() {
        support = DashboardTestSupport()
        // the hub's workers pick the parent's child Sam and its course
        parent = support.signInParent()
    }

    @After
    fun tearDown() = support.stop()

    @Test
    fun planIsCountedSearchedFilteredAndOpened() {
        val plan = Robolectric.buildActivity(LessonPlanActivity::class.java).setup().get()
        val list = plan.findViewById<RecyclerView>(R.id.lessonPlanRecyclerView)
        support.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        val units = list.adapter!!.itemCount
        assertEquals(units.toString(), plan.findViewById<TextView>(R.id.lessonCountText).text.toString())

        plan.findViewById<EditText>(R.id.searchBox).setText("no unit is called this")
        assertEquals(0, list.adapter!!.itemCount)
        plan.findViewById<EditText>(R.id.searchBox).setText("")

        // The second unit (Colours) has a test, whose words the content button shows.
        support.waitFor { list.childCount == units }
        list.getChildAt(1).findViewById<View>(R.id.ivContent).performClick()
        support.waitFor { plan.findViewById<View>(R.id.wordListCard).visibility == View.VISIBLE }
        assertTrue(plan.findViewById<RecyclerView>(R.id.wordListRecyclerView).adapter!!.itemCount > 0)

        // Unsubscribed, a lesson offers the paywall.
        fun firstLesson(): View {
            list.getChildAt(0).performClick()
            val lessons = list.getChildAt(0).findViewById<RecyclerView>(R.id.rvActivity)
            support.waitFor { lessons.childCount > 0 }
            return lessons.getChildAt(0)
        }
        firstLesson().performClick()
        val paywall = ShadowDialog.getLatestDialog() as AlertDialog
        paywall.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SubscriptionPaywallActivity::class.java.name, shadowOf(plan).nextStartedActivity.component!!.className)

        // Subscribed (set by the test alone; the hub's user worker stores it), the printables filter leaves the worksheet, which opens as a PDF.
        support.server.giveSubscriptionByTest(parent)
        SignIn.hubWorkers()
        val viewer = ComponentName("viewer", "Viewer")
        shadowOf(plan.packageManager).addActivityIfNotPresent(viewer)
        shadowOf(plan.packageManager).addIntentFilterForActivity(viewer,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http") })
        plan.findViewById<Spinner>(R.id.filterSpinner).setSelection(6, false)
        support.waitFor { list.adapter!!.itemCount == 1 && list.childCount == 1 }
        firstLesson().performClick()
        support.waitFor { ShadowDialog.getLatestDialog() != paywall }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(plan).nextStartedActivity.dataString!!.endsWith("/animals-worksheet.pdf"))
    }
}
