/*
 * Starts collecting the students flow for one classroom in the given scope. It marks loading when
 * collection begins and hands each emitted result to StudentsResultCollector.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

fun LoadClassroomStudentsCoroutine(
    viewModel: ClassroomViewModel,
    classroomId: Int,
    scope: CoroutineScope
) {
    // The Job from launchIn is not kept, so collection runs until scope is cancelled.
    viewModel.getStudentsUseCase.invoke(105, classroomId)
        .onStart { StudentsLoadingCollector(viewModel)(this) }
        .onEach { result -> StudentsResultCollector(viewModel)(result) }
        .launchIn(scope)
}
