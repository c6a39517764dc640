package app.ui.bottomsheet

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.DrawScope
import axes.newVerticalAxis
import graph.GraphConfig

/**
 * Returns a function for the scrollable canvas container that calculates how far the drawn
 * content reaches past the canvas height for the given scroll fraction, or zero if it fits.
 *
 * @param config Configuration object with the spacing and bar dimensions.
 * @param axis The [newVerticalAxis] whose step size and padding are part of the total.
 * @param startSize Together with [endSize], scales the bar offset.
 * @param endSize Subtracted from [startSize] before scaling the bar offset.
 * @param spacingState A mutable state that receives the spacing in pixels.
 * @param offsetState A mutable state that receives the bar offset for the scroll fraction.
 * @param sizeState A mutable state whose value is added to the total.
 */
@Suppress("FunctionName")
internal fun ScrollOffsetFunction(
    config: GraphConfig,
    axis: newVerticalAxis,
    startSize: Float,
    endSize: Float,
    spacingState: MutableState<Float>,
    offsetState: MutableState<Float>,
    sizeState: MutableState<Float>
): DrawScope.(Float) -> Float = {
    spacingState.value = config.spacing.toPx()
    val axisGap = axis.stepSize.toPx() * it + spacingState.value
    offsetState.value =
        (config.barDimensions.gap.toPx() + config.barDimensions.thickness.toPx()) * it
    val canvasHeight = size.height
    val overflow = this.run {
        // This already holds the step size scaled by the fraction, plus the unscaled spacing.
        val startOffset = axisGap
        // sizeState is only read here, never written.
        val labelHeight = sizeState.value
        // This was written to offsetState earlier in this same call, so it matches the current
        // fraction.
        val axisShiftOffset = offsetState.value
        val axisPadding = axis.padding.toPx()
        val canvasContentHeight = canvasHeight
        // Example: startSize 2, endSize 1, offset 10, start 30, label 20 and padding 5 give 65.
        val totalBlockWith =
            (startSize - endSize) * axisShiftOffset + startOffset + labelHeight + axisPadding
        // Only the part past the canvas height is returned; with the example above and a height of
        // 50, that is 15. Content that fits gives 0.
        if (totalBlockWith > canvasContentHeight) totalBlockWith - canvasContentHeight else 0f
    }
    when {
        overflow > 0f -> overflow
        else -> 0f
    }
}
