// Stand-in for YCharts' line chart models (co.yml.charts.ui.linechart.model), not the real
// library: the data and settings a line chart keeps.
package co.yml.charts.ui.linechart.model

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import co.yml.charts.axis.AxisData
import co.yml.charts.common.model.Point

/**
 * Only the smooth-curve type exists here, with no options; YCharts' LineType also offers a
 * straight line.
 */
sealed class LineType {
    class SmoothCurve : LineType()
}

data class LineStyle(val lineType: LineType, val color: Color)

data class IntersectionPoint(val color: Color)

data class SelectionHighlightPoint(val color: Color)

data class ShadowUnderLine(val brush: Brush)

class SelectionHighlightPopUp

data class GridLines(val color: Color)

data class Line(
    val dataPoints: List<Point>,
    val lineStyle: LineStyle,
    val intersectionPoint: IntersectionPoint,
    val selectionHighlightPoint: SelectionHighlightPoint,
    val shadowUnderLine: ShadowUnderLine,
    val selectionHighlightPopUp: SelectionHighlightPopUp,
)

data class LinePlotData(val lines: List<Line>)

data class LineChartData(
    val linePlotData: LinePlotData,
    val xAxisData: AxisData,
    val yAxisData: AxisData,
    val isZoomAllowed: Boolean,
    val backgroundColor: Color,
    val gridLines: GridLines,
)
