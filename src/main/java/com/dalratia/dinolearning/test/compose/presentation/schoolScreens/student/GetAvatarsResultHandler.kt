/*
 * Reduces each avatars result into the view model's UI state through an extension on StudentState.
 * An error shows its message, stops loading and stores it as onError. A success stops loading and
 * replaces avatarList with the response's items.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.GetAllAvatarsResponse
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

/**
 * Type-safe result handler for get avatars flow
 */
class GetAvatarsResultHandler(
    private val viewModel: StudentViewModel
) : suspend (ApiResult<GetAllAvatarsResponse>) -> Unit {
    override suspend fun invoke(result: ApiResult<GetAllAvatarsResponse>) {
        viewModel.updateUiState { it.reduceAvatarsResult(result) }
    }
    
    /**
     * Takes ApiResult<*> because only the result kind is matched. Results that are neither Error
     * nor Success return the state untouched.
     */
    private fun StudentState.reduceAvatarsResult(result: ApiResult<*>): StudentState {
        return when (result) {
            is ApiResult.Error -> {
                showErrorMessage(viewModel, result.message)
                copy(
                    isPageLoading = false,
                    onError = ErrorData(result.message)
                )
            }
            
            is ApiResult.Success -> {
                // The data is cast to a nullable response, so a null payload gives an empty
                // avatarList instead of keeping the old one.
                val response = result.data as GetAllAvatarsResponse?
                val avatars = if (response != null) {
                    // Copy the response items into a plain list
                    response.map { it }
                } else emptyList()
                
                // The previous avatarList is replaced as a whole, not merged with the new items.
                copy(
                    isPageLoading = false,
                    avatarList = avatars
                )
            }
            else -> this
        }
    }
}
