/*
 * Expands the bottom sheet of a bottom sheet scaffold from a coroutine.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
suspend fun showBottomSheet(
    bottomSheetState: BottomSheetScaffoldState
) {
    // Suspends until the expand animation ends.
    bottomSheetState.bottomSheetState.expand()
}
