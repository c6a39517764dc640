/*
 * Drives the view-based sign-in, password-reset and sign-up activities under Robolectric against a
 * new StubServer for each test, with the API host property pointed at it. The helpers poll by
 * idling the main looper between sleeps, so both posted UI callbacks and background network
 * replies get to finish. The reset tests read the mailed code from captured standard output.
 * canLogIn then posts straight to the server's login endpoint with its own OkHttp client, so the
 * final check depends on what the server stored and not on app code.
 */
package com.dalratia.dinolearning.test.ui.auth

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dalratia.dinolearning.test.MainActivity
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.api.ApiHost
import com.dalratia.dinolearning.test.ui.auth.forget_password.ForgetPasswordActivity
import com.dalratia.dinolearning.test.ui.auth.forget_password.PasswordResetSuccessDialog
import com.dalratia.dinolearning.test.ui.auth.login.LoginActivity
import com.dalratia.dinolearning.test.ui.auth.sign_up.SignUpActivity
import com.dalratia.dinolearning.test.ui.auth.subscription.SubscriptionPlansActivity
import com.otpview.OTPTextView
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The other version's view screens, started directly, sign in, reset a password and register an account on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class OldAuthScreensTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start(0)
        // The property is set before any activity is built, so the app's API client picks up this
        // server's URL.
        System.setProperty(ApiHost.PROPERTY, server.url())
    }

    @After
    fun tearDown() {
        System.clearProperty(ApiHost.PROPERTY)
        server.stop()
    }

    /**
     * Checks the deadline before each idle, so a condition still false after 10,000 ms fails with
     * "timed out". Idling runs main-looper work, and the 20 ms sleep gives network threads time to
     * deliver replies.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun nextStarted(activity: Activity): Intent {
        var intent: Intent? = null
        // Robolectric's nextStartedActivity removes the intent as it returns it, so the first
        // non-null value is kept in the local variable.
        waitFor { intent = shadowOf(activity).nextStartedActivity; intent != null }
        return intent!!
    }

    /**
     * Sets the text directly without simulated keystrokes.
     */
    private fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        // Idling after the click runs whatever the click posted to the main looper before the next
        // step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Asks for a reset code for the parent's address and waits for the code screen. */
    private fun sendResetCode(): ForgetPasswordActivity {
        val screen = Robolectric.buildActivity(ForgetPasswordActivity::class.java).setup().get()
        type(screen, R.id.email_edit_text, "parent@dino.test")
        click(screen, R.id.send_code_button)
        waitFor { screen.findViewById<View>(R.id.footer).visibility == View.VISIBLE }
        return screen
    }

    /** Enters the mailed code, read from the stand-in server's log, and types "NewPass1!" twice. */
    private fun enterCodeAndNewPassword(screen: ForgetPasswordActivity, log: ByteArrayOutputStream) {
        // Takes the six digits of the latest matching log line's code; the !! fails the test when
        // the server printed no code for this address.
        val code = Regex("reset code for parent@dino.test is (\\d{6})").find(log.toString())!!.groupValues[1]
        screen.findViewById<OTPTextView>(R.id.otp_view).setOTP(code)
        // The first press of the bottom button submits the code, and the password panel appears
        // only after the server accepts it.
        click(screen, R.id.bottom_button)
        waitFor { screen.findViewById<View>(R.id.password_panel).visibility == View.VISIBLE }
        type(screen, R.id.password_edit_text, "NewPass1!")
        type(screen, R.id.confirm_password_edit_text, "NewPass1!")
    }

    /** Runs the block with standard output, where the stand-in server prints the mailed codes, going to a log. */
    private fun withServerLog(block: (ByteArrayOutputStream) -> Unit) {
        val log = ByteArrayOutputStream()
        val out = System.out
        // Autoflush pushes each printed line into the log at once, so the regex sees codes printed
        // just before it runs.
        System.setOut(PrintStream(log, true))
        try {
            block(log)
        } finally {
            // Restoring in finally hands standard output back even when the block throws.
            System.setOut(out)
        }
    }

    private fun canLogIn(email: String, password: String): Boolean {
        // Builds the JSON login body by string template, including the os field the endpoint
        // receives.
        val body = """{"email":"$email","password":"$password","os":"Android"}""".toRequestBody("application/json".toMediaType())
        // use closes the response, and any 2xx status counts as a successful login.
        return OkHttpClient().newCall(Request.Builder().url(server.url() + "auth/login").post(body).build()).execute().use { it.isSuccessful }
    }

    @Test
    fun loginActivitySignsInAndOpensMain() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        type(login, R.id.email_edit_text, "parent@dino.test")
        type(login, R.id.password_edit_text, "parent123")
        click(login, R.id.login_button)

        // A successful login is seen as an intent that starts MainActivity.
        assertEquals(MainActivity::class.java.name, nextStarted(login).component!!.className)
    }

    @Test
    fun forgetPasswordSetsANewPassword() {
        withServerLog { log ->
            val screen = sendResetCode()
            // The e-mail-sent dialog names the address the code went to.
            val sent = screen.supportFragmentManager.findFragmentByTag("key_filter_dialog") as DialogFragment
            assertTrue(sent.requireDialog().findViewById<TextView>(R.id.description).text.contains("parent@dino.test"))

            enterCodeAndNewPassword(screen, log)
            // The second press of the bottom button submits the new password.
            click(screen, R.id.bottom_button)
            // The success dialog shows; its button closes it and the screen.
            waitFor { screen.supportFragmentManager.findFragmentByTag("key_filter_dialog") is PasswordResetSuccessDialog }
            (screen.supportFragmentManager.findFragmentByTag("key_filter_dialog") as DialogFragment).requireDialog().findViewById<View>(R.id.okButton).performClick()
            assertTrue(screen.isFinishing)
        }
        // This runs after standard output is restored and checks that the server now accepts the
        // new password.
        assertTrue(canLogIn("parent@dino.test", "NewPass1!"))
    }

    @Test
    fun forgetPasswordSubmitStaysOnWhenTheCodeCountdownEnds() {
        withServerLog { log ->
            val screen = sendResetCode()
            enterCodeAndNewPassword(screen, log)
            // The three-minute code countdown ends while the user is on the password screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3))
            // The submit button must still accept input after the countdown has run out.
            assertTrue(screen.findViewById<View>(R.id.bottom_button).isClickable)
        }
    }

    @Test
    fun signUpStepsStayWhenTheCourseOrPasswordIsUndone() {
        val signUp = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        val courses = signUp.findViewById<RecyclerView>(R.id.courses_recycler_view)
        // The course list fills from the server, so clicks wait until it has items.
        waitFor { (courses.adapter?.itemCount ?: 0) > 0 }
        // Measuring and laying out at a fixed 1080 by 1920 size makes the RecyclerView create its
        // first row, so findViewHolderForAdapterPosition(0) returns a holder.
        courses.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        courses.layout(0, 0, 1080, 1920)
        val flag = courses.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.flag_layout)
        // The first click selects the course.
        flag.performClick()
        // The second click on the same flag deselects it.
        flag.performClick()
        click(signUp, R.id.continue_button)
        // With no course selected, continue does not advance the flow, so the age step's button is
        // never shown.
        assertNull(signUp.findViewById<View>(R.id.age_6_button))
        flag.performClick()
        click(signUp, R.id.continue_button)
        click(signUp, R.id.age_6_button)
        click(signUp, R.id.continue_button)
        type(signUp, R.id.email_edit_text, "new.parent@dino.test")
        click(signUp, R.id.continue_button)
        type(signUp, R.id.password_edit_text, "Dino1234!")
        // Clearing the field after typing leaves an empty password when continue is pressed.
        type(signUp, R.id.password_edit_text, "")
        click(signUp, R.id.continue_button)
        // An empty password keeps the flow from reaching the child-name step.
        assertNull(signUp.findViewById<View>(R.id.child_name_edit_text))
    }

    @Test
    fun signUpStepsRegisterTheAccountAndOpenThePlans() {
        val signUp = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        val courses = signUp.findViewById<RecyclerView>(R.id.courses_recycler_view)
        waitFor { (courses.adapter?.itemCount ?: 0) > 0 }
        courses.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        courses.layout(0, 0, 1080, 1920)
        // Here the course is clicked only once, so it stays selected.
        courses.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.flag_layout).performClick()
        click(signUp, R.id.continue_button)
        click(signUp, R.id.age_6_button)
        click(signUp, R.id.continue_button)
        type(signUp, R.id.email_edit_text, "new.parent@dino.test")
        click(signUp, R.id.continue_button)
        type(signUp, R.id.password_edit_text, "Dino1234!")
        click(signUp, R.id.continue_button)
        type(signUp, R.id.child_name_edit_text, "Tommy")
        click(signUp, R.id.continue_button)

        assertEquals(SubscriptionPlansActivity::class.java.name, nextStarted(signUp).component!!.className)
        // The account must exist on the server with the password typed during sign-up.
        assertTrue(canLogIn("new.parent@dino.test", "Dino1234!"))
    }
}
