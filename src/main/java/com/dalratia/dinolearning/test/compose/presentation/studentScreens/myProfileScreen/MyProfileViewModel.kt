/*
 * Loads the current student's data and publishes it to the profile screen as a read-only state
 * flow. onEvent maps LoadScreen to getCurrentStudent, which collects the use case's flow in
 * viewModelScope. Each result is folded into MyProfileState through updateUiState.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProfileScreen

import androidx.lifecycle.viewModelScope
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetCurrentStudentUseCase
import com.dalratia.dinolearning.test.compose.presentation.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MyProfileViewModel @Inject constructor(
	private val getCurrentStudentUseCase: GetCurrentStudentUseCase,
) : BaseViewModel() {
	
	private val _myProfileState = MutableStateFlow(MyProfileState())
	val myProfileState = _myProfileState.asStateFlow()
	
	/**
	 * Fetch the current student's data from the API
	 */
	private fun getCurrentStudent() {
		viewModelScope.launch {
			// onStart sets loading before the first emission. An Error result clears loading,
			// stores the message and passes it to showErrorMessage, while earlier studentData is
			// kept. Success clears loading and stores the data. Any other result leaves the state
			// unchanged.
			getCurrentStudentUseCase()
				.onStart { updateUiState { copy(isPageLoading = true) } }
				.collect { result ->
					when (result) {
						is ApiResult.Error -> {
							showErrorMessage(result.message)
							updateUiState { copy(isPageLoading = false, onError = ErrorData(result.message)) }
						}
						is ApiResult.Success -> updateUiState { copy(isPageLoading = false, studentData = result.data) }
						else -> {}
					}
				}
		}
	}
	
	/**
	 * Helper function to update UI state
	 */
	private fun updateUiState(update: MyProfileState.() -> MyProfileState) {
		// MutableStateFlow.update reruns the lambda until its compare-and-set succeeds, so
		// concurrent updates are not lost. Because callers use copy, every field they do not name
		// keeps its current value.
		_myProfileState.update { it.update() }
	}
	
	/**
	 * Handles events from the UI
	 */
	fun onEvent(event: MyProfileEvent) {
		when (event) {
			is MyProfileEvent.LoadScreen -> getCurrentStudent()
		}
	}
}
