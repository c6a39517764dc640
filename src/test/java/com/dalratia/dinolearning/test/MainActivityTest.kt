/*
 * Tests MainActivity, the hub, after SignIn.email has signed in the seeded parent and the activity
 * has been set up with window focus and paused Choreographer frames. Each test drives the hub's
 * views and reads the activity it asks to start from Robolectric's started-activity queue. Where a
 * second screen is involved, the test builds that activity from the same intent and hands its
 * result back with receiveResult. Server-side changes go through api() and reach the hub when a
 * focus change or SignIn.hubWorkers reruns its workers. AppDriver.until then waits for the views
 * or Realm to catch up.
 */
package com.dalratia.dinolearning.test

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dalratia.dinolearning.presentation.features.subscription.SubscriptionPaywallActivity
import com.dalratia.dinolearning.test.data.api.ApiHost
import com.dalratia.dinolearning.test.data.api.ApiService
import com.dalratia.dinolearning.test.data.api.models.request.EditSubUserRequest
import com.dalratia.dinolearning.test.data.api.models.request.LessonCompleteReq
import com.dalratia.dinolearning.test.data.api.models.request.ResetPinByUserReq
import com.dalratia.dinolearning.test.ui.pinAuth.EnterPinFragment
import com.dalratia.dinolearning.test.ui.pinAuth.PinParentActivity
import com.dalratia.dinolearning.test.ui.pinAuth.ResetPinFragment
import okhttp3.OkHttpClient
import com.dalratia.dinolearning.test.fragments.FragmentBooksList
import com.dalratia.dinolearning.test.fragments.FragmentLessonsPlan
import com.dalratia.dinolearning.test.fragments.FragmentSelectLanguage
import com.dalratia.dinolearning.test.fragments.FragmentYourStars
import com.dalratia.dinolearning.test.fragments.FragmentSongsList
import com.dalratia.dinolearning.test.fragments.FragmentStoriesList
import com.dalratia.dinolearning.test.views.AutofitRecyclerViewVertical
import android.content.Intent
import androidx.fragment.app.Fragment
import com.dalratia.dinolearning.test.helpers.DBHelper
import com.dalratia.dinolearning.presentation.features.welcome.WelcomeActivity
import com.rajat.pdfviewer.PdfViewerActivity
import com.dalratia.dinolearning.test.ui.dashboard.DashboardActivity
import com.dalratia.dinolearning.test.ui.parentalGate.ParentalGateActivity
import com.dalratia.dinolearning.test.ui.games.GamesActivity
import com.dalratia.dinolearning.test.ui.video.VideoActivity
import com.dalratia.dinolearning.test.realm.models.User
import com.dalratia.dinolearning.test.views.UnitView_cc
import io.realm.Realm
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer
import stubserver.giveSubscriptionByTest

/** The hub of a signed-in parent with a child, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Created with each test instance, so each test has its own server, stopped in tearDown.
     */
    private val server = StubServer.start(0)
    private lateinit var main: MainActivity
    /**
     * The parent account id from sign-in, which giveSubscriptionByTest needs.
     */
    private var parent = 0

    @Before
    fun signInAndStart() {
        // Set before sign-in so both SignIn and the app use this server.
        System.setProperty(ApiHost.PROPERTY, server.url())
        // the hub then runs its workers on focus
        parent = SignIn.email(workers = false)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller.get()
        // When setup() gave no focus, the focus change is sent by hand.
        if (!main.hasWindowFocus()) controller.windowFocusChanged(true)
        // frames come as the clock moves (as AppDriver starts activities), so endless animations end
        ShadowChoreographer.setPaused(true)
    }

    /**
     * Builds a fresh ApiService for calls the test makes on the user's behalf; the interceptor
     * adds a Bearer header only when a token is given.
     */
    private fun api(token: String? = null) = Retrofit.Builder().baseUrl(ApiHost.url("https://gw.api-host.example/"))
        .client(OkHttpClient.Builder().addInterceptor { c -> c.proceed(c.request().newBuilder().apply { token?.let { header("Authorization", "Bearer $it") } }.build()) }.build())
        .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)

    @After
    fun tearDown() {
        // Cleared so that a later test does not inherit this server's address.
        System.clearProperty(ApiHost.PROPERTY)
        server.stop()
    }

    /**
     * Lists the UnitView_cc views among the map container's direct children, in child order; the
     * container's other children are left out.
     */
    private fun lessons() = main.fragmentLessonsList.binding.main.let { map ->
        (0 until map.childCount).map { map.getChildAt(it) }.filterIsInstance<UnitView_cc>()
    }

    /**
     * Taps the first lesson view with that id and returns the class name of the activity it
     * started, removing it from the queue. A missing lesson throws, and so does a missing started
     * activity.
     */
    private fun tap(lessonId: Int): String {
        lessons().first { it.lessonId == lessonId }.performClick()
        return shadowOf(main).nextStartedActivity.component!!.className
    }

    @Test
    fun hubShowsTheChildsLessonMapUnitByUnitAndOpensLessons() {
        val map = main.fragmentLessonsList.binding
        // The first unit shown is "Animals"; up to 15 s are allowed for its lessons to arrive.
        AppDriver.until(15000) { map.title.text == "Animals" && lessons().isNotEmpty() }
        // the child's avatar plays (a Lottie file from the server)
        AppDriver.until(15000) { main.binding.avatarGif.composition != null }
        // a free video opens its player
        assertEquals(VideoActivity::class.java.name, tap(101))

        // The left arrow moves to the next unit, "Colours", the second of two.
        map.leftPanel.performClick()
        // Sam (6) has the course's every lesson on the map: song, game and test
        AppDriver.until(15000) { map.title.text == "Colours" && map.label.text == "2/2" && lessons().map { it.lessonId } == listOf(201, 202, 203) }
        // a lesson that is not free, without a subscription, opens the paywall
        assertEquals(SubscriptionPaywallActivity::class.java.name, tap(201))
    }

    @Test
    fun theMapOfAnAgesLessonsLeavesTheStoredUnitWhole() {
        val map = main.fragmentLessonsList.binding
        AppDriver.until(15000) { map.title.text == "Animals" && lessons().isNotEmpty() }
        // Reads the current child and the token from Realm; sign-in must have set subuserId.
        val (sam, token) = Realm.getDefaultInstance().use { it.where(User::class.java).findFirst()!!.let { u -> u.subuserId!! to u.accessToken } }
        // 12+: the map shows only the unit's games and tests
        runBlocking { api(token).editSubUser(EditSubUserRequest("12", null, sam, "Sam")) }
        // The focus change reruns the workers, which redraw the map for the new age.
        main.onWindowFocusChanged(true)
        AppDriver.until(15000) { lessons().map { it.lessonId } == listOf(102, 103, 104, 105) }
        // offline, the child comes back to the hub, which draws the map again from what is stored
        AppDriver.settle(1000)
        server.stop()
        // With the server stopped, the map is rebuilt from Realm alone.
        main.onWindowFocusChanged(true)
        AppDriver.settle(1000)
        // the unit as stored keeps every lesson, the video and the bonus included
        Realm.getDefaultInstance().use { realm ->
            val unit = realm.where(com.dalratia.dinolearning.test.realm.models.Unit::class.java).equalTo("id", 1).findFirst()!!
            // The stored unit still has all six lessons, so the age filter changes only what is
            // drawn.
            assertEquals(listOf(101, 102, 103, 104, 105, 106), unit.lessons.map { it.id }.sortedBy { it })
        }
    }

    @Test
    fun parentalGateWithTheWordsTypedAsDigitsOpensTheDashboard() {
        // The rewind icon starts the parental gate, which the test builds from the started intent.
        main.binding.rewindIcon.performClick()
        val started = shadowOf(main).nextStartedActivity
        val gate = Robolectric.buildActivity(ParentalGateActivity::class.java, started).setup().get()
        val words = main.resources.getStringArray(R.array.numbers_array)
        // The hint reads "Enter " and words separated by ", ". Each word becomes its 1-based index
        // in numbers_array, so a word at index 2 adds the digit 3.
        val pin = gate.binding.hintText.text.removePrefix("Enter ").split(", ").joinToString("") { "${words.indexOf(it) + 1}" }
        gate.binding.codeInput.setOTP(pin)
        // Tapping the frame submits the typed code.
        gate.binding.containerFrame.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(gate).resultCode)

        // Hands the gate's result back to the hub, which then starts the dashboard.
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, shadowOf(gate).resultIntent)
        assertEquals(DashboardActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun backClosesTheLanguageAndStarsPanels() {
        // Each pair is a view that opens a panel and the tag of the fragment that panel adds.
        for ((open, tag) in listOf(main.binding.overlayView to FragmentSelectLanguage.TAG, main.binding.row3 to FragmentYourStars.TAG)) {
            open.performClick()
            AppDriver.settle(100)
            assertNotNull(main.supportFragmentManager.findFragmentByTag(tag))
            main.onBackPressed()
            AppDriver.settle(100)
            assertNull(main.supportFragmentManager.findFragmentByTag(tag))
            // Closing either panel leaves the right panel invisible.
            assertEquals(View.INVISIBLE, main.binding.rightPanel.visibility)
        }
    }

    /**
     * Clicks the positive button of the newest dialog; the cast fails if that dialog is not an
     * AlertDialog.
     */
    private fun positive() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.settle(100)
    }

    /** Opens the menu as the hub's no-children alert does, taps [item] and hands its result back to the hub. */
    private fun chooseFromMenu(item: Int) {
        // the menu reads the role the user worker stores
        AppDriver.until(15000) { Realm.getDefaultInstance().use { it.where(User::class.java).findFirst()?.role } != null }
        // Shows the no-children alert directly; its positive button starts MenuActivity.
        main.alertErrorHaveNoChildren()
        positive()
        val started = shadowOf(main).nextStartedActivity
        val menu = Robolectric.buildActivity(MenuActivity::class.java, started).setup().get()
        menu.findViewById<View>(item).performClick()
        // The menu's result intent carries the chosen item back to the hub.
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, shadowOf(menu).resultIntent)
        AppDriver.settle(100)
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text exactly; null
     * when none does.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    @Test
    fun lessonsPlanFromTheMenuSearchesUnitsOpensLessonsAndTheWorksheet() {
        AppDriver.until(15000) { main.fragmentLessonsList.binding.title.text == "Animals" }
        chooseFromMenu(R.id.menu_item3)
        val plan = main.supportFragmentManager.findFragmentByTag(FragmentLessonsPlan.TAG) as FragmentLessonsPlan
        // The plan's units load in the background; null means they have not arrived.
        AppDriver.until(15000) { plan.allUnits != null }
        val list = plan.binding.resultList
        fun tapLesson(name: String) {
            // A tall exact layout binds every row at once, so withText also finds rows below the
            // first screenful.
            list.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(5000, MeasureSpec.EXACTLY))
            list.layout(0, 0, 1000, 5000)
            list.withText(name)!!.performClick()
            AppDriver.settle(100)
        }

        // "colour" matches three activities, as the total in the hint shows.
        plan.binding.inputField.setText("colour")
        plan.binding.secondaryButton.performClick()
        assertEquals("Total activities 3", plan.binding.hintText.text.toString())
        // without a subscription a lesson offers the subscription
        tapLesson("Colours song")
        // Without a subscription no activity starts; a dialog shows instead.
        assertNull(shadowOf(main).nextStartedActivity)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()

        // The server grants the subscription and the workers bring it into the app before the same
        // tap is repeated.
        server.giveSubscriptionByTest(parent)
        SignIn.hubWorkers()
        tapLesson("Colours song")
        assertEquals(VideoActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // a worksheet passes the gate, then the parent opens its PDF
        plan.binding.inputField.setText("")
        // An empty search brings back the whole plan, the worksheet included.
        plan.binding.secondaryButton.performClick()
        tapLesson("Animals worksheet")
        // The gate dialog can take a moment to appear, so the test waits for it before confirming.
        AppDriver.until(15000) { ShadowDialog.getLatestDialog().isShowing }
        positive()
        val pdf = shadowOf(main).nextStartedActivity
        assertEquals(PdfViewerActivity::class.java.name, pdf.component!!.className)
        // The URL handed to the viewer ends with the worksheet's file name.
        assertTrue(pdf.getStringExtra("pdf_file_url")!!.endsWith("/animals-worksheet.pdf"))
    }

    @Test
    fun logoutFromTheMenuWipesRealmAndOpensWelcome() {
        chooseFromMenu(R.id.menu_item4)
        // Confirms the logout that menu item 4 asks about.
        positive()
        // Logging out starts the Welcome screen, finishes the hub and leaves no User in Realm.
        assertEquals(WelcomeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
        Realm.getDefaultInstance().use { assertNull(it.where(User::class.java).findFirst()) }
    }

    @Test
    fun parentPinGuardsTheDashboardAndIsResetWithThePassword() {
        // a PIN set on the server reaches Realm through the user worker on focus
        val token = Realm.getDefaultInstance().use { it.where(User::class.java).findFirst()!!.accessToken }
        // Sets the PIN on the server with the account password, through the same call the app
        // makes.
        runBlocking { api(token).resetPinByUser(ResetPinByUserReq("1234", "parent123")) }
        main.onWindowFocusChanged(true)
        AppDriver.until(15000) { Realm.getDefaultInstance().use { it.where(User::class.java).findFirst()?.pin } == "1234" }

        main.binding.rewindIcon.performClick()
        val started = shadowOf(main).nextStartedActivity
        // With a PIN stored, the started intent is built as PinParentActivity.
        val pinScreen = Robolectric.buildActivity(PinParentActivity::class.java, started).setup().get()
        val enter = pinScreen.supportFragmentManager.fragments.filterIsInstance<EnterPinFragment>().single()
        enter.binding.mOtpView.setOTP("4321")
        enter.binding.mContainer.performClick()
        // A wrong PIN leaves the screen open.
        assertFalse(pinScreen.isFinishing)
        enter.binding.mOtpView.setOTP("1234")
        enter.binding.mContainer.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(pinScreen).resultCode)
        // The right PIN finishes with RESULT_OK and a PAGE extra naming the dashboard.
        assertEquals("DASHBOARD", shadowOf(pinScreen).resultIntent.getStringExtra("PAGE"))

        // a forgotten PIN is replaced with the account's password
        val again = Robolectric.buildActivity(PinParentActivity::class.java, started).setup().get()
        // Tapping the title switches from entering the PIN to resetting it.
        again.supportFragmentManager.fragments.filterIsInstance<EnterPinFragment>().single().binding.mTitle.performClick()
        AppDriver.settle(100)
        val reset = again.supportFragmentManager.fragments.filterIsInstance<ResetPinFragment>().single()
        reset.binding.otpInput.setOTP("567890")
        reset.binding.editText.setText("parent123")
        // The new PIN and the password go to the server, and the screen closes once the server
        // answers.
        reset.binding.frame.performClick()
        AppDriver.until(15000) { again.isFinishing }
        // The server's user data now holds the new PIN.
        assertEquals("567890", runBlocking { api(token).getUserData2() }.user.pin)
    }

    @Test
    fun aSubscriptionInAnyCaseOpensOnlyAvailableLessonsAndTheArrowsStopAtTheEnds() {
        val map = main.fragmentLessonsList.binding
        AppDriver.until(15000) { map.title.text == "Animals" && lessons().isNotEmpty() }
        // On the first unit the right arrow is hidden, at one end of the unit list.
        assertEquals(View.INVISIBLE, map.rightPanel.visibility)
        // A "Trialing" subscription is expected to open lessons the way an active one does.
        server.giveSubscriptionByTest(parent, status = "Trialing")
        SignIn.hubWorkers()
        // a lesson the child has not reached yet asks to finish the earlier ones first
        lessons().first { !it.isAvailable }.performClick()
        assertNull(shadowOf(main).nextStartedActivity)
        val alert = ShadowDialog.getLatestDialog()
        assertEquals(main.getString(R.string.first_complete_the_previous_units), alert.findViewById<TextView>(android.R.id.message).text.toString())
        alert.dismiss()

        map.leftPanel.performClick()
        // On the last unit the left arrow hides and the right one shows.
        AppDriver.until(15000) { map.title.text == "Colours" && map.leftPanel.visibility == View.INVISIBLE && map.rightPanel.visibility == View.VISIBLE }
        map.rightPanel.performClick()
        AppDriver.until(15000) { map.title.text == "Animals" && map.label.text == "1/2" && map.rightPanel.visibility == View.INVISIBLE }

        // the map keeps the lessons of the child's age, and the first unfinished of them is open
        val (sam, token) = Realm.getDefaultInstance().use { it.where(User::class.java).findFirst()!!.let { u -> u.subuserId!! to u.accessToken } }
        // Sets Sam's age and posts each listed lesson as done, then refocuses the hub and waits
        // until the map shows exactly `open`: pairs of lesson id and whether the lesson is open.
        fun backAs(age: String, vararg done: Int, open: List<Pair<Int, Boolean>>) {
            // the age as the edit-child screen sends it, the lessons as the players post them
            runBlocking {
                api(token).editSubUser(EditSubUserRequest(age, null, sam, "Sam"))
                done.forEach { api(token).postLessonComplete(LessonCompleteReq(it, 3, sam, 100, 0, 1, null)) }
            }
            main.onWindowFocusChanged(true)
            AppDriver.until(15000) { lessons().map { it.lessonId to it.isAvailable } == open }
        }
        // 12+: games and tests, the first game open
        backAs("12", open = listOf(102 to true, 103 to false, 104 to false, 105 to false))
        // The open game starts GamesActivity.
        assertEquals(GamesActivity::class.java.name, tap(102))
        // 3-5: videos and books, the book open once the video is done
        backAs("3", 101, open = listOf(101 to true, 103 to true))
        assertEquals(BookActivity::class.java.name, tap(103))
    }

    @Test
    fun booksSongsAndStoriesShownAsTheHubsMainFragmentListTheirItemsAndOpenOne() {
        // Nothing sets UI_COMMAND to the lists' tags; shown as setUpMainFragment would show them, they
        // read the user of the older SQLite store, written here as that version's sign-in did.
        val (id, access, refresh) = Realm.getDefaultInstance().use { it.where(User::class.java).findFirst()!!.let { u -> Triple(u.id!!, u.accessToken!!, u.refreshToken!!) } }
        // Only the user id and both tokens are filled in; every other field gets an empty value.
        DBHelper.getInstance(main).insertUser(id, null, null, null, null, null, null, false, false, 0L, access, refresh)
        fun openFirst(fragment: Fragment, tag: String): Intent {
            // commitNow creates the fragment's view at once, so its list can be searched right
            // after.
            main.supportFragmentManager.beginTransaction().replace(R.id.rootView, fragment, tag).commitNow()
            // Walks the view tree level by level: each step takes the children of the previous
            // level's view groups, and the sequence ends at the first empty level.
            val list = generateSequence(listOf(fragment.requireView())) { views -> views.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map(g::getChildAt) }.ifEmpty { null } }
                .flatten().filterIsInstance<AutofitRecyclerViewVertical>().first()
            // Items come from the server, so the wait allows up to 20 s.
            AppDriver.until(20000) { (list.adapter?.itemCount ?: 0) > 0 }
            list.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY))
            list.layout(0, 0, 1000, 2000)
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            // Returns the activity that the first item's tap started, removing it from the queue.
            return shadowOf(main).nextStartedActivity
        }
        assertEquals(BookActivity::class.java.name, openFirst(FragmentBooksList(), FragmentBooksList.TAG).component!!.className)
        assertEquals(VideoActivity::class.java.name, openFirst(FragmentSongsList(), FragmentSongsList.TAG).component!!.className)
        assertEquals(VideoActivity::class.java.name, openFirst(FragmentStoriesList(), FragmentStoriesList.TAG).component!!.className)
    }

    @Test
    fun booksSongsAndStoriesListsKeepTheirCachedPagesForAWeek() {
        // the user of the older SQLite store, as in the test above
        val (id, access, refresh) = Realm.getDefaultInstance().use { it.where(User::class.java).findFirst()!!.let { u -> Triple(u.id!!, u.accessToken!!, u.refreshToken!!) } }
        val db = DBHelper.getInstance(main)
        db.insertUser(id, null, null, null, null, null, null, false, false, 0L, access, refresh)
        // Reads REMOVE_DELAY_MS from every row of the request cache, in the cursor's order.
        fun removeDelays() = db.readableDatabase.rawQuery("SELECT ${DBHelper.REMOVE_DELAY_MS} FROM ${DBHelper.TABLE_NAME_REQUEST_CACHE}", null)
            .use { c -> generateSequence { if (c.moveToNext()) c.getLong(0) else null }.toList() }
        listOf(FragmentBooksList() to FragmentBooksList.TAG, FragmentSongsList() to FragmentSongsList.TAG, FragmentStoriesList() to FragmentStoriesList.TAG).forEachIndexed { i, (fragment, tag) ->
            main.supportFragmentManager.beginTransaction().replace(R.id.rootView, fragment, tag).commitNow()
            // The wait expects each list to add one cached row, so after list i there are more
            // than i rows.
            AppDriver.until(20000) { removeDelays().size > i }
        }
        // Each of the three rows has a delay of 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms, one
        // week.
        assertEquals(List(3) { 7 * 24 * 60 * 60 * 1000L }, removeDelays())
    }
}
