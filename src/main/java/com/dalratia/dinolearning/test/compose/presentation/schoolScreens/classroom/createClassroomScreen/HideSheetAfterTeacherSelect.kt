package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.createClassroomScreen

import androidx.compose.material3.M

/**
 * Suspends, so it must run in a coroutine. It is called after a teacher is picked.
 */
suspend fun hideSheetAfterTeacherSelect(
    bottomSheetState: M,
) = bottomSheetState.a.c()
