package com.dalratia.dinolearning.test

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/** Drives the app in tests as a user would: starts activities, reads and taps what they show. */
object AppDriver {
    private val app get() = RuntimeEnvironment.getApplication()
    private val started = mutableListOf<ActivityController<out Activity>>()

    /** Starts the launcher activity, as Android does, after ending what an earlier launch left running. */
    fun launch(): Activity {
        close()
        uiClockOfThisTest()
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    fun start(intent: Intent): Activity {
        // Frames come as the (fake) clock moves, so endless animations (the splash dino) end.
        ShadowChoreographer.setPaused(true)
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().also { started += it }.get().also { settle(200) }
    }

    /** Ends the started activities, as leaving the app does, so their screens stop collecting app-wide events. */
    fun close() {
        started.forEach { runCatching { if (!it.get().isDestroyed) it.pause().stop().destroy() } }
        started.clear()
        settle(50)
    }

    /**
     * Compose's main-thread dispatcher is made once per JVM, with the first test's Choreographer and
     * flags that say a frame or message is already on its way; Robolectric drops those between tests,
     * and later tests would never recompose. Point it at this test's Choreographer and clear the flags.
     */
    private fun uiClockOfThisTest() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun set(target: Any, name: String, value: Any) =
            target.javaClass.getDeclaredField(name).run { isAccessible = true; set(target, value) }
        val choreographer = Choreographer.getInstance()
        set(dispatcher, "choreographer", choreographer)
        set(dispatcher.frameClock, "choreographer", choreographer)
        set(dispatcher, "scheduledTrampolineDispatch", false)
        set(dispatcher, "scheduledFrameDispatch", false)
    }

    /** Runs the main looper until the app starts an activity (which is then started), or null after [ms]. */
    fun next(ms: Long = 8000): Activity? {
        val shadow = shadowOf(app)
        val deadline = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < deadline) {
            frame()
            shadow.nextStartedActivity?.let { return start(it) }
        }
        return null
    }

    /** Lets background work and the main looper run for [ms]. */
    fun settle(ms: Long = 300) {
        val deadline = System.currentTimeMillis() + ms
        do frame() while (System.currentTimeMillis() < deadline)
    }

    /** One frame (16 ms of the main looper's clock), and time for the background threads. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        // Compose lays out changed content when the window draws, which Robolectric never does.
        started.map { it.get() }.filterNot { it.isDestroyed }.forEach { a -> roots(a.window.decorView).forEach { it.measureAndLayoutForTest() } }
        Thread.sleep(5)
    }

    /** Runs the looper until [condition] holds (or fails after [ms]). */
    fun until(ms: Long = 8000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + ms
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            frame()
        }
    }

    private fun nodes(activity: Activity): List<SemanticsNode> = roots(activity.window.decorView)
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun roots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text).orEmpty() +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText))).map(AnnotatedString::text)

    /** The texts the activity shows: Compose text and classic TextViews. */
    fun texts(activity: Activity): List<String> =
        nodes(activity).flatMap { it.texts() } + textViews(activity.window.decorView).map { it.text.toString() }

    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the clickable element showing [text]; a disabled one ignores the tap, as on a device. */
    fun click(activity: Activity, text: String) {
        val node = nodes(activity).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.texts().any { it == text } }
        if (SemanticsProperties.Disabled !in node.config) node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Types [value] into the [index]-th text field (in drawing order). */
    fun type(activity: Activity, index: Int, value: String) {
        val node = nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        settle()
    }
}
