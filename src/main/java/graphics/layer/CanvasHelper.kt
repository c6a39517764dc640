/*
 * Converts between canvas types via FunctionObserver: wrapCanvas stores a platform canvas in a new
 * wrapper, and unwrapCanvas casts back, so it accepts only such wrappers.
 */
package graphics.layer

import android.graphics.Canvas

object CanvasHelper {
    val sharedCanvas: Canvas = Canvas()

    fun wrapCanvas(canvas: android.graphics.Canvas): FunctionObserver {
        val wrapper = FunctionObserver()
        wrapper.canvas = canvas
        return wrapper
    }

    fun unwrapCanvas(canvas: androidx.compose.ui.graphics.Canvas): android.graphics.Canvas {
        return (canvas as FunctionObserver).canvas
    }
}
