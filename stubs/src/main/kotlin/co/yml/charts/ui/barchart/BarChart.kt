// Stand-in for YCharts' BarChart composable (co.yml.charts.ui.barchart), not the real library: a
// plain canvas that fills its background and draws one bar per entry, scaled to the largest
// value, with no axes, labels or gestures.
package co.yml.charts.ui.barchart

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import co.yml.charts.ui.barchart.models.BarChartData

@Composable
fun BarChart(modifier: Modifier, barChartData: BarChartData) {
    Canvas(modifier.background(barChartData.backgroundColor)) {
        val bars = barChartData.chartData
        val top = bars.maxOfOrNull { it.point.y }?.takeIf { it > 0f } ?: 1f
        val slot = size.width / bars.size.coerceAtLeast(1)
        bars.forEachIndexed { index, bar ->
            val height = size.height * bar.point.y / top
            drawRect(bar.color, Offset(slot * index + slot / 4, size.height - height), Size(slot / 2, height))
        }
    }
}
