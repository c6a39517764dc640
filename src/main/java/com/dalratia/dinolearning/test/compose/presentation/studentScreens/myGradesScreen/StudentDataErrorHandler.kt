/*
 * Reports a failure in the current-student flow to the view model as an error message that
 * includes the exception's message; the collector is not used, so nothing is emitted.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse

import kotlinx.coroutines.flow.FlowCollector

class StudentDataErrorHandler(private val model: MyGradesViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<GetCurrentStudentResponse>>, e: Throwable) {
                model.handleError("Failed to load student data: ${e.message}")
            }
}
