/*
 * Lays out one chart legend entry: an axis label on the left, then a colored square beside the bar
 * description in the remaining width. The row is merged into one semantics node, so accessibility
 * services read its texts as a single element.
 */
package app.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

object ChartBarLabels {

    @Composable
    fun barLabels(
        axisLabelDescription: String,
        barDescription: String,
        color: Color,
        labelFontSize: TextUnit,
        descriptionFontSize: TextUnit
    ) {
        // Padding comes before clickable, so the 10 dp side margins lie outside the clickable
        // area.
        var modifier: Modifier = Modifier.padding(start = 10.dp, end = 10.dp)
        modifier = modifier.clickable(
            onClick = EmptyAction
        )
        // mergeDescendants = true makes the row one accessibility node holding both Text children;
        // SemanticsLambda adds no properties of its own.
        modifier = modifier.semantics(
            mergeDescendants = true,
            properties = SemanticsLambda
        )
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = axisLabelDescription,
                fontSize = labelFontSize
            )
            Spacer(
                modifier = Modifier.width(width = 10.dp)
            )
            // weight(1f) gives this column all width left after the label and the 10 dp spacer.
            Column(
                modifier = Modifier.weight(weight = 1f).padding(all = 10.dp)
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Padding comes before background and size, so a 5 dp margin surrounds a 20 dp
                    // square of the given color, about 30 dp in all.
                    Box(
                        modifier = Modifier.padding(all = 5.dp)
                            .background(color = color, shape = RectangleShape)
                            .size(size = 20.dp)
                    )
                    Text(
                        text = barDescription,
                        fontSize = descriptionFontSize
                    )
                }
            }
        }
    }
}
