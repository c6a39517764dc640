/*
 * Fetches a subuser's personal statistics for a course through the repository, passing both
 * nullable ids by name, and relays each ApiResult from the resulting flow. An Exception anywhere
 * in the call or the collection ends the flow with an ApiResult.Error carrying its message.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.student

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetPersonalStatisticsResponse
import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPersonalStatisticsUseCase @Inject constructor(
    internal val repo: ClassroomsNetworkRepository
) {

    operator fun invoke(
        subuserId: Int?,
        courseId: Int?
    ): Flow<ApiResult<GetPersonalStatisticsResponse>> = flow {
        try {
            val personalStatistics = repo.getPersonalStatistics(
                subuserId = subuserId,
                courseId = courseId
            )
            personalStatistics.collect {
                emit(it)
            }
        } catch (e: Exception) {
            // An exception with no message yields the text "null" here.
            emit(ApiResult.Error(e.message.toString()))
        }
    }

}
