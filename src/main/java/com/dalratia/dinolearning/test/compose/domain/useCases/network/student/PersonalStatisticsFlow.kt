/*
 * Exposes the personal statistics request as a flow, and the request runs only when the flow is
 * collected, once per collection.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.student

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetPersonalStatisticsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

operator fun GetPersonalStatisticsUseCase.invoke(subuserId: Int?, courseId: Int?): Flow<ApiResult<GetPersonalStatisticsResponse>> {
    return flow {
        try {
            // PersonalStatisticsCollector gets this flow's collector, so items reach the caller
            // only through it.
            repo.getPersonalStatistics(subuserId,courseId).collect (PersonalStatisticsCollector(this))
        } catch (e: Exception) {
            emit(ApiResult.Error(e.message.toString()))
        }
    }
}
