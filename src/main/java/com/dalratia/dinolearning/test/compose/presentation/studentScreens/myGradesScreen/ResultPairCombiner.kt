/*
 * Pairs an assignments result with a grade result, keeping that order.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.GetGradeResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetStudentAssignmentsResponse

class ResultPairCombiner {
    /**
     * Returns both inputs exactly as given, whether error or success, and never inspects them, so
     * any branching on failure is left to whoever reads the pair.
     */
    suspend fun combine(
        first: ApiResult<GetStudentAssignmentsResponse>,
        second: ApiResult<GetGradeResponse>
    ): Pair<ApiResult<GetStudentAssignmentsResponse>, ApiResult<GetGradeResponse>> {
        return Pair(
            first,
            second
        )
    }
}
