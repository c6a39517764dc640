package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

import androidx.compose.material3.M

/**
 * Suspends until bottomSheetState.a.c() returns; showSheetTask and showSheetRunner match it.
 */
private suspend fun showSheetCoroutine(bottomSheetState: M) = bottomSheetState.a.c()
