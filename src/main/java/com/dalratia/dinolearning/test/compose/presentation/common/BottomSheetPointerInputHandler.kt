/*
 * Connects a pointerInput block to the dismiss loop: it opens one awaitPointerEventScope and runs
 * BottomSheetPointerDismissHandler in it, suspending for as long as that loop runs.
 */
package com.dalratia.dinolearning.test.compose.presentation.common

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.ui.input.pointer.PointerInputScope

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun PointerInputScope.BottomSheetPointerInputHandler(
    bottomSheetState: SheetState,
    bottomSheetDismiss: () -> Unit
) {
    awaitPointerEventScope {
        BottomSheetPointerDismissHandler(
            bottomSheetState,
            bottomSheetDismiss
        )
    }
}
