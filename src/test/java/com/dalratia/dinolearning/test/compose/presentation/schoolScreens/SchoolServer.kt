package com.dalratia.dinolearning.test.compose.presentation.schoolScreens

import android.os.Looper
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteractionCollection
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import app.data.remote.AuthNetworkRepositoryImpl
import com.dalratia.dinolearning.data.model.request.LoginUserRequest
import com.dalratia.dinolearning.test.compose.data.repository.ClassroomsNetworkRepositoryImpl
import com.dalratia.dinolearning.test.data.api.ApiHost
import com.dalratia.dinolearning.test.data.api.ApiInterceptor
import com.dalratia.dinolearning.test.data.api.ApiRepository
import com.dalratia.dinolearning.test.data.api.ApiService
import com.dalratia.dinolearning.test.helpers.ApiResListener
import com.dalratia.dinolearning.test.helpers.RealmHelper
import com.dalratia.dinolearning.test.ui.auth.AuthViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

/** The stand-in server and the app's API client on it, signed in as a staff member of school 105. */
class SchoolServer(email: String, password: String) {
    val server: StubServer = StubServer.start(0)
    val api: ApiService
    val repo: ClassroomsNetworkRepositoryImpl
    val authRepo: AuthNetworkRepositoryImpl

    init {
        System.setProperty(ApiHost.PROPERTY, server.url())
        RealmHelper.init(RuntimeEnvironment.getApplication())
        val client = OkHttpClient.Builder().addInterceptor(ApiInterceptor()).build()
        api = Retrofit.Builder().baseUrl(ApiHost.url("https://gw.api-host.example/")).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
        repo = ClassroomsNetworkRepositoryImpl(api)
        authRepo = AuthNetworkRepositoryImpl(api)
        signIn(email, password)
    }

    /** Signs in through the sign-in screen's AuthViewModel.userLogin, which keeps the user, its role and tokens in Realm. */
    fun signIn(email: String, password: String) {
        var result: Result<Any?>? = null
        AuthViewModel(ApiRepository(api)).apply {
            apiResListener = object : ApiResListener {
                override fun onStarted() {}
                override fun onSuccess(response: Any?) { result = Result.success(response) }
                override fun onFailure(message: String, exception: Exception?) { result = Result.failure(AssertionError(message)) }
            }
        }.userLogin(email, password)
        await { result != null }
        result!!.getOrThrow()
    }

    /** Whether the server takes this password now, asked without touching the signed-in user. */
    fun takesPassword(email: String, password: String) =
        runCatching { runBlocking { api.loginUser(LoginUserRequest(email, password)) } }.isSuccess

    fun stop() {
        System.clearProperty(ApiHost.PROPERTY)
        server.stop()
    }

    companion object {
        const val ADMIN = "admin@school.test"
        const val TEACHER = "teacher@school.test"

        /** Runs the main looper until [done] holds; the view models' requests finish on it. */
        fun await(done: () -> Boolean) {
            repeat(300) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return
                Thread.sleep(10)
            }
            fail("timed out")
        }
    }
}

/** What a user does on ClassroomDashboardActivity's screens: reads their texts, taps and types. */
class SchoolUi(private val compose: ComposeTestRule) {
    fun shows(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    fun waitFor(text: String) = compose.waitUntil(10_000) { shows(text) }

    /** Taps the control that says [text] (a panel entry, a button, a list row) once it shows. */
    fun tap(text: String) {
        val control = hasText(text) and hasClickAction()
        compose.waitUntil(10_000) { compose.onAllNodes(control).fetchSemanticsNodes().isNotEmpty() }
        waitForNoMessage()
        val node = compose.onNode(control)
        if (hasAnyAncestor(hasScrollAction()).matches(node.fetchSemanticsNode())) node.performScrollTo()
        node.performClick()
        compose.waitForIdle()
    }

    /**
     * Picks [option] in the sheet that the field [field] opens. The sheet lists what the screen had loaded at the tap,
     * so, as a user does, it taps the field again until the option shows.
     */
    fun pick(field: String, option: String) {
        val control = hasText(option) and hasClickAction()
        repeat(50) {
            tap(field)
            if (compose.onAllNodes(control).fetchSemanticsNodes().isNotEmpty()) return tap(option)
            Thread.sleep(100)
        }
        fail("$option never showed in $field")
    }

    /** Types [text] into the screen's text field [field] (counted from the top) in place of what it holds. */
    fun type(field: Int, text: String) = compose.onAllNodes(hasSetTextAction())[field].performTextReplacement(text)

    /** Taps the bottom bar's card [index] (0 My School, 1 Lesson Plan, 2 Grade Book, 3 Classrooms, 4 Progress Report, 5 More). */
    fun tapBar(index: Int) {
        val icons = compose.onAllNodesWithContentDescription("image description")
        val bottom = icons.fetchSemanticsNodes().maxOf { it.boundsInRoot.bottom }
        tapInLine(icons, index) { this.bottom == bottom }
    }

    /** Taps the control [index] (left to right) beside [text], as a card's edit and delete buttons. */
    fun tapBeside(text: String, index: Int) {
        val line = compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot
        tapInLine(compose.onAllNodes(hasClickAction()), index) { top < line.bottom && bottom > line.top }
    }

    private fun tapInLine(nodes: SemanticsNodeInteractionCollection, index: Int, onLine: Rect.() -> Boolean) {
        waitForNoMessage()
        val line = nodes.fetchSemanticsNodes().withIndex().filter { it.value.boundsInRoot.onLine() }.sortedBy { it.value.boundsInRoot.left }
        nodes[line[index].index].performClick()
        compose.waitForIdle()
    }

    /** Waits until no message (snackbar) lies over the screen, as a user waits for what it hides. */
    private fun waitForNoMessage() =
        compose.waitUntil(30_000) { compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.LiveRegion)).fetchSemanticsNodes().isEmpty() }
}
