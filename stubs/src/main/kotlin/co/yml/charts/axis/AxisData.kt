// Stand-in for YCharts' AxisData (co.yml.charts.axis), not the real library: the axis settings a
// chart keeps, made through its Builder.
package co.yml.charts.axis

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Keeps only eight axis settings with flat defaults; YCharts' AxisData and its Builder carry more,
 * such as label font size and label angle.
 */
data class AxisData(
    val backgroundColor: Color,
    val axisStepSize: Dp,
    val labelAndAxisLinePadding: Dp,
    val axisLineColor: Color,
    val axisLabelColor: Color,
    val steps: Int,
    val startDrawPadding: Dp,
    val labelData: (Int) -> String,
) {
    class Builder {
        private var backgroundColor = Color.Transparent
        private var axisStepSize = 0.dp
        private var labelAndAxisLinePadding = 0.dp
        private var axisLineColor = Color.Black
        private var axisLabelColor = Color.Black
        private var steps = 0
        private var startDrawPadding = 0.dp
        private var labelData: (Int) -> String = { it.toString() }

        fun backgroundColor(color: Color) = apply { backgroundColor = color }
        fun axisStepSize(size: Dp) = apply { axisStepSize = size }
        fun labelAndAxisLinePadding(padding: Dp) = apply { labelAndAxisLinePadding = padding }
        fun axisLineColor(color: Color) = apply { axisLineColor = color }
        fun axisLabelColor(color: Color) = apply { axisLabelColor = color }
        fun steps(count: Int) = apply { steps = count }
        fun startDrawPadding(padding: Dp) = apply { startDrawPadding = padding }
        fun labelData(labels: (Int) -> String) = apply { labelData = labels }

        fun build() = AxisData(
            backgroundColor, axisStepSize, labelAndAxisLinePadding, axisLineColor, axisLabelColor,
            steps, startDrawPadding, labelData,
        )
    }
}
