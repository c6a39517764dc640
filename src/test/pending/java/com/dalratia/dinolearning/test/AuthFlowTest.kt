package com.dalratia.dinolearning.test

import android.app.Activity
import com.dalratia.dinolearning.presentation.features.welcome.WelcomeActivity
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.dalratia.dinolearning.test.realm.models.User
import stubserver.StubServer

/** The jobs of the Welcome screen's sign-in flow, from the launcher, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AuthFlowTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start(0)
        System.setProperty("dino.api.url", server.url())
    }

    @After
    fun tearDown() {
        // The in-memory Realm outlives the test: sign the user out again.
        Realm.getDefaultInstance().executeTransaction { it.deleteAll() }
        server.stop()
    }

    private fun welcome(): Activity {
        AppDriver.launch()
        val welcome = AppDriver.next()!!
        assertTrue(welcome is WelcomeActivity)
        AppDriver.until { AppDriver.texts(welcome).contains("GET STARTED") }
        return welcome
    }

    private fun startedMain(): Boolean {
        val deadline = System.currentTimeMillis() + 8000
        while (System.currentTimeMillis() < deadline) {
            AppDriver.settle(50)
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: continue
            return next.component!!.className == MainActivity::class.java.name
        }
        return false
    }

    @Test
    fun welcomeButtonsOpenSignUpAndSignIn() {
        val welcome = welcome()
        AppDriver.click(welcome, "GET STARTED")
        AppDriver.until { AppDriver.texts(welcome).contains("What language would you like to learn?") }
        (welcome as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        AppDriver.until { AppDriver.texts(welcome).contains("I ALREADY HAVE AN ACCOUNT") }
        AppDriver.click(welcome, "I ALREADY HAVE AN ACCOUNT")
        AppDriver.until { AppDriver.texts(welcome).contains("Parent and teacher login") }
    }

    @Test
    fun emailSignInKeepsTheUserAndOpensHome() {
        val screen = welcome()
        AppDriver.click(screen, "I ALREADY HAVE AN ACCOUNT")
        AppDriver.until { AppDriver.texts(screen).contains("Parent and teacher login") }
        AppDriver.type(screen, 1, "wrong")
        AppDriver.type(screen, 0, "parent@dino")
        // A disabled button shows its label as written, an enabled one in capitals.
        assertTrue(AppDriver.texts(screen).contains("Log in"))
        AppDriver.type(screen, 0, "parent@dino.test")
        AppDriver.click(screen, "LOG IN")
        AppDriver.until { AppDriver.texts(screen).contains("Wrong email or password") }
        AppDriver.type(screen, 1, "parent123")
        AppDriver.click(screen, "LOG IN")
        assertTrue(startedMain())
        val user = Realm.getDefaultInstance().where(User::class.java).findFirst()
        assertNotNull(user?.accessToken)
    }

    @Test
    fun classroomSignInOpensHomeAsTheStudent() {
        val screen = welcome()
        AppDriver.click(screen, "I ALREADY HAVE AN ACCOUNT")
        AppDriver.until { AppDriver.texts(screen).contains("CLASSROOM LOGIN") }
        AppDriver.click(screen, "CLASSROOM LOGIN")
        AppDriver.until { AppDriver.texts(screen).contains("Student login") }
        AppDriver.type(screen, 0, "DINO1A")
        AppDriver.type(screen, 1, "1111")
        AppDriver.click(screen, "LOG IN")
        assertTrue(startedMain())
        assertNotNull(Realm.getDefaultInstance().where(User::class.java).findFirst()?.accessToken)
    }
}
