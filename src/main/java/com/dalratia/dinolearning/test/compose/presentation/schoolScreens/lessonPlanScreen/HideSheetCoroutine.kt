package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

import androidx.compose.material3.M

/**
 * Suspends until bottomSheetState.a.b() returns; hideSheetTask, hideSheetJob, hideSheetRunner
 * match it.
 */
private suspend fun hideSheetCoroutine(bottomSheetState: M) = bottomSheetState.a.b()
