/*
 * Hides the scaffold's bottom sheet after a course pick; onCourseSelected launches it because the
 * hide suspends while animating.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.createClassroomScreen

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
suspend fun hideSheetAfterCourseSelect(
    bottomSheetState: BottomSheetScaffoldState,
) = bottomSheetState.bottomSheetState.hide()
