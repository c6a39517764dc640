/*
 * Calls expand() on the scaffold's bottom sheet and suspends until it returns. It is callable only
 * within this file.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
private suspend fun hideSheetTask(bottomSheetState: BottomSheetScaffoldState) = bottomSheetState.bottomSheetState.expand()
