/*
 * Wraps fully expanding the scaffold's bottom sheet as a suspend call, so callers must run it
 * inside a coroutine.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun BottomSheetScaffoldState.showBottomSheet() {
    this.bottomSheetState.expand()
}
