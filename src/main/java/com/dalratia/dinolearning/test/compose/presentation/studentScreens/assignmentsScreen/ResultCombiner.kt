/*
 * Pairs the assignments result and the statistics result unchanged, giving the Pair type that the
 * combined-flow collector and error handler take.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.assignmentsScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetPersonalStatisticsResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetStudentAssignmentsResponse

class ResultCombiner {
    suspend operator fun invoke(
        assignmentsResult: ApiResult<GetStudentAssignmentsResponse?>,
        statisticsResult: ApiResult<GetPersonalStatisticsResponse?>
    ): Pair<ApiResult<GetStudentAssignmentsResponse?>, ApiResult<GetPersonalStatisticsResponse?>> {
        // Errors are kept as they are, and neither side is checked.
        return Pair(assignmentsResult, statisticsResult)
    }
}
