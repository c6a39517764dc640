package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

import androidx.compose.material3.M

/**
 * Makes the same call as showSheetCoroutine; keep the two in step.
 */
private suspend fun showSheetTask(bottomSheetState: M) = bottomSheetState.a.c()
