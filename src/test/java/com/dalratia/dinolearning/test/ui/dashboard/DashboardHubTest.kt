package com.dalratia.dinolearning.test.ui.dashboard

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.widget.TextView
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.dalratia.dinolearning.presentation.features.welcome.WelcomeActivity
import com.dalratia.dinolearning.test.AppDriver
import com.dalratia.dinolearning.test.MainActivity
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.SignIn
import com.dalratia.dinolearning.test.realm.models.User
import com.dalratia.dinolearning.test.compose.activities.SettingsComposeActivity
import com.dalratia.dinolearning.test.ui.dashboard.help.HelpActivity
import com.dalratia.dinolearning.test.ui.dashboard.lessonplan.LessonPlanActivity
import com.dalratia.dinolearning.test.ui.parentalGate.ParentalGateActivity
import com.dalratia.dinolearning.test.ui.dashboard.profile.MyProfileActivity
import com.dalratia.dinolearning.test.ui.dashboard.progress.ProgressReportListActivity
import com.dalratia.dinolearning.test.ui.dashboard.users.UserListActivity
import io.realm.Realm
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

/** A parent signed in on the Welcome screen reaches the dashboard from the hub; its cards open their screens, the web, blog and feedback cards their intents, and logging out wipes Realm and returns to Welcome. */
@RunWith(RobolectricTestRunner::class)
class DashboardHubTest {
    private lateinit var support: DashboardTestSupport

    @Before
    fun setUp() {
        support = DashboardTestSupport()
    }

    @After
    fun tearDown() {
        AppDriver.close()
        support.stop()
    }

    @Test
    fun cardsOpenTheirScreensAndLogoutReturnsToWelcome() {
        // A parent signed in by e-mail on the Welcome screen reaches the dashboard from the hub's parent button, past the gate.
        val main = SignIn.throughWelcome("parent@dino.test", "parent123") as MainActivity
        main.binding.rewindIcon.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ParentalGateActivity::class.java.name, started.component!!.className)
        val gate = Robolectric.buildActivity(ParentalGateActivity::class.java, started).setup().get()
        val words = main.resources.getStringArray(R.array.numbers_array)
        gate.binding.codeInput.setOTP(gate.binding.hintText.text.removePrefix("Enter ").split(", ").joinToString("") { "${words.indexOf(it) + 1}" })
        gate.binding.containerFrame.performClick()
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, shadowOf(gate).resultIntent)
        val hub = Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // the parent's cards, not the student's variant
        listOf(R.id.cardUserList, R.id.cardProfile, R.id.cardHelp, R.id.cardFeedback).forEach { assertEquals(View.VISIBLE, hub.findViewById<View>(it).visibility) }

        mapOf(R.id.cardUserList to UserListActivity::class, R.id.cardProfile to MyProfileActivity::class,
            R.id.cardHelp to HelpActivity::class, R.id.cardProgressReport to ProgressReportListActivity::class,
            R.id.cardLessonPlan to LessonPlanActivity::class, R.id.cardSettings to SettingsComposeActivity::class).forEach { (card, screen) ->
            hub.findViewById<View>(card).performClick()
            assertEquals(screen.java.name, shadowOf(hub).nextStartedActivity.component!!.className)
        }
        mapOf(R.id.cardWebsite to "https://langapp.example/", R.id.cardBlog to "https://www.langapp.example/blog/").forEach { (card, url) ->
            hub.findViewById<View>(card).performClick()
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.positiveButton).performClick()
            assertEquals(url, shadowOf(hub).nextStartedActivity.dataString)
        }
        // On a device with a mail app, feedback offers a mail to support with the account in it.
        shadowOf(hub.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("message/rfc822"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail"; name = "Mail" } })
        hub.findViewById<View>(R.id.cardFeedback).performClick()
        val mail = shadowOf(hub).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("support@app.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("parent@dino.test"))

        hub.findViewById<View>(R.id.tvLogout).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // frames come as the clock moves (AppDriver), so the dialog's click is run as time passes
        AppDriver.until { Realm.getDefaultInstance().where(User::class.java).findFirst() == null }
        assertEquals(WelcomeActivity::class.java.name, shadowOf(hub).nextStartedActivity.component!!.className)
    }
}
