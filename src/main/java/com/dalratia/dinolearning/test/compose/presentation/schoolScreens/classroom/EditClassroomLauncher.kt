/*
 * Loads a classroom's detail for editing by calling the same use case as classroomDetailLauncher,
 * but routes its results through EditClassroomStart and EditClassroomResult.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * The parameter order differs from the other launchers, with scope coming last.
 */
fun editClassroomLauncher(
    viewModel: ClassroomViewModel,
    classroomId: Int,
    scope: CoroutineScope
) {
    viewModel.getClassroomDetailUseCase(105, classroomId)
        .onStart(EditClassroomStart(viewModel))
        .onEach(EditClassroomResult(viewModel))
        .launchIn(scope)
}
