package app.ui.bottomsheet

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches a change of the bottom sheet state in [scope] when [animated] is set. [mode] picks
 * which change is launched.
 */
class SheetStateAction(
    private val animated: Boolean,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val mode: Int
) : () -> Unit {
    override operator fun invoke() {
        // Mode 0 launches SheetHideAction, and any other mode launches b(). When animated is
        // false, neither mode does anything.
        when (mode) {
            0 -> {
                if (animated)
                    // launch returns at once, so invoke does not wait for the change.
                    scope.launch(block = SheetHideAction(sheetState))
            }
            else -> {
                if (animated)
                    scope.launch { sheetState.b() }
            }
        }
    }

}
