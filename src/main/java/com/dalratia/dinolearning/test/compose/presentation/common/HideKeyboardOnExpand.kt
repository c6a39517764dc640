/*
 * Hides the software keyboard if the sheet is Expanded at the moment of the call; it checks once
 * and does not watch later state changes.
 */
package com.dalratia.dinolearning.test.compose.presentation.common

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
suspend fun CoroutineScope.HideKeyboardOnExpand(
    bottomSheetState: SheetState,
    keyboardController: SoftwareKeyboardController?
) {
    if (bottomSheetState.currentValue == SheetValue.Expanded) {
        // With a null controller this call does nothing.
        keyboardController?.hide()
    }
}
