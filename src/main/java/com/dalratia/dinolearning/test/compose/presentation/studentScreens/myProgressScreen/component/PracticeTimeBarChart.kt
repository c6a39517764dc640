/*
 * Builds a bar chart from a PracticeTimeData list, with one bar per entry placed at its list
 * position and sized by its value. The x labels read each entry's date back by that same index.
 * The y labels split the rounded largest value into six steps. A null argument or list gives a
 * chart with no bars.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import co.yml.charts.axis.AxisData
import co.yml.charts.common.model.Point
import co.yml.charts.ui.barchart.BarChart
import co.yml.charts.ui.barchart.models.BarChartData
import co.yml.charts.ui.barchart.models.BarData
import co.yml.charts.ui.barchart.models.BarStyle
import com.dalratia.dinolearning.test.compose.data.remote.model.response.PracticeTimeData
import com.dalratia.dinolearning.test.helpers.Utils
import kotlin.math.roundToInt
import com.dalratia.dinolearning.test.compose.theme.DinoColorTokens
import app.ui.AppTheme

@Composable
fun PracticeTimeBarChart(
    practiceTimeData: PracticeTimeData?,
) {
    val colorScheme = AppTheme.colorLocal.current


    val dataForChart = ArrayList<BarData>()

    // A null entry or null value becomes a bar of height 0 instead of being skipped, which keeps
    // bar x values equal to the list indices the x labels use.
    practiceTimeData?.list?.forEachIndexed { index, practiceTimeChildData ->
        dataForChart.add(

            BarData(
                point = Point(
                    index.toFloat(),
                    (practiceTimeChildData?.value ?: 0.0).toFloat()
                ),
                color = DinoColorTokens.primary,
            )

        )
    }

    // There is one step per gap between bars, so 7 entries give 6 steps. A null data object or
    // list gives 0, while an empty list gives -1.
    val numberOfBar = practiceTimeData?.list?.size?.minus(1) ?: 0

    // Each label formats the date of the entry at the axis index with the pattern "dd".
    val xAxisData = AxisData.Builder()
        .backgroundColor(colorScheme.surface)
        .axisStepSize(50.dp)
        .labelAndAxisLinePadding(15.dp)
        .axisLineColor(colorScheme.border)
        .axisLabelColor(colorScheme.border)
        .steps(numberOfBar)
        .startDrawPadding(0.dp)
        .labelData { index ->
            Utils.formatDate(practiceTimeData?.list?.get(index)?.date, "dd")
        }
        .build()

    // The largest value is rounded first, then scaled by index / 6 as integers. A largest value of
    // 45 gives labels 0, 7, 15, 22, 30, 37, 45.
    val yAxisSteps = 6
    // The largest value is searched again for every label. maxByOrNull counts a null value as 0.0,
    // and a null or empty list makes every label 0.
    val yAxisData = AxisData.Builder()
        .backgroundColor(colorScheme.surface)
        .steps(yAxisSteps)
        .axisLineColor(colorScheme.border)
        .axisLabelColor(colorScheme.border)
        .labelAndAxisLinePadding(20.dp)
        .labelData { index ->
            // labels split the largest value evenly over the steps
            val maxValueTotal =
                practiceTimeData?.list?.maxByOrNull { it?.value ?: 0.0 }?.value?.roundToInt() ?: 0
            (maxValueTotal * index / yAxisSteps).toString()
        }
        .build()

    // The bars are 20dp wide with 22dp between them, and the chart data pairs them with both axes.
    val mSelectionHighlightPopUp = BarChartData(
        chartData = dataForChart,
        xAxisData = xAxisData,
        yAxisData = yAxisData,
        backgroundColor = colorScheme.surface,
        barStyle = BarStyle(
            paddingBetweenBars = 22.dp,
            barWidth = 20.dp,
            cornerRadius = 4.dp,
        ),
    )

    // aspectRatio(1.5f) sets the height from the width, so a chart 360dp wide is 240dp tall, with
    // its corners clipped to a 20dp radius.
    BarChart(
        modifier = Modifier
            .clip(RoundedCornerShape(20.dp))
            .background(colorScheme.surface, RectangleShape)
            .fillMaxWidth()
            .aspectRatio(1.5f),
        barChartData = mSelectionHighlightPopUp,
    )

}
