/*
 * Suspends until the scaffold's bottom sheet is hidden; as a suspend function it must be called
 * from a coroutine.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.editStudentScreen

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.BottomSheetScaffoldState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun closeBottomSheet(bottomSheetState: BottomSheetScaffoldState) {
    bottomSheetState.bottomSheetState.hide()
}
