/*
 * Relays the repository's practice-time flow for a subuser over a day range as ApiResult values.
 * Unlike the try/catch use cases, it handles failures with the catch operator applied to the whole
 * flow. That operator turns upstream Exceptions into an ApiResult.Error and rethrows other
 * Throwables.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.student

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.PracticeTimeResponse
import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetPracticeTimeUseCase @Inject constructor(
    internal val repo: ClassroomsNetworkRepository
) {

    operator fun invoke(
        subuserId: Int?,
        firstDay: String?,
        lastDay: String?
    ): Flow<ApiResult<PracticeTimeResponse>> = flow {
        // firstDay and lastDay go to the repository as the strings given, possibly null; this use
        // case neither parses nor checks them.
        val practiceTime = repo.getSubuserPracticeTime(
            subuserId = subuserId,
            firstDay = firstDay,
            lastDay = lastDay,
        )
        // Each upstream value is re-emitted in order, and a failure partway through still leaves
        // the earlier values delivered.
        practiceTime.collect {
            emit(it)
        }
    }.catch { e ->
        if (e !is Exception) throw e
        // Upstream failures reach the collector as an Error value, so the flow completes instead
        // of throwing; downstream exceptions propagate.
        emit(ApiResult.Error(e.message.toString()))
    }

}
