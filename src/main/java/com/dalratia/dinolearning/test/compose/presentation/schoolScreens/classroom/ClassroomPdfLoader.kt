/*
 * Starts the classroom PDF request in the given scope: the loading flag is set when collection
 * starts, and each result goes to ClassroomPdfOpener, which opens the PDF or reports the error.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom

import android.content.Context
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class ClassroomPdfLoader(
    private val model: ClassroomViewModel,
    private val classroomId: Int,
    private val context: Context
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // launchIn returns at once; collection runs on in scope until that scope is cancelled.
        model.getClassroomPdfUseCase(105, classroomId)
            .onStart { model.updateUiState { state -> state.copy(isPageLoading = true) } }
            .onEach(ClassroomPdfOpener(model, context))
            .launchIn(scope)
    }
}
