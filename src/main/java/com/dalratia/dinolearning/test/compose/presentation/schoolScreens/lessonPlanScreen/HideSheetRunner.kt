package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

import androidx.compose.material3.M

/**
 * Makes the same call as hideSheetCoroutine; keep the two in step.
 */
private suspend fun hideSheetRunner(bottomSheetState: M) = bottomSheetState.a.b()
