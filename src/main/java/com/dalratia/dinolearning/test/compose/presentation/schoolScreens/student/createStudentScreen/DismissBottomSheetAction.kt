package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.createStudentScreen

import androidx.compose.material3.M

/**
 * Same body as HideBottomSheetAction. It suspends, so call it from a coroutine.
 */
suspend fun DismissBottomSheetAction(bottomSheetState: M) {
    bottomSheetState.a.c()
}
