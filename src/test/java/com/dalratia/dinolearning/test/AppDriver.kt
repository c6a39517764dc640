package com.dalratia.dinolearning.test

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Drives the app in tests as a user would: starts activities, reads and taps what they show. */
object AppDriver {
    private val app get() = RuntimeEnvironment.getApplication()
    private val started = mutableListOf<Activity>()

    /** Starts the launcher activity, as Android does. */
    fun launch(): Activity = started.clear().let { start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!) }

    fun start(intent: Intent): Activity {
        // Frames come as the (fake) clock moves, so endless animations (the splash dino) end.
        ShadowChoreographer.setPaused(true)
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get().also { started += it; settle(200) }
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
        started.removeAll { it.isDestroyed }
        started.forEach { a -> roots(a.window.decorView).forEach { it.measureAndLayoutForTest() } }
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

    /** Taps the clickable element showing [text]. */
    fun click(activity: Activity, text: String) {
        val node = nodes(activity).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.texts().any { it == text } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Types [value] into the [index]-th text field (in drawing order). */
    fun type(activity: Activity, index: Int, value: String) {
        val node = nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        settle()
    }
}
