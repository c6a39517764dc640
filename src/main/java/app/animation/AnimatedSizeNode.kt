/*
 * A layout modifier node that animates the size and position of content during an enter or exit
 * transition. Lookahead passes measure the child and store its size in lastSize. When
 * shouldAnimate() is true, main passes drive the deferred size, offset and slide animations toward
 * targets built from that size, and place the child in a graphics layer at an aligned and slid
 * position. When shouldAnimate() is false, the child is measured and placed unchanged. resetSize()
 * clears the stored size, and alignment is cleared whenever the transition is at rest.
 */
package app.animation

import androidx.compose.animation.GraphicsLayerBlockForEnterExit
import androidx.compose.animation.InvalidSize
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.Transition
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.constrain

class AnimatedSizeNode(
    var transition: Transition<EnterExitState>,
    var sizeAnimation: Transition<EnterExitState>.DeferredAnimation<IntSize, AnimationVector2D>?,
    var offsetAnimation: Transition<EnterExitState>.DeferredAnimation<IntOffset, AnimationVector2D>?,
    var slideAnimation: Transition<EnterExitState>.DeferredAnimation<IntOffset, AnimationVector2D>?,
    var enterData: EnterTransition,
    var exitData: ExitTransition,
    var shouldAnimate: () -> Boolean,
    var graphicsLayerBlock: GraphicsLayerBlockForEnterExit
) : AnimationModifierNode() {

    /**
     * Chosen once when a transition starts and held until the current and target states match
     * again, so the anchor cannot change mid-animation.
     */
    var alignment: Alignment? = null
    /**
     * Holds InvalidSize until a lookahead pass records a size; until then measure falls back to
     * the freshly measured size.
     */
    var lastSize: IntSize = InvalidSize

    init {
        // The result of this call is not used
        K4.a_2.d(0, 0, 15)
    }

    override fun resetSize() {
        lastSize = InvalidSize
    }

    val enterSpecLambda = TransitionSpecLambda(this, 0)
    val exitSpecLambda = TransitionSpecLambda(this, 1)

    /**
     * Entering (PreEnter to Visible) prefers the enter transition's changeSize alignment and falls
     * back to the exit one; any other segment uses the reverse order. The casts throw unless both
     * transitions are the Impl subclasses.
     */
    val targetAlignment: Alignment?
        get() {
            val segment = transition.segment
            return if (with(segment) {
                    EnterExitState.PreEnter isTransitioningTo EnterExitState.Visible
                }
            ) {
                val enterData = enterData as EnterTransitionImpl
                enterData.data.changeSize?.alignment
                    ?: (exitData as ExitTransitionImpl).data.changeSize?.alignment
            } else {
                val exitData = exitData as ExitTransitionImpl
                exitData.data.changeSize?.alignment
                    ?: (enterData as EnterTransitionImpl).data.changeSize?.alignment
            }
        }

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        if (transition.currentState == transition.targetState) {
            alignment = null
        } else if (alignment == null) {
            // Keep the alignment chosen when the transition started
            alignment =
                targetAlignment ?: androidx.compose.ui.b_2.b
        }
        if (isLookingAhead) {
            val p = measurable.measure(constraints)
            // Target size is known
            lastSize = IntSize(
                p.width,
                p.height
            )
            return layout(
                lastSize.width,
                lastSize.height
            ) {
                p.place(0, 0)
            }
        } else if (shouldAnimate()) {
            val currentGraphicsLayerBlock = graphicsLayerBlock.init()
            val p = measurable.measure(constraints)
            val size = IntSize(
                p.width,
                p.height
            )
            // Uses the lookahead size when one was recorded, otherwise the current measured size.
            // It is the target for all three animations and the content size passed to alignment.
            val animatedSize = if (lastSize != InvalidSize) lastSize else size
            val sizeState = sizeAnimation?.animate(
                enterSpecLambda,
                TargetValueLambda(this@AnimatedSizeNode, animatedSize, 0)
            )
            val currentSize = constraints.constrain(sizeState?.value ?: size)
            val offsetDelta = offsetAnimation?.animate(
                TransitionSpecs.offsetSpec,
                TargetValueLambda(this@AnimatedSizeNode, animatedSize, 1)
            )?.value ?: IntOffset.Zero
            val slideOffset = slideAnimation?.animate(
                exitSpecLambda,
                TargetValueLambda(this@AnimatedSizeNode, animatedSize, 2)
            )?.value ?: IntOffset.Zero

            // Alignment places the full-size content inside the animated bounds. For example,
            // Center with animatedSize 100x100 and currentSize 60x60 gives (60-100)/2 = -20 on
            // each axis, so the content shifts to stay centred while the bounds shrink.
            val offset =
                (alignment?.align(
                    animatedSize,
                    currentSize,
                    LayoutDirection.Ltr
                ) ?: IntOffset.Zero) + slideOffset

            return layout(currentSize.width, currentSize.height) {
                p.placeWithLayer(
                    offset + offsetDelta,
                    layerBlock = currentGraphicsLayerBlock
                )
            }
        } else {
            val placeable = measurable.measure(constraints)
            return layout(
                placeable.width,
                placeable.height
            ) {
                placeable.place(0, 0)
            }
        }
    }
}
