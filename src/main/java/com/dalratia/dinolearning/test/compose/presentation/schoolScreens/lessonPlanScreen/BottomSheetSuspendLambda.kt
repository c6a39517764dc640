package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

import androidx.compose.material3.M

/**
 * Suspend function, so callers must launch it from a coroutine.
 */
suspend fun showBottomSheet(
    bottomSheetState: M
) {
    bottomSheetState.a.c()
}
