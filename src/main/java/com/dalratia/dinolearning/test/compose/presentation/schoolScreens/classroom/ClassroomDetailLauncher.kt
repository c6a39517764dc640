/*
 * Starts loading one classroom's detail: ClassroomDetailStart marks the page as loading before
 * collection, then ClassroomDetailResult folds each emitted ApiResult into the view model's state.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

fun classroomDetailLauncher(
    scope: CoroutineScope,
    viewModel: ClassroomViewModel,
    classroomId: Int
) {
    // The Job returned by launchIn is not kept, so collection runs until the flow completes or
    // scope is cancelled.
    viewModel.getClassroomDetailUseCase(105, classroomId)
        .onStart(ClassroomDetailStart(viewModel))
        .onEach(ClassroomDetailResult(viewModel))
        .launchIn(scope)
}
