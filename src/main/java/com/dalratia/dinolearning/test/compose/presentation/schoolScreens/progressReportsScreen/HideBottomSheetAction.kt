package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api

/**
 * Operator form lets an BottomSheetScaffoldState be called directly, as m(), from a coroutine.
 */
@OptIn(ExperimentalMaterial3Api::class)
suspend operator fun BottomSheetScaffoldState.invoke() {
    bottomSheetState.expand()
}
