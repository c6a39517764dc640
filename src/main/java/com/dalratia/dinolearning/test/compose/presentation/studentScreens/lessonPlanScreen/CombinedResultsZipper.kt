/*
 * Joins a lesson plan result and a statistics result into one value without inspecting either, so
 * errors and successes pass through unchanged.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetLessonPlanResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetPersonalStatisticsResponse

class CombinedResultsZipper {
    suspend fun invoke(
        lessonsResult: ApiResult<GetLessonPlanResponse>,
        statisticsResult: ApiResult<GetPersonalStatisticsResponse>
    ): Pair<ApiResult<GetLessonPlanResponse>, ApiResult<GetPersonalStatisticsResponse>> {
        // The first element is always the lesson plan result and the second the statistics result,
        // matching the declared return type.
        return Pair(lessonsResult, statisticsResult)
    }
}
