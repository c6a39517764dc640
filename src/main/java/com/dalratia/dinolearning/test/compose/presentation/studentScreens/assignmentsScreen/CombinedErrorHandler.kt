/*
 * Handles a failure from the combined assignments-and-statistics flow by passing a message built
 * from the exception text to the view model's error handler.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.assignmentsScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetPersonalStatisticsResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetStudentAssignmentsResponse
import kotlinx.coroutines.flow.FlowCollector

class CombinedErrorHandler(private val viewModel: AssignmentsViewModel) {
    /**
     * Nothing is emitted into the collector here. A null exception message appears as the text
     * "null" in the message.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Pair<ApiResult<GetStudentAssignmentsResponse?>, ApiResult<GetPersonalStatisticsResponse?>>>,
        e: Throwable
    ) {
        viewModel.handleError(
            "Failed to load lesson plan or statistics: ${e.message}"
        )
    }
}
