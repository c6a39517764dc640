package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.createClassroomScreen

import androidx.compose.material3.M

/**
 * Suspends, so callers have to launch it inside a coroutine scope.
 */
suspend fun hideBottomSheetCoroutine(
    bottomSheetState: M,
) = bottomSheetState.a.c()
