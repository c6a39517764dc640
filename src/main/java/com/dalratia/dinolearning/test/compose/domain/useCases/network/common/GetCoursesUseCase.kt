/*
 * Exposes the course list as a cold Flow that relays the repository's course stream and turns
 * upstream exceptions into an ApiResult.Error.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.common

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.domain.model.CourseModel
import com.dalratia.dinolearning.test.compose.domain.repository.network.AuthNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetCoursesUseCase @Inject constructor(
    private val repo: AuthNetworkRepository
) {
    operator fun invoke(): Flow<ApiResult<List<CourseModel>?>> = flow {
            // CoursesFlowCollector receives this flow's collector, so it can emit into it. Each
            // new collection of the returned flow calls getCoursesFlow again. Throwables that are
            // not Exceptions, such as Errors, are rethrown rather than emitted.
            repo.getCoursesFlow().collect(CoursesFlowCollector(this))
        }.catch { throwable ->
            if (throwable !is Exception) throw throwable
            // Any upstream exception becomes an Error; downstream exceptions propagate. A null
            // message yields the text "null".
            emit(ApiResult.Error(throwable.message.toString()))
        }
}
