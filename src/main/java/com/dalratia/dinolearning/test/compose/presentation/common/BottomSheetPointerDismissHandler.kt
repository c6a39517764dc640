/*
 * Dismisses the bottom sheet on touch: every pointer event calls the dismiss callback, but only
 * while the sheet is Expanded.
 */
package com.dalratia.dinolearning.test.compose.presentation.common

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun AwaitPointerEventScope.BottomSheetPointerDismissHandler(
    bottomSheetState: SheetState,
    bottomSheetDismiss: () -> Unit
) {
    // Never returns normally; only cancellation of the suspending scope or an exception ends the
    // loop.
    while (true) {
        // check for pointer/touch event
        awaitPointerEvent()
        if (bottomSheetState.currentValue == SheetValue.Expanded) {
            bottomSheetDismiss()
        }
    }
}
