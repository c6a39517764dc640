/*
 * Passes the sheet content, modifier, background color, button text and bottom sheet state
 * straight to ViewTreeStorage.SheetLayout, renaming color to value and state to
 * modalBottomSheetState.
 */
package app.sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import layout.ViewTreeStorage

@Composable
fun SheetContentComposable(
    content: @Composable ColumnScope.() -> Unit,
    modifier: Modifier,
    color: Color,
    buttonLabel: String,
    buttonDescription: String,
    state: ModalBottomSheetState
) {
    // Adds no state or layout of its own around this call.
    ViewTreeStorage.SheetLayout(
        content = content,
        modifier = modifier,
        value = color,
        buttonLabel = buttonLabel,
        buttonDescription = buttonDescription,
        modalBottomSheetState = state,
    )
}
