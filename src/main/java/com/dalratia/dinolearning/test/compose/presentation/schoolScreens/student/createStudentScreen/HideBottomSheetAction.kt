package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.createStudentScreen

import androidx.compose.material3.M

/**
 * Suspends until the call on a returns, so callers launch it from a scope.
 */
suspend fun HideBottomSheetAction(bottomSheetState: M) {
    bottomSheetState.a.c()
}
