package com.dalratia.dinolearning.test.compose.domain.useCases.network.student

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.PracticeTimeResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * firstDay and lastDay are passed on as given; no date parsing or range check happens here.
 */
operator fun GetPracticeTimeUseCase.invoke(
    subuserId: Int?,
    firstDay: String?,
    lastDay: String?
): Flow<ApiResult<PracticeTimeResponse>> {
    return flow {
        repo.getSubuserPracticeTime(subuserId, firstDay, lastDay).collect(
            PracticeTimeCollector(this)
        )
    }.catch { e ->
        if (e !is Exception) throw e
        // Any upstream exception from the request or the collector ends the flow with one final
        // Error item.
        emit(ApiResult.Error(e.message.toString()))
    }
}
