package com.dalratia.dinolearning.test.ui.dashboard

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.dalratia.dinolearning.presentation.features.welcome.WelcomeActivity
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.realm.models.User
import com.dalratia.dinolearning.test.ui.dashboard.users.UserListActivity
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 1: the hub opens the children screen, and logging out wipes Realm and returns to Welcome. */
@RunWith(RobolectricTestRunner::class)
class DashboardHubTest {
    private lateinit var support: DashboardTestSupport

    @Before
    fun setUp() {
        support = DashboardTestSupport()
        support.signInParent()
    }

    @After
    fun tearDown() = support.stop()

    @Test
    fun cardsOpenTheirScreensAndLogoutReturnsToWelcome() {
        val hub = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, hub.findViewById<View>(R.id.cardUserList).visibility)

        hub.findViewById<View>(R.id.cardUserList).performClick()
        assertEquals(UserListActivity::class.java.name, shadowOf(hub).nextStartedActivity.component!!.className)

        hub.findViewById<View>(R.id.tvLogout).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        support.waitFor { Realm.getDefaultInstance().where(User::class.java).findFirst() == null }
        assertEquals(WelcomeActivity::class.java.name, shadowOf(hub).nextStartedActivity.component!!.className)
    }
}
