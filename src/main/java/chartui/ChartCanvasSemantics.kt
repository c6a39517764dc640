/*
 * Sets the tag chart_canvas on every semantics receiver passed in; ScrollableLayoutContent applies
 * it to its canvas modifier.
 */
package chartui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import semantics.SemanticsProps

object ChartCanvasSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        SemanticsProps.setTag(receiver, "chart_canvas")
    }
}
