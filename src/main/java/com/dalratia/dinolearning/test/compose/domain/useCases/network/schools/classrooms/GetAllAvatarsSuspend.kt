/*
 * Fetches every avatar from the repository and passes each result on, typed as
 * GetAllAvatarsResponse, to the receiving collector.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.GetAllAvatarsResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResult<GetAllAvatarsResponse>>.GetAllAvatarsSuspend(
    useCase: GetAllAvatarsUseCase,
) {
    // Unlike the Any-typed wrappers beside it, the receiver here is typed, so Success data must
    // already be a GetAllAvatarsResponse; exceptions still become an Error carrying the message
    // text.
    try {
        useCase.repo.getAllAvatars().collect { apiResult ->
            when (apiResult) {
                is ApiResult.Error -> {
                    emit(ApiResult.Error(apiResult.message))
                }
                is ApiResult.Loading -> {
                    emit(ApiResult.Loading())
                }
                is ApiResult.Success -> {
                    emit(ApiResult.Success(apiResult.data))
                }
            }
        }

    } catch(e: Exception){
        // This catches exceptions thrown during the repository call
        emit(ApiResult.Error(e.message.toString()))
    }
}
