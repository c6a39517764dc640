/*
 * Outline for a rounded rectangle whose bounds are the rectangle's edges; a Path is built once,
 * and only when the corners are not simple.
 */
package graphics.layer

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path
import geometry.isSimpleRoundRect

class RoundRectOutline(val rect: RoundRect) : LayerOutline() {
    // Only round rects that are not simple need a path
    val path: Path? =
        if (!rect.isSimpleRoundRect()) Path().apply { addRoundRect(rect) } else null

    override val bounds: Rect
        get() = Rect(rect.left, rect.top, rect.right, rect.bottom)

    /**
     * Equality and hash use only rect, so the derived path never affects comparison.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is RoundRectOutline -> rect == other.rect
            else -> false
        }
    }

    override fun hashCode() = rect.hashCode()

}
