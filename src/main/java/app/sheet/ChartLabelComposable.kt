/*
 * Picks the legend layout by chartLabel and passes the same label, description, color and font
 * sizes to it.
 */
package app.sheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

@Composable
fun ChartLabelComposable(
    chartLabel: Int,
    label: String,
    description: String,
    color: Color,
    labelFontSize: TextUnit,
    descriptionFontSize: TextUnit
) {
    // Only 0 selects the bar layout; any other value, negative ones included, uses
    // ChartValueLabels.
    when (chartLabel) {
        0 -> {
            ChartBarLabels.barLabels(label, description,
                color, labelFontSize, descriptionFontSize)
        }
        else -> {
            ChartValueLabels(label, description,
                color, labelFontSize, descriptionFontSize)
        }
    }
}
