/*
 * A layout node that keeps graphics layer properties in mutable fields. Each placement measures
 * the child with the given constraints, takes its size and places it at the origin in a layer. The
 * layer's scope receives a copy of the fields on every placement, so the values are read only
 * then. With shouldAutoInvalidate false, changing a field does not invalidate the node by itself.
 * toString lists every field except layerBlock.
 */
package graphics.layer

import R.DispatchLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.RenderEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

class SimpleGraphicsLayerModifier : Modifier.Node(), LayoutModifierNode {
    /**
     * Scale and alpha start at 0 here, while a graphics layer's own defaults for them are 1.
     */
    var scaleX: Float = 0f

    var scaleY: Float = 0f

    var alpha: Float = 0f

    var translationX: Float = 0f

    var translationY: Float = 0f

    var shadowElevation: Float = 0f

    var rotationX: Float = 0f

    var rotationY: Float = 0f

    var rotationZ: Float = 0f

    var cameraDistance: Float = 0f

    /**
     * TransformOrigin(0f, 0f) is the top-left corner, while a layer's default origin is its
     * center.
     */
    var transformOrigin: TransformOrigin = TransformOrigin(0f, 0f)

    /**
     * A null value leaves the layer's existing shape unchanged; see the placement block.
     */
    var shape: Shape? = null

    var clip: Boolean = false

    var renderEffect: RenderEffect? = null

    var ambientShadowColor: Color = Color.Transparent

    var spotShadowColor: Color = Color.Transparent

    /**
     * Auto matches the compositing strategy a layer uses when none is set.
     */
    var compositingStrategy: CompositingStrategy = CompositingStrategy.Auto

    var layerBlock: DispatchLambda? = null

    override val shouldAutoInvalidate: Boolean = false

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) {
            // The lambda runs in the layer's scope, where the bare names refer to the scope's
            // properties; the labelled this is needed to read the node's fields that share those
            // names.
            placeable.placeWithLayer(0, 0) {
                scaleX = this@SimpleGraphicsLayerModifier.scaleX
                scaleY = this@SimpleGraphicsLayerModifier.scaleY
                alpha = this@SimpleGraphicsLayerModifier.alpha
                translationX = this@SimpleGraphicsLayerModifier.translationX
                translationY = this@SimpleGraphicsLayerModifier.translationY
                shadowElevation = this@SimpleGraphicsLayerModifier.shadowElevation
                rotationX = this@SimpleGraphicsLayerModifier.rotationX
                rotationY = this@SimpleGraphicsLayerModifier.rotationY
                rotationZ = this@SimpleGraphicsLayerModifier.rotationZ
                cameraDistance = this@SimpleGraphicsLayerModifier.cameraDistance
                transformOrigin = this@SimpleGraphicsLayerModifier.transformOrigin
                // A null shape is skipped rather than assigned, so the scope keeps the shape it
                // already has, while renderEffect below is copied even when null.
                this@SimpleGraphicsLayerModifier.shape?.let { shape = it }
                clip = this@SimpleGraphicsLayerModifier.clip
                renderEffect = this@SimpleGraphicsLayerModifier.renderEffect
                ambientShadowColor = this@SimpleGraphicsLayerModifier.ambientShadowColor
                spotShadowColor = this@SimpleGraphicsLayerModifier.spotShadowColor
                compositingStrategy = this@SimpleGraphicsLayerModifier.compositingStrategy
            }
        }
    }

    override fun toString(): String =
        "SimpleGraphicsLayerModifier(" +
            "scaleX=$scaleX, " +
            "scaleY=$scaleY, " +
            "alpha = $alpha, " +
            "translationX=$translationX, " +
            "translationY=$translationY, " +
            "shadowElevation=$shadowElevation, " +
            "rotationX=$rotationX, " +
            "rotationY=$rotationY, " +
            "rotationZ=$rotationZ, " +
            "cameraDistance=$cameraDistance, " +
            "transformOrigin=$transformOrigin, " +
            "shape=$shape, " +
            "clip=$clip, " +
            "renderEffect=$renderEffect, " +
            "ambientShadowColor=$ambientShadowColor, " +
            "spotShadowColor=$spotShadowColor, " +
            "compositingStrategy=${compositingStrategy}" +
        ")"
}
