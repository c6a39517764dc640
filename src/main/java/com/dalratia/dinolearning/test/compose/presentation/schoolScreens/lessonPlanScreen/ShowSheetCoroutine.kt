package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api

/**
 * Suspends until bottomSheetState.bottomSheetState.hide() returns; showSheetTask and showSheetRunner match it.
 */
@OptIn(ExperimentalMaterial3Api::class)
private suspend fun showSheetCoroutine(bottomSheetState: BottomSheetScaffoldState) = bottomSheetState.bottomSheetState.hide()
