// Stand-in for YCharts' LineChart composable (co.yml.charts.ui.linechart), not the real library: a
// plain canvas that fills its background and joins each line's points with straight segments,
// scaled to the largest value, with no axes, labels, shadow, pop-up or gestures.
package co.yml.charts.ui.linechart

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import co.yml.charts.ui.linechart.model.LineChartData

@Composable
fun LineChart(modifier: Modifier, lineChartData: LineChartData) {
    Canvas(modifier.background(lineChartData.backgroundColor)) {
        for (line in lineChartData.linePlotData.lines) {
            val points = line.dataPoints
            val top = points.maxOfOrNull { it.y }?.takeIf { it > 0f } ?: 1f
            val step = size.width / (points.size - 1).coerceAtLeast(1)
            val offsets = points.mapIndexed { index, point ->
                Offset(step * index, size.height * (1 - point.y / top))
            }
            offsets.zipWithNext { from, to -> drawLine(line.lineStyle.color, from, to, strokeWidth = 2.dp.toPx()) }
        }
    }
}
