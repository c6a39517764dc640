/*
 * Loads the current student as a flow. The start step shows loading, any upstream failure goes to
 * StudentDataErrorHandler, and each emitted result is passed to StudentResultCollector, in that
 * order.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class LoadGradesCoroutine(private val model: MyGradesViewModel) {
    suspend operator fun invoke(loadDataScope: CoroutineScope) {
        model.getCurrentStudentUseCase().onStart {
                    StudentDataCollector(model).invoke(this)
                }.catch { e ->
                    StudentDataErrorHandler(model).invoke(this, e)
                }.collect(StudentResultCollector(model))
            }
}
