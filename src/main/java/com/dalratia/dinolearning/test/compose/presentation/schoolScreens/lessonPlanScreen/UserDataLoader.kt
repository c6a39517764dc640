/*
 * Starts the user-data load in the given scope. UserLoadCollector runs before the first emission,
 * and handleUserResult receives each result along with the classroom id and scope.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

internal fun ClassroomLessonPlanViewModel.loadUserData(classroomId: Int, scope: CoroutineScope) {
    getUserDataUseCase()
        .onStart { UserLoadCollector(this@loadUserData)(this) }
        .onEach { result -> handleUserResult(result, classroomId, scope) }
        .launchIn(scope)
}
