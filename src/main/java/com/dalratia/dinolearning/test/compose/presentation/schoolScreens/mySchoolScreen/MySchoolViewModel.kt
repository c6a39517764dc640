/*
 * Fetches the signed-in user's data for the My School screen and exposes it as a read-only
 * StateFlow. onEvent routes LoadScreen to getUserData, which collects the use case's flow in
 * viewModelScope. onStart marks the state as loading before any result, and updateMySchoolState
 * folds each result into the state. Every write goes through updateUiState, so only this class
 * changes the state.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.mySchoolScreen

import androidx.lifecycle.viewModelScope

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.GetUserResponseModel
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.domain.useCases.network.common.GetUserDataUseCase
import com.dalratia.dinolearning.test.compose.presentation.common.BaseViewModel
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MySchoolViewModel @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase
): BaseViewModel() {

    /**
     * The flow starts from a default MySchoolState, so observers see loading as true with no user
     * before any fetch.
     */
    private val _uiState: MutableStateFlow<MySchoolState> = MutableStateFlow(MySchoolState())
    val uiState = _uiState.asStateFlow()

    private fun getUserData(){
        viewModelScope.launch {
            // launchIn(this) starts the collection as a child of this launched coroutine, so it is
            // cancelled together with viewModelScope.
            getUserDataUseCase.invoke().onStart {
                updateUiState {
                    it.copy(isPageLoading = true)
                }
            }.onEach { result ->
                updateUiState { updateMySchoolState(result, this@MySchoolViewModel, it) }
            }.launchIn(this)
        }
    }

    private fun updateUiState(update: (MySchoolState) -> MySchoolState) {
        // MutableStateFlow.update applies the function atomically, and runs it again if another
        // write changed the value in between.
        _uiState.update { currentState ->
            update(currentState)
        }
    }

    fun onEvent(event: MySchoolEvent) {
        when (event) {
            MySchoolEvent.LoadScreen -> getUserData()
        }
    }
}

/**
 * Folds one user-data result into the My School state. Both branches clear loading; an error keeps
 * any userData from an earlier success, because copy leaves it as it was.
 */
fun updateMySchoolState(result: ApiResult<*>, model: MySchoolViewModel, state: MySchoolState): MySchoolState =
    when (result) {
        is ApiResult.Error -> {
            showErrorMessage(model, result.message)
            state.copy(isPageLoading = false, onError = ErrorData(result.message))
        }
        is ApiResult.Success -> state.copy(userData = result.data as GetUserResponseModel?, isPageLoading = false)
        else -> state
    }
