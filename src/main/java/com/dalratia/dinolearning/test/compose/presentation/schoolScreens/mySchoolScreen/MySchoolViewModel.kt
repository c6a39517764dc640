package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.mySchoolScreen

import androidx.lifecycle.viewModelScope

import com.dalratia.dinolearning.test.compose.common.ApiResult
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

    private val _uiState: MutableStateFlow<MySchoolState> = MutableStateFlow(MySchoolState())
    val uiState = _uiState.asStateFlow()

    /**
     * Each call starts a new collection, so two LoadScreen events run two requests writing to the
     * same state.
     */
    private fun getUserData(){
        // launchIn(this) makes the collection a child of this coroutine, so it is cancelled with
        // viewModelScope.
        viewModelScope.launch {
            // Sets loading again so a repeated load shows the overlay even after an earlier result
            // cleared it.
            getUserDataUseCase.invoke().onStart {
                updateUiState {
                    it.copy(isPageLoading = true)
                }
            }.onEach { result ->
                updateUiState {
                    // Both branches clear loading. An error keeps any userData from an earlier
                    // success, because copy leaves it as it was.
                    when(result){
                        is ApiResult.Error -> {
                            // update can rerun this lambda if the state changes at the same time,
                            // so this call may run more than once.
                            showErrorMessage(result.message)
                            it.copy(
                                isPageLoading = false,
                                onError = ErrorData(result.message)
                            )
                        }
                        is ApiResult.Success -> {
                            it.copy(
                                userData = result.data,
                                isPageLoading = false,
                            )
                        }
                    }
                }
            }.launchIn(this)
        }
    }

    /**
     * Goes through update so the read and the write happen as one atomic step and no concurrent
     * change is lost.
     */
    private fun updateUiState(update: (MySchoolState) -> MySchoolState) {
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
