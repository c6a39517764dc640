package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.myProfileScreen

import androidx.lifecycle.viewModelScope
import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.domain.useCases.network.common.GetUserDataUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.common.UpdateUserDataUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.common.UpdateUserPasswordUseCase
import com.dalratia.dinolearning.test.compose.presentation.common.BaseViewModel
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class TeacherMyProfileViewModel @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val updateUserDataUseCase: UpdateUserDataUseCase,
    private val updateUserPasswordUseCase: UpdateUserPasswordUseCase,
) : BaseViewModel() {

    /**
     * Single source of truth for the screen; the UI reads it only through the read-only view
     * below.
     */
    private val _teacherMyProfileState = MutableStateFlow(TeacherMyProfileState())
    val teacherMyProfileState = _teacherMyProfileState.asStateFlow()

    /**
     * MutableStateFlow.update applies the function in a compare-and-set loop, so under concurrent
     * writes the lambda can run more than once against a newer state.
     */
    private fun updateUiState(update: (TeacherMyProfileState) -> TeacherMyProfileState) {
        _teacherMyProfileState.update(update)
    }

    /**
     * Every call starts a fresh collection, so repeated LoadScreen events run overlapping fetches,
     * and the last result to arrive wins.
     */
    private fun getUserData() {
        viewModelScope.launch {
            getUserDataUseCase.invoke()
                .onStart {
                    // Set before the first emission and cleared by both result branches, so the
                    // flag never stays on after a completed emission.
                    updateUiState { it.copy(isLoading = true) }
                }
                .onEach { result ->
                    updateUiState { state ->
                        when (result) {
                            is ApiResult.Error -> {
                                showErrorMessage(result.message)
                                state.copy(
                                    isLoading = false,
                                    error = ErrorData(
                                        message = result.message
                                    )
                                )
                            }

                            is ApiResult.Success -> {
                                // Absent user fields fall back to 0 and empty strings rather than
                                // leaving earlier values in place.
                                state.copy(
                                    id = result.data?.user?.id ?: 0,
                                    email = result.data?.user?.email ?: "",
                                    firstName = result.data?.user?.firstName ?: "",
                                    lastName = result.data?.user?.lastName ?: "",
                                    isLoading = false
                                )
                            }
                        }
                    }
                }
                .launchIn(this)
        }
    }

    private fun updateUserData() {
        viewModelScope.launch {
            // A snapshot taken when the request starts; edits made while it is in flight are not
            // sent.
            val currentUiState = _teacherMyProfileState.value
            updateUserDataUseCase.invoke(
                UpdateUserDataRequestModel(
                    id = currentUiState.id,
                    firstName = currentUiState.firstName,
                    lastName = currentUiState.lastName,
                    email = currentUiState.email
                )
            ).onStart {
                updateUiState { it.copy(isLoading = true) }
            }.onEach { result ->
                when (result) {
                    is ApiResult.Error -> {
                        showErrorMessage(
                            message = result.message,
                        )
                        updateUiState {
                            it.copy(
                                isLoading = false,
                                error = ErrorData(
                                    message = result.message
                                )
                            )
                        }
                    }
                    is ApiResult.Success -> {
                        clearMessages()
                        // The success notice goes through the same message channel as errors.
                        showErrorMessage("Success")
                        updateUiState {
                            it.copy(
                                isLoading = false,
                                updateSuccessfully = result.data.updateData
                            )
                        }
                    }
                }
            }.launchIn(this)
        }
    }

    private fun updateUserPassword() {
        viewModelScope.launch {
            // Snapshot of the fields at launch; later typing does not change the request.
            val currentUiState = _teacherMyProfileState.value
            // Both fields must be non-empty and identical, or nothing is sent. The return is
            // silent: no message, and isLoading is left untouched.
            if (
                currentUiState.password.isEmpty() ||
                currentUiState.confPassword.isEmpty() ||
                currentUiState.password != currentUiState.confPassword
            ) return@launch
            // Only the new password goes into the request; confPassword is used solely for the
            // check above.
            updateUserPasswordUseCase.invoke(
                UpdateUserPasswordRequestModel(
                    newPassword = currentUiState.password
                )
            ).onStart {
                updateUiState { it.copy(isLoading = true) }
            }.onEach { result ->
                when (result) {
                    is ApiResult.Error -> {
                        showErrorMessage(
                            message = result.message,
                        )
                        updateUiState {
                            it.copy(
                                isLoading = false,
                                error = ErrorData(
                                    message = result.message
                                )
                            )
                        }
                    }

                    is ApiResult.Success -> {
                        clearMessages()
                        showErrorMessage("Success")
                        updateUiState {
                            it.copy(
                                isLoading = false,
                                updateSuccessfully = result.data.updateData
                            )
                        }
                    }
                }
            }.launchIn(this)
        }
    }

    fun onEvent(event: TeacherMyProfileEvent) {
        when (event) {
            is TeacherMyProfileEvent.EnterConfPassword -> {
                updateUiState { it.copy(confPassword = event.pass) }
            }

            is TeacherMyProfileEvent.EnterLastInitial -> {
                // EnterLastInitial writes into lastName; there is no separate initial field.
                updateUiState { it.copy(lastName = event.lastInitial) }
            }

            is TeacherMyProfileEvent.EnterMail -> {
                updateUiState { it.copy(email = event.mail) }
            }

            is TeacherMyProfileEvent.EnterName -> {
                updateUiState { it.copy(firstName = event.name) }
            }

            is TeacherMyProfileEvent.EnterPassword -> {
                updateUiState { it.copy(password = event.pass) }
            }

            // The only path that populates id, email and names. UpdateUser sends whatever is in
            // state, so before this runs it sends id 0 and empty strings.
            TeacherMyProfileEvent.LoadScreen -> {
                getUserData()
            }

            TeacherMyProfileEvent.UpdatePassword -> {
                updateUserPassword()
            }

            TeacherMyProfileEvent.UpdateUser -> {
                updateUserData()
            }
        }
    }

}
