/*
 * Streams a test report's detail for a sub-user by relaying a ClassroomsNetworkRepository flow. If
 * collecting that flow throws, the stream ends with one ApiResult.Error.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.common

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.TestResultDetailResponse
import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetTestReportDetailUseCase @Inject constructor(
    private val repo: ClassroomsNetworkRepository
){
    //servicio get Calificaciones de examen con detalle, usa Flow
    operator fun invoke(
        subuserId: Int?,
        reportId: Int?
    ): Flow<ApiResult<TestResultDetailResponse?>> = flow {
        try {
            // Both ids go to the repository as given, nulls included.
            // TestReportDetailFlowCollector gets this flow's collector so it can emit into it.
            repo.getTestReportDetail(subuserId, reportId).collect(TestReportDetailFlowCollector(this))
        } catch (e: Exception) {
            // Calling toString on a missing message produces the four-letter text "null", which
            // then becomes the Error text.
            emit(ApiResult.Error(
                e.message.toString()
            ))
        }
    }
}
