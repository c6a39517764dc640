package app.ui.bottomsheet

import G0.s_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import dividers.dividerWithPadding
import graph.GraphConfig
import graph.GraphOrientation
import labels.barLabels

/**
 * Function that defines the content of list that is displayed in the bottom sheet. Each item in the
 * list will contain an axis value and its corresponding bar label.
 *
 * @param config The [GraphConfig] that contains the axis and text properties.
 */
internal fun SheetListLambda(config: GraphConfig): LazyListScope.() -> Unit = {
    items(config.data.size) { index ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Vertical orientation labels items from the vertical axis. Any other orientation uses
            // the horizontal axis.
            val axis = if (config.orientation == GraphOrientation.VERTICAL)
                config.verticalAxis
            else
                config.horizontalAxis

            // The cast throws ClassCastException if labelFormatter returns anything but a String.
            val axisValue = axis.labelFormatter(axis.pointAt(index)) as String
            // The index runs from 0 until data.size, so this lookup stays in bounds. Empty data
            // gives an empty list.
            val barData = config.data[index]

            barLabels(
                axisValue,
                barData.label,
                barData.color,
                config.sheetStyle.titleTextSize,
                config.sheetStyle.descriptionTextSize
            )

            // A divider follows every item, including the last one.
            dividerWithPadding(
                config.sheetStyle.dividerThickness,
                config.sheetStyle.dividerColor
            )
        }
    }
}

/**
 * Semantics for the bottom sheet, taken from the sheet style of [config].
 *
 * @param config The [GraphConfig] that contains the sheet style.
 */
internal fun SheetSemanticsLambda(config: GraphConfig): SemanticsPropertyReceiver.() -> Unit = {
    s_2.d(this, config.sheetStyle.description)
}
