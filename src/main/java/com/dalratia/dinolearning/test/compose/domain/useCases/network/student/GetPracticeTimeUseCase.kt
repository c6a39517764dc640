package com.dalratia.dinolearning.test.compose.domain.useCases.network.student

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.PracticeTimeResponse
import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPracticeTimeUseCase @Inject constructor(
    private val repo: ClassroomsNetworkRepository
) {

    /**
     * The dates are strings forwarded as they are. Neither their format nor their order is checked
     * here.
     */
    operator fun invoke(
        subuserId: Int?,
        firstDay: String?,
        lastDay: String?
    ): Flow<ApiResult<PracticeTimeResponse>> = flow {
        try {
            val practiceTime = repo.getSubuserPracticeTime(
                subuserId = subuserId,
                firstDay = firstDay,
                lastDay = lastDay,
            )
            practiceTime.collect {
                emit(it)
            }
        } catch (e: Exception) {
            // Failures reach the collector as an Error value, so the flow completes instead of
            // throwing.
            emit(ApiResult.Error(e.message.toString()))
        }
    }

}
