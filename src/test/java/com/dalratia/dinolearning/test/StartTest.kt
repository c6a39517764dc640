/*
 * Runs the app from its launcher against a StubServer and checks where the start ends: at Welcome
 * with its two buttons, or at the force-update dialog. setUp points the app's API at the server
 * through a system property before each test. tearDown clears the forceUpdate node in Firebase
 * Database and stops the server, so a flag one test sets does not reach the next. AppDriver
 * launches the app and then hands back each activity that follows.
 */
package com.dalratia.dinolearning.test

import com.dalratia.dinolearning.R
import com.dalratia.dinolearning.presentation.features.splash.SplashActivity
import com.dalratia.dinolearning.presentation.features.welcome.WelcomeActivity
import com.google.firebase.database.FirebaseDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubserver.StubServer

/** The start: launcher, force-update check, user check, Welcome. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var server: StubServer
    /**
     * A getter, so each use asks FirebaseDatabase for the reference again instead of holding one
     * across tests.
     */
    private val forceUpdate get() = FirebaseDatabase.getInstance().getReference("forceUpdate")

    @Before
    fun setUp() {
        // Port 0 lets the server take any free port, and its url() is then the address the app
        // reads as its API.
        server = StubServer.start(0)
        System.setProperty("dino.api.url", server.url())
    }

    @After
    fun tearDown() {
        // Setting null removes the node, so the next launch finds no force-update flag at all.
        forceUpdate.setValue(null)
        server.stop()
    }

    @Test
    fun launcherReachesWelcomeWithItsTwoButtons() {
        val splash = AppDriver.launch()
        assertTrue(splash is SplashActivity)
        val welcome = AppDriver.next()
        assertTrue(welcome is WelcomeActivity)
        // Welcome may not show its buttons at once, so the test polls for the first one before
        // checking the second.
        AppDriver.until { AppDriver.texts(welcome!!).contains("I ALREADY HAVE AN ACCOUNT") }
        assertTrue(AppDriver.texts(welcome!!).contains("GET STARTED"))
    }

    @Test
    fun forceUpdateStopsAtTheDialogOnlyForANewerRequiredBuild() {
        // With buildNumber 1468 the start must stop at the dialog: next(1000) returning null shows
        // that no other activity started within that wait.
        forceUpdate.setValue(mapOf("enable" to true, "buildNumber" to 1468))
        AppDriver.launch()
        AppDriver.until { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(dialog.context.getString(R.string.force_update), shadowOf(dialog).title)
        assertNull(AppDriver.next(1000))

        // With the same flag enabled but a build number one lower, the start goes on to Welcome.
        forceUpdate.setValue(mapOf("enable" to true, "buildNumber" to 1467))
        AppDriver.launch()
        assertTrue(AppDriver.next() is WelcomeActivity)
    }
}
