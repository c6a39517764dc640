/*
 * Drives the app from its launcher through the Welcome screen's sign-up, sign-in, classroom and
 * password-reset paths, against a StubServer that each test starts for itself. Every test begins
 * with welcome(), then alternates AppDriver taps and typing with two checks. page() waits for a
 * screen's text and its transition. tapDisabled() checks that a form failing its check neither
 * moves on nor starts an activity. Success ends in startedMain(), which polls Robolectric's
 * started-activity queue for MainActivity, and most tests then look for the Realm user's access
 * token.
 */
package com.dalratia.dinolearning.test

import android.app.Activity
import android.os.Looper
import androidx.activity.ComponentActivity
import app.billing.CourseResource
import app.billing.ResourceMap
import com.dalratia.dinolearning.presentation.features.welcome.WelcomeActivity
import io.realm.Realm
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.dalratia.dinolearning.test.realm.models.User
import stubserver.StubServer

/** The Welcome screen's sign-in flow, from the launcher, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AuthFlowTest {
    /**
     * A new server per test; its address is always read back with url() rather than fixed in the
     * test.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start(0)
        // The app reads the API address from this property, so it has to be set before
        // AppDriver.launch runs in welcome().
        System.setProperty("dino.api.url", server.url())
    }

    @After
    fun tearDown() {
        server.stop()
        AppDriver.close()
    }

    /**
     * Expects the launcher's first activity to be WelcomeActivity showing "GET STARTED". Each test
     * then keeps using this one activity, because the later pages all appear inside it.
     */
    private fun welcome(): Activity {
        AppDriver.launch()
        val welcome = AppDriver.next()!!
        assertTrue(welcome is WelcomeActivity)
        page(welcome, "GET STARTED")
        return welcome
    }

    /** Waits for a page's [title], then for the page it replaces to slide out. */
    private fun page(screen: Activity, title: String) {
        // A timeout from AppDriver.until becomes an AssertionError naming the missing title and
        // listing the texts that were on screen, so a failure shows which page was there instead.
        runCatching { AppDriver.until { AppDriver.texts(screen).contains(title) } }
            .onFailure { throw AssertionError("no \"$title\" in ${AppDriver.texts(screen)}") }
        // Moves the main looper's clock 800 ms so the outgoing page's transition finishes before
        // the test taps anything.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        AppDriver.settle()
    }

    /** Taps [label] while its form's check fails: no [next] page or message comes and nothing starts. */
    private fun tapDisabled(screen: Activity, label: String, next: String? = null) {
        AppDriver.click(screen, label)
        // Gives a full second for anything the tap might trigger, so the absence checks below mean
        // the tap did nothing, not that it had not happened yet.
        AppDriver.settle(1000)
        // next is optional: a form's last step has no page after it, so only the activity check
        // applies there.
        next?.let { assertFalse(AppDriver.texts(screen).contains(it)) }
        // Peeking leaves the queue unchanged, so a later startedMain() still sees whatever starts
        // afterwards.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
    }

    /**
     * Polls for up to 8 s of wall time, settling 50 ms each round. The first started activity
     * decides the result: true only if it is MainActivity. nextStartedActivity removes that
     * activity from the queue. Returns false when nothing starts in time.
     */
    private fun startedMain(): Boolean {
        val deadline = System.currentTimeMillis() + 8000
        while (System.currentTimeMillis() < deadline) {
            AppDriver.settle(50)
            // The elvis continue keeps polling while nothing has started.
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: continue
            return next.component!!.className == MainActivity::class.java.name
        }
        return false
    }

    @Test
    fun welcomeButtonsOpenSignUpAndSignIn() {
        val welcome = welcome()
        AppDriver.click(welcome, "GET STARTED")
        page(welcome, "What language would you like to learn?")
        (welcome as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // Back from the first sign-up page returns to the Welcome page and its sign-in button.
        page(welcome, "I ALREADY HAVE AN ACCOUNT")
        AppDriver.click(welcome, "I ALREADY HAVE AN ACCOUNT")
        page(welcome, "Parent and teacher login")
    }

    @Test
    fun emailSignInKeepsTheUserAndOpensHome() {
        val screen = welcome()
        AppDriver.click(screen, "I ALREADY HAVE AN ACCOUNT")
        page(screen, "Parent and teacher login")
        // Field 1 gets a wrong password and field 0 an incomplete email, a combination the form
        // should refuse.
        AppDriver.type(screen, 1, "wrong")
        AppDriver.type(screen, 0, "parent@dino")
        // A disabled button shows its label as written (an enabled one in capitals) and ignores taps.
        tapDisabled(screen, "Log in", "Wrong email or password")
        // With a complete email the button is enabled, and the server rejects the wrong password
        // with a message on the same page.
        AppDriver.type(screen, 0, "parent@dino.test")
        AppDriver.click(screen, "LOG IN")
        page(screen, "Wrong email or password")
        AppDriver.type(screen, 1, "parent123")
        AppDriver.click(screen, "LOG IN")
        // The right password signs in, starts MainActivity and leaves a User with an access token
        // in Realm.
        assertTrue(startedMain())
        val user = Realm.getDefaultInstance().where(User::class.java).findFirst()
        assertNotNull(user?.accessToken)
    }

    @Test
    fun classroomSignInOpensHomeAsTheStudent() {
        val screen = welcome()
        AppDriver.click(screen, "I ALREADY HAVE AN ACCOUNT")
        page(screen, "CLASSROOM LOGIN")
        AppDriver.click(screen, "CLASSROOM LOGIN")
        page(screen, "Student login")
        // Field 0 takes the class code and field 1 a blank student code, which keeps the button
        // disabled, so the required-code message never shows.
        AppDriver.type(screen, 0, "DINO1A")
        AppDriver.type(screen, 1, " ")
        tapDisabled(screen, "Log in", "studentCode is required")
        AppDriver.type(screen, 1, "1111")
        AppDriver.click(screen, "LOG IN")
        assertTrue(startedMain())
        assertNotNull(Realm.getDefaultInstance().where(User::class.java).findFirst()?.accessToken)
    }

    @Test
    fun signUpWizardStepsBackAndRegistersTheAccount() {
        val screen = welcome()
        AppDriver.click(screen, "GET STARTED")
        // The course options come from ResourceMap as CourseResource entries; the test takes entry
        // 1's string and upper-cases it, the way the page shows it.
        val course = screen.getString((ResourceMap().resources[1] as CourseResource).text).uppercase()
        page(screen, course)
        // Continue stays disabled until a course is picked, so the age page must not appear.
        tapDisabled(screen, "Continue", "6 - 11 YEARS")
        AppDriver.click(screen, course)
        AppDriver.click(screen, "CONTINUE")
        page(screen, "6 - 11 YEARS")
        // Likewise, the email page needs an age picked first.
        tapDisabled(screen, "Continue", "What is your email address?")
        AppDriver.click(screen, "6 - 11 YEARS")
        AppDriver.click(screen, "CONTINUE")
        page(screen, "What is your email address?")
        // An incomplete address keeps Continue disabled.
        AppDriver.type(screen, 0, "new.parent@")
        tapDisabled(screen, "Continue", "Create a password")
        AppDriver.type(screen, 0, "new.parent@dino.test")
        AppDriver.click(screen, "CONTINUE")
        page(screen, "Create a password")
        (screen as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // Going back from the password page shows the email page again, with the typed address
        // still filled in.
        page(screen, "What is your email address?")
        assertTrue(AppDriver.texts(screen).contains("new.parent@dino.test"))
        AppDriver.click(screen, "CONTINUE")
        page(screen, "Create a password")
        // "hugo" keeps Continue disabled, while "Dino1234!" below enables it.
        AppDriver.type(screen, 0, "hugo")
        tapDisabled(screen, "Continue", "Child's nickname?")
        AppDriver.type(screen, 0, "Dino1234!")
        AppDriver.click(screen, "CONTINUE")
        page(screen, "Child's nickname?")
        // A two-letter nickname keeps Continue disabled. No page follows the nickname, so
        // tapDisabled only checks that nothing started.
        AppDriver.type(screen, 0, "To")
        tapDisabled(screen, "Continue")
        AppDriver.type(screen, 0, "Tommy")
        AppDriver.click(screen, "CONTINUE")
        // The last Continue registers the account, opens MainActivity and stores the new user's
        // token in Realm.
        assertTrue(startedMain())
        assertNotNull(Realm.getDefaultInstance().where(User::class.java).findFirst()?.accessToken)
    }

    @Test
    fun forgotPasswordResetsWithTheMailedCodeAfterAResend() {
        val log = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(log, true))
        val codes = { Regex("reset code for parent@dino.test is (\\d{6})").findAll(log.toString()).map { it.groupValues[1] }.toList() }
        // The finally restores the real System.out even when a step fails.
        try {
            val screen = welcome()
            AppDriver.click(screen, "I ALREADY HAVE AN ACCOUNT")
            page(screen, "Forgot password")
            AppDriver.click(screen, "Forgot password")
            page(screen, "Please enter your email address so we can reset your password.")
            AppDriver.type(screen, 0, "parent@dino")
            tapDisabled(screen, "send email", "Email verification code")
            AppDriver.type(screen, 0, "parent@dino.test")
            AppDriver.click(screen, "SEND EMAIL")
            page(screen, "Email verification code")
            // While the three-minute timer runs, "Send again" sends nothing.
            AppDriver.click(screen, "Send again")
            // Only the code from SEND EMAIL has gone out.
            assertEquals(1, codes().size)
            // Runs three minutes of main-looper time at once so the countdown expires.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3))
            page(screen, "Time has expired")
            AppDriver.click(screen, "Send again")
            // Waits for a second code and for the expiry message to disappear, which shows that
            // the timer restarted.
            AppDriver.until { codes().size == 2 && !AppDriver.texts(screen).contains("Time has expired") }
            // Five of the six digits keep the verify button disabled.
            AppDriver.type(screen, 0, codes()[1].take(5))
            tapDisabled(screen, "verify account", "Wrong reset code")
            // The newest code, codes()[1], is the one entered.
            AppDriver.type(screen, 0, codes()[1])
            AppDriver.click(screen, "VERIFY ACCOUNT")
            page(screen, "Reset Password")
            AppDriver.type(screen, 0, "NewPass1!")
            // A confirmation that differs in its last character keeps the button disabled.
            AppDriver.type(screen, 1, "NewPass1?")
            tapDisabled(screen, "Reset Password")
            AppDriver.type(screen, 1, "NewPass1!")
            AppDriver.click(screen, "RESET PASSWORD")
            assertTrue(startedMain())
        } finally {
            System.setOut(out)
        }
        // Outside the flow, a direct login with the new password must succeed, which shows the
        // server stored it.
        val body = """{"email":"parent@dino.test","password":"NewPass1!"}""".toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(Request.Builder().url(server.url() + "auth/login").post(body).build()).execute().use { assertTrue(it.isSuccessful) }
    }
}
