/*
 * Loads a classroom's details and then its student list, and exposes the results as one
 * SelectStudentState flow. The screen sends a LoadScreen event; onEvent hands the classroom id to
 * getUserData, which launches LoadUserJob with this view model. getClassroomDetail collects the
 * detail use case's result flow, and only on success chains into getStudentList for the same
 * school and classroom. Every state change goes through updateUiState, which applies a copy-based
 * transform atomically to the private MutableStateFlow.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.selectStudentScreen

import androidx.lifecycle.viewModelScope
import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.domain.useCases.network.common.GetUserDataUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetClassroomDetailUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetStudentsUseCase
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
class SelectStudentViewModel @Inject constructor(
    internal val getUserDataUseCase: GetUserDataUseCase,
    private val getClassroomDetailUseCase: GetClassroomDetailUseCase,
    internal val getStudentsUseCase: GetStudentsUseCase,
) : BaseViewModel() {
    /**
     * Private writable backing for selectStudentState; only updateUiState writes to it.
     */
    private val _selectStudentState = MutableStateFlow(SelectStudentState())
    val selectStudentState: StateFlow<SelectStudentState> = _selectStudentState.asStateFlow()

    /**
     * Each call launches a new collection, so the loading flag and detail model follow whichever
     * request emits last.
     */
    internal fun getClassroomDetail(schoolId: Int, classroomId: Int) {
        viewModelScope.launch {
            getClassroomDetailUseCase.invoke(schoolId,classroomId)
                .onStart {
                    updateUiState {
                        it.copy(
                            isPageLoading = true,
                            isSuccess = false
                        )
                    }
                }
                .onEach { result ->
                    when (result) {
                        is ApiResult.Error -> {
                            // This error path both shows a message through the base view model
                            // helper and stores it in state as ErrorData.
                            showErrorMessage(this@SelectStudentViewModel, result.message)
                            updateUiState {
                                it.copy(
                                    isPageLoading = false,
                                    onError = ErrorData(result.message)
                                )
                            }
                        }

                        is ApiResult.Success -> {
                            updateUiState {
                                it.copy(
                                    isPageLoading = false,
                                    classroomDetailModel = result.data
                                )
                            }
                            // The students request starts only after the detail succeeds, so a
                            // failed detail leaves the list at its previous value (empty at
                            // first).
                            getStudentList(schoolId,classroomId)
                        }
                        else -> Unit
                    }
                }.launchIn(this)
        }
    }

    private fun getStudentList(schoolId: Int, classroomId: Int){
        viewModelScope.launch {
            getStudentsUseCase.invoke(schoolId, classroomId)
                .onStart {
                    updateUiState {
                        it.copy(
                            isPageLoading = true,
                            isSuccess = false
                        )
                    }
                }
                .onEach { result ->
                    when (result) {
                        is ApiResult.Error -> {
                            // Unlike a detail failure, this path only records the error in state
                            // and shows no message.
                            handleError(result.message)
                        }

                        is ApiResult.Success -> {
                            updateUiState {
                                it.copy(
                                    isPageLoading = false,
                                    classroomStudentsList = result.data?.students
                                )
                            }
                        }
                        else -> Unit
                    }
                }.launchIn(this)
        }
    }

    private fun getUserData(classroomId: Int){
        // LoadUserJob runs as the coroutine body and receives this view model and the classroom
        // id.
        viewModelScope.launch(block = LoadUserJob(this, classroomId))
    }

    /**
     * Clears the loading flag and keeps the message so the screen can render an error.
     */
    private fun handleError(errorMessage: String) {
        updateUiState {
            it.copy(
                isPageLoading = false,
                onError = ErrorData(errorMessage)
            )
        }
    }

    // Atomically replaces the current state with the result of [block].
    internal fun updateUiState(block: (SelectStudentState) -> SelectStudentState) {
        _selectStudentState.update(block)
    }

    fun onEvent(event:SelectStudentEvent){
        when(event){
            is SelectStudentEvent.LoadScreen ->{
               // Only the classroom id travels with the event; the school id is not part of it.
               getUserData(event.classroomId)
            }
        }

    }
}
