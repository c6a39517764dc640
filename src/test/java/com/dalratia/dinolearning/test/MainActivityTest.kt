package com.dalratia.dinolearning.test

import android.app.Activity
import com.dalratia.dinolearning.data.model.request.LoginUserRequest
import com.dalratia.dinolearning.presentation.features.subscription.SubscriptionPaywallActivity
import com.dalratia.dinolearning.test.data.api.ApiHost
import com.dalratia.dinolearning.test.data.api.ApiService
import com.dalratia.dinolearning.test.ui.dashboard.DashboardActivity
import com.dalratia.dinolearning.test.ui.parentalGate.ParentalGateActivity
import com.dalratia.dinolearning.test.ui.video.VideoActivity
import com.dalratia.dinolearning.test.realm.models.User
import com.dalratia.dinolearning.test.views.UnitView_cc
import io.realm.Realm
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

/** The hub of a signed-in parent with a child, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val server = StubServer.start(0)
    private lateinit var main: MainActivity

    @Before
    fun signInAndStart() {
        System.setProperty(ApiHost.PROPERTY, server.url())
        val api = Retrofit.Builder().baseUrl(ApiHost.url("https://gw.api-host.example/"))
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
        val login = runBlocking { api.loginUser(LoginUserRequest("parent@dino.test", "parent123")) }
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.deleteAll()
                it.insertOrUpdate(User(id = login.userId, accessToken = login.accessToken, refreshToken = login.refreshToken, studentCode = ""))
            }
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller.get()
        if (!main.hasWindowFocus()) controller.windowFocusChanged(true)
    }

    @After
    fun tearDown() {
        System.clearProperty(ApiHost.PROPERTY)
        server.stop()
    }

    private fun lessons() = main.fragmentLessonsList.binding.main.let { map ->
        (0 until map.childCount).map { map.getChildAt(it) }.filterIsInstance<UnitView_cc>()
    }

    private fun tap(lessonId: Int): String {
        lessons().first { it.lessonId == lessonId }.performClick()
        return shadowOf(main).nextStartedActivity.component!!.className
    }

    @Test
    fun hubShowsTheChildsLessonMapUnitByUnitAndOpensLessons() {
        val map = main.fragmentLessonsList.binding
        AppDriver.until(15000) { map.title.text == "Animals" && lessons().isNotEmpty() }
        // a free video opens its player
        assertEquals(VideoActivity::class.java.name, tap(101))

        map.leftPanel.performClick()
        AppDriver.until(15000) { map.title.text == "Colours" && map.label.text == "2/2" && lessons().map { it.lessonId } == listOf(201) }
        // a lesson that is not free, without a subscription, opens the paywall
        assertEquals(SubscriptionPaywallActivity::class.java.name, tap(201))
    }

    @Test
    fun parentalGateWithTheWordsTypedAsDigitsOpensTheDashboard() {
        main.binding.rewindIcon.performClick()
        val started = shadowOf(main).nextStartedActivity
        val gate = Robolectric.buildActivity(ParentalGateActivity::class.java, started).setup().get()
        val words = main.resources.getStringArray(R.array.numbers_array)
        val pin = gate.binding.hintText.text.removePrefix("Enter ").split(", ").joinToString("") { "${words.indexOf(it) + 1}" }
        gate.binding.codeInput.setOTP(pin)
        gate.binding.containerFrame.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(gate).resultCode)

        shadowOf(main).receiveResult(started, Activity.RESULT_OK, shadowOf(gate).resultIntent)
        assertEquals(DashboardActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
