package com.dalratia.dinolearning.start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import stubserver.StubServer

/**
 * The start command (`mvn -B test -Pstart` in app/): not a test. It brings up the stand-in web API
 * server, points the app at it, launches the launcher activity as Android would, follows every
 * activity the app starts and prints each with the texts it shows; where Robolectric's native
 * graphics load it also writes a PNG of each screen under app/target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, not Robolectric's small default
class StartApp {

    @Test
    fun start() {
        val server = StubServer.start(0)
        System.setProperty("dino.api.url", server.url())
        println("StartApp: stand-in web API server at ${server.url()}")
        try {
            val app = RuntimeEnvironment.getApplication()
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            var step = 0
            while (intent != null && step < 8) {
                step++
                val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
                // Frames come as the (fake) clock moves, so endless animations (the splash dino) end.
                ShadowChoreographer.setPaused(true)
                val activity = Robolectric.buildActivity(type, intent).setup().get()
                intent = settle()
                show(step, activity)
            }
        } finally {
            server.stop()
        }
    }

    /** Runs the main looper while the app works in the background; returns the next activity it starts. */
    private fun settle(): Intent? {
        val application = shadowOf(RuntimeEnvironment.getApplication())
        val deadline = System.currentTimeMillis() + 8000
        var quiet = 0
        while (System.currentTimeMillis() < deadline && quiet < 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            application.peekNextStartedActivity()?.let { return application.nextStartedActivity }
            Thread.sleep(20)
            quiet++
        }
        shadowOf(Looper.getMainLooper()).idle()
        return application.nextStartedActivity
    }

    private fun show(step: Int, activity: Activity) {
        println("StartApp: [$step] ${activity.javaClass.name}${if (activity.isFinishing) " (finished)" else ""}")
        val root = activity.window.decorView
        texts(root).forEach { println("    $it") }
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) {
            println("  dialog:")
            texts(dialog.window!!.decorView).forEach { println("    $it") }
        }
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) == GraphicsMode.Mode.NATIVE &&
            root.width > 0 && root.height > 0
        ) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/start/$step-${activity.javaClass.simpleName}.png")
            file.parentFile!!.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("    picture: ${file.absolutePath}")
        }
    }

    /** The texts of classic views and of Compose content under [view], in drawing order. */
    private fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        if (view.visibility != View.VISIBLE) return out
        if (view is ViewRootForTest) {
            view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).forEach { node ->
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
                node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += "[${it.text}]" }
            }
        } else if (view is TextView && !view.text.isNullOrBlank()) {
            out += view.text.toString()
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) out += texts(view.getChildAt(i))
        return out
    }
}
