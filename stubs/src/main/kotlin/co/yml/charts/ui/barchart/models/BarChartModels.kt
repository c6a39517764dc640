// Stand-in for YCharts' bar chart models (co.yml.charts.ui.barchart.models), not the real library:
// the data and settings a bar chart keeps.
package co.yml.charts.ui.barchart.models

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import co.yml.charts.axis.AxisData
import co.yml.charts.common.model.Point

data class BarData(val point: Point, val color: Color)

data class BarStyle(val paddingBetweenBars: Dp, val barWidth: Dp, val cornerRadius: Dp)

data class BarChartData(
    val chartData: List<BarData>,
    val xAxisData: AxisData,
    val yAxisData: AxisData,
    val backgroundColor: Color,
    val barStyle: BarStyle,
)
