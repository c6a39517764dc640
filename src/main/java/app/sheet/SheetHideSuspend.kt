/*
 * Suspends until the given modal bottom sheet has been hidden.
 */
package app.sheet

import androidx.compose.material.ModalBottomSheetState

suspend fun SheetHideSuspend(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}
