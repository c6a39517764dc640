/*
 * Starts HelpActivity for a parent whose stored subscription came from the website. The test
 * follows the billing link in the help text, then deletes the account through the title's dialog.
 * setUp gives the subscription and runs the hub workers before the activity is built, so the
 * stored user already holds it when the screen starts.
 */
package com.dalratia.dinolearning.test.ui.dashboard

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.dalratia.dinolearning.data.model.request.LoginUserRequest
import com.dalratia.dinolearning.presentation.features.welcome.WelcomeActivity
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.SignIn
import com.dalratia.dinolearning.test.realm.models.User
import com.dalratia.dinolearning.test.ui.dashboard.help.HelpActivity
import io.realm.Realm
import kotlinx.coroutines.runBlocking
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

/** Help for a subscription bought on the website links its billing portal; deleting the account ends it on the server and returns to Welcome. */
@RunWith(RobolectricTestRunner::class)
class HelpTest {
    private lateinit var support: DashboardTestSupport

    @Before
    fun setUp() {
        support = DashboardTestSupport()
        // The stand-in server grants no subscription: the test alone gives a paid website one, which the hub's user worker stores.
        support.server.giveSubscriptionByTest(support.signInParent(), gateway = "stripe")
        SignIn.hubWorkers()
    }

    @After
    fun tearDown() = support.stop()

    @Test
    fun websiteBillingHelpAndAccountDeletion() {
        val help = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        val text = help.findViewById<TextView>(R.id.help_subtitle_text).text as Spanned
        assertTrue(text.contains("You purchased your Wordnest subscription through our website."))
        // Position of the link's label in the help text; the span is searched at its first
        // character.
        val portal = text.indexOf("Customer Portal")
        // Exactly one ClickableSpan must cover that character, because single() fails if there is
        // none or more than one; its onClick is called directly with the text view.
        text.getSpans(portal, portal + 1, ClickableSpan::class.java).single().onClick(help.findViewById(R.id.help_subtitle_text))
        // The span starts a view intent whose data string is the portal address.
        assertEquals("https://billing-portal.example/login", shadowOf(help).nextStartedActivity.dataString)

        help.findViewById<TextView>(R.id.help_title_text).performClick()
        // The latest dialog's positiveButton confirms the deletion.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.positiveButton).performClick()
        // The deletion is complete once the default Realm no longer holds any User.
        support.waitFor { Realm.getDefaultInstance().where(User::class.java).findFirst() == null }
        // After deletion the screen's next started activity is WelcomeActivity.
        assertEquals(WelcomeActivity::class.java.name, shadowOf(help).nextStartedActivity.component!!.className)
        // Logging in with the old credentials now throws, so the account is gone on the server as
        // well.
        assertTrue(runCatching { runBlocking { support.api.loginUser(LoginUserRequest("parent@dino.test", "parent123")) } }.isFailure)
    }
}
