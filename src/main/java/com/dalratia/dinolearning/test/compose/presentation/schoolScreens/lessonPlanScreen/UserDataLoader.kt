package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn

/**
 * Every user result reuses this classroomId and scope, so the detail collections share the scope's
 * lifetime.
 */
private suspend fun ClassroomLessonPlanViewModel.loadUserData(classroomId: Int, scope: CoroutineScope) {
    getUserDataUseCase()
        .transformLoading(UserLoadCollector(this))
        .handleFlow { result -> handleUserResult(result, classroomId, scope) }
        .launchIn(scope)
}
