/*
 * Subscribes to the teacher-list use case in the given scope. On start it calls
 * ShowTeacherLoadingCoroutine, and for each result it calls ApplyTeacherResultCoroutine.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class TeacherListLoader(private val viewModel: ClassroomViewModel) {
    /**
     * Unlike ClassroomListLoader, this invoke is not suspend; launchIn starts collection in scope
     * and returns immediately.
     */
    operator fun invoke(scope: CoroutineScope) {
        viewModel.getTeacherListUseCase()
            .onStart { ShowTeacherLoadingCoroutine(viewModel) }
            .onEach { ApplyTeacherResultCoroutine(it, viewModel) }
            .launchIn(scope)
    }
}
