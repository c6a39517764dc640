/*
 * Shows the given Material 3 sheet with animation and suspends until that finishes, so callers
 * need a coroutine scope.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.editClassroomScreen

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
private suspend fun showBottomSheet(bottomSheetState: SheetState) {
    bottomSheetState.show()
}
