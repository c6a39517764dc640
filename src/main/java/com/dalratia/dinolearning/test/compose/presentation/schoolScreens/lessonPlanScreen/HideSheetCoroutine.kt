package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api

/**
 * Suspends until bottomSheetState.bottomSheetState.expand() returns; hideSheetTask, hideSheetJob, hideSheetRunner
 * match it.
 */
@OptIn(ExperimentalMaterial3Api::class)
private suspend fun hideSheetCoroutine(bottomSheetState: BottomSheetScaffoldState) = bottomSheetState.bottomSheetState.expand()
