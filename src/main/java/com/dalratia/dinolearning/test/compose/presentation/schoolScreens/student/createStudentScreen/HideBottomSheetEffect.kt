/*
 * Collapses the screen's bottom sheet to hidden, suspending until the hide animation finishes or
 * is interrupted.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.createStudentScreen

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api

/**
 * Hides the bottom sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun HideBottomSheetEffect(bottomSheetState: BottomSheetScaffoldState) {
    bottomSheetState.bottomSheetState.hide()
}
