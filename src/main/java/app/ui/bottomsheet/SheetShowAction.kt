/*
 * Wraps sheetState.b() as a suspending CoroutineScope block that can be passed to launch.
 */
package app.ui.bottomsheet

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class SheetShowAction(private val sheetState: ModalBottomSheetState) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope parameter is unused.
        sheetState.b()
    }
}
