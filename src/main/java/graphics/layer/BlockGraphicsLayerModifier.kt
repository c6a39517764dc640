/*
 * A layout node that measures its child with the incoming constraints, takes the child's size as
 * its own and places it at the origin inside a graphics layer configured by block. Because
 * shouldAutoInvalidate is false, updating the node does not invalidate it automatically, so a new
 * block applies only when placement runs again.
 */
package graphics.layer

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset

class BlockGraphicsLayerModifier(var block: GraphicsLayerScope.() -> Unit) :
    Modifier.Node(), LayoutModifierNode {

    override val shouldAutoInvalidate: Boolean = false

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) {
            placeable.placeWithLayer(IntOffset.Zero, layerBlock = block)
        }
    }

    override fun toString(): String = "BlockGraphicsLayerModifier(block=$block)"
}
