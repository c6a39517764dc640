/*
 * Hides the scaffold's bottom sheet and suspends until the hide animation finishes, so callers
 * must run it inside a coroutine.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.createClassroomScreen

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
suspend fun hideBottomSheetCoroutine(
    bottomSheetState: BottomSheetScaffoldState,
) = bottomSheetState.bottomSheetState.hide()
