/*
 * Hides the scaffold's sheet, suspending until hide() finishes; callers must run it from a
 * coroutine.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.createStudentScreen

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
suspend fun DismissBottomSheetAction(bottomSheetState: BottomSheetScaffoldState) {
    bottomSheetState.bottomSheetState.hide()
}
