/*
 * Starts loading one student's detail in the caller's scope: GetStudentDetailStartCollector runs
 * before the use case's first emission, then StudentDetailUpdater applies each result to the view
 * model's UI state.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class LoadStudentDetailJob(
    private val viewModel: StudentViewModel,
    private val classroomId: Int,
    private val studentId: Int
) {

    /**
     * Returns as soon as launchIn starts collecting in scope, so results arrive later and
     * cancelling scope stops them.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.getStudentDetailUseCase(
            105,
            classroomId,
            studentId
        )
            .onStart {
                GetStudentDetailStartCollector(viewModel)(this)
            }
            .onEach { StudentDetailUpdater(viewModel)(it) }
            .launchIn(scope)
    }
}
