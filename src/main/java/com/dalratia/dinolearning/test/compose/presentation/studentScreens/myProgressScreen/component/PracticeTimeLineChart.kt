/*
 * Plots each PracticeTimeData entry's totalTime as a point on one smooth line, placed at its list
 * position, with a gradient fill under the curve and a popup for the selected point. The x labels
 * read each entry's date back by the same index. The y labels divide the largest plotted value
 * into six steps. Intersection dots and grid lines are drawn in transparent color, so only the
 * curve, its fill and the axes show.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import co.yml.charts.axis.AxisData
import co.yml.charts.common.model.Point
import co.yml.charts.ui.linechart.LineChart
import co.yml.charts.ui.linechart.model.GridLines
import co.yml.charts.ui.linechart.model.IntersectionPoint
import co.yml.charts.ui.linechart.model.Line
import co.yml.charts.ui.linechart.model.LineChartData
import co.yml.charts.ui.linechart.model.LinePlotData
import co.yml.charts.ui.linechart.model.LineStyle
import co.yml.charts.ui.linechart.model.LineType
import co.yml.charts.ui.linechart.model.SelectionHighlightPoint
import co.yml.charts.ui.linechart.model.SelectionHighlightPopUp
import co.yml.charts.ui.linechart.model.ShadowUnderLine
import com.dalratia.dinolearning.test.compose.data.remote.model.response.PracticeTimeData
import com.dalratia.dinolearning.test.helpers.Utils
import com.dalratia.dinolearning.test.compose.theme.DinoColorTokens
import app.ui.AppTheme

@Composable
fun PracticeTimeLineChart(
    practiceTimeData: PracticeTimeData?,
) {
    val colorScheme = AppTheme.colorLocal.current


    // A null entry or null totalTime becomes 0 instead of being dropped, which keeps point x
    // values equal to list indices. A null data object or list gives no points.
    val pointsData = practiceTimeData?.list?.mapIndexed { index, practiceTimeChildData ->
        Point(
            index.toFloat(),
            (practiceTimeChildData?.totalTime
                ?: 0.0).toFloat()
        )
    } ?: listOf()

    // steps is the number of gaps between points, so 7 points give 6 and no points give -1. Each
    // label formats the date of the entry at the axis index with the pattern "dd".
    val xAxisData = AxisData.Builder()
        .axisLineColor(colorScheme.border)
        .axisLabelColor(colorScheme.border)
        .axisStepSize(50.dp)
        .backgroundColor(colorScheme.surface)
        .steps(pointsData.size - 1)
        .labelData { index ->
            Utils.formatDate(practiceTimeData?.list?.get(index)?.date, "dd")
        }
        .labelAndAxisLinePadding(15.dp)
        .build()

    // maxValue is computed once from the plotted y values, so null entries count as 0. With no
    // points it falls back to 100, which gives labels 0, 16, 33, 50, 66, 83, 100.
    val maxValue = (pointsData.maxOfOrNull { it.y } ?: 100f)

    // Each label is the maximum scaled by index / 6, truncated to an Int. A maximum of 45.5 gives
    // labels 0, 7, 15, 22, 30, 37, 45. The bar chart rounds the maximum first instead.
    val yAxisSteps = 6
    // The labels read maxValue as captured above, so they stay in step with the points handed to
    // the chart.
    val yAxisData = AxisData.Builder()
        .axisLineColor(colorScheme.border)
        .axisLabelColor(colorScheme.border)
        .steps(yAxisSteps)
        .backgroundColor(colorScheme.surface)
        .labelAndAxisLinePadding(20.dp)
        .labelData { index ->
            // labels split the largest value evenly over the steps
            (maxValue * index / yAxisSteps).toInt().toString()
        }
        .build()

    // A single line holds all points. Selecting a point highlights it in the primary color and
    // shows the default popup. The fill fades from primary at the top to transparent, and zoom is
    // turned off.
    val lineParameters = LineChartData(
        linePlotData = LinePlotData(
            lines = listOf(
                Line(
                    dataPoints = pointsData,
                    lineStyle = LineStyle(
                        lineType = LineType.SmoothCurve(),
                        color = DinoColorTokens.primary
                    ),
                    intersectionPoint = IntersectionPoint(color = Color.Transparent),
                    selectionHighlightPoint = SelectionHighlightPoint(color = DinoColorTokens.primary),
                    shadowUnderLine = ShadowUnderLine(
                        brush = Brush.verticalGradient(
                            listOf(DinoColorTokens.primary, Color.Transparent)
                        )
                    ),
                    selectionHighlightPopUp = SelectionHighlightPopUp(),
                )
            )
        ),
        xAxisData = xAxisData,
        yAxisData = yAxisData,
        isZoomAllowed = false,
        backgroundColor = colorScheme.surface,
        gridLines = GridLines(color = Color.Transparent),
    )

    // The chart is clipped to 20dp corners and sized by aspectRatio(1.5f), so its height is two
    // thirds of its width.
    LineChart(
        modifier = Modifier
            .clip(RoundedCornerShape(20.dp))
            .background(colorScheme.surface, RectangleShape)
            .fillMaxWidth()
            .aspectRatio(1.5f),
        lineChartData = lineParameters,
    )

}
