package com.dalratia.dinolearning.test.compose.domain.useCases.network.common

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.domain.model.CourseModel
import com.dalratia.dinolearning.test.compose.domain.repository.network.AuthNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCoursesUseCase @Inject constructor(
    private val repo: AuthNetworkRepository
) {
    /**
     * This is a cold flow, so the repository flow is collected anew each time this flow is
     * collected.
     */
    operator fun invoke(): Flow<ApiResult<List<CourseModel>?>> = flow {
        try {
            repo.getCoursesFlow().collect(CoursesFlowCollector(this))
            } catch (throwable: Exception) {
            // Any exception, including one from the collector, becomes an Error. A null message
            // yields the text "null".
            emit(ApiResult.Error(throwable.message.toString()))
        }
    }
}
