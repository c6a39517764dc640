/*
 * Draws the sheet body: a colored box holding a full-width column whose top row has a
 * right-aligned button that hides the sheet, followed by the caller's content. The button launches
 * the hide in the passed scope, so that scope must still be active when the button is pressed.
 */
package app.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

@Composable
fun ColumnScope.SheetLayoutContent(
    modifier: Modifier,
    value: Color,
    content: @Composable ColumnScope.() -> Unit,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    buttonLabel: String,
    buttonDescription: String
) {
    // The same modifier is also applied to the inner Column, so each of its effects applies at
    // both levels.
    Box(
        modifier = modifier.background(value, RectangleShape)
    ) {
        Column(
            modifier = modifier.fillMaxWidth(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(1f).padding(all = 10.dp),
                horizontalArrangement = Arrangement.End
            ) {
                // actionId 0 makes SheetLaunchAction hide the sheet; a new instance is created on
                // each recomposition.
                Button(
                    onClick = SheetLaunchAction(
                        scope = scope,
                        sheetState = sheetState,
                        actionId = 0
                    )
                ) {
                    ButtonLabelContent(label = buttonLabel, description = buttonDescription)
                }
            }
            // Content runs in this Column's scope, below the button row and centered horizontally.
            content()
        }
    }
}
