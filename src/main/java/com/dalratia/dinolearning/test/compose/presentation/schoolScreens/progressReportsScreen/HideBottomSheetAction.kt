package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api

/**
 * Operator form lets a BottomSheetScaffoldState be called directly, as sheetState(), from a
 * coroutine.
 */
@OptIn(ExperimentalMaterial3Api::class)
suspend operator fun BottomSheetScaffoldState.invoke() {
    bottomSheetState.expand()
}
