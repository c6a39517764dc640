/*
 * Puts the grades screen into loading when the current-student flow starts, before its first value
 * arrives; the collector argument is not used, so nothing is emitted from here.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse

import kotlinx.coroutines.flow.FlowCollector

class StudentDataCollector(private val model: MyGradesViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<GetCurrentStudentResponse>>) {
        model.updateUiState { state ->
                    withLoading(state)
                }
    }

    companion object {
        /**
         * Copies the state with isLoading set to true and leaves every other field as it was.
         */
        fun withLoading(currentState: MyGradesState): MyGradesState {
                    return currentState.copy(
                        isLoading = true
                    )
                }
    }
}
