/*
 * Turns a bottom sheet command into a no-argument callback, such as a button's onClick, that
 * starts a new coroutine in the given scope on each call.
 */
package app.sheet

import androidx.compose.material.ModalBottomSheetState
import app.ui.bottomsheet.SheetShowAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Launches the sheet action selected by actionId in the given scope.
class SheetLaunchAction(
    private val scope: CoroutineScope, 
    private val sheetState: ModalBottomSheetState,
    private val actionId: Int) : () -> Unit {
    override fun invoke() {
        // 0 hides, 1 shows, any other value expands; invoke returns at once without waiting for
        // the sheet to finish.
        when (actionId) {
            0 -> scope.launch {
                SheetHideSuspend(sheetState = sheetState)
            }
            1 -> scope.launch {
                SheetShowAction(modalBottomSheetState = sheetState)
            }
            else -> {
                scope.launch {
                    SheetExpandSuspend(sheetState = sheetState)
                }
            }
        }
    }
}
