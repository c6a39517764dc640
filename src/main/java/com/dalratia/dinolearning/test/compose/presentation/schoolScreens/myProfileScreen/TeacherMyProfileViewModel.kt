/*
 * Keeps the teacher profile form in a StateFlow and turns UI events into state changes or network
 * calls. onEvent is the single entry point. Text events copy the typed value into the state,
 * LoadScreen collects the user-data flow, and the two update events hand the work to launcher
 * objects built with this view model. Each user-data result passes through
 * updateTeacherProfileState, which either replaces the form fields or records the error.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.myProfileScreen

import androidx.lifecycle.viewModelScope
import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.data.remote.model.response.GetUserResponseModel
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
import com.dalratia.dinolearning.test.compose.utils.StringRequirementsCompare

@HiltViewModel
class TeacherMyProfileViewModel @Inject constructor(
    internal val getUserDataUseCase: GetUserDataUseCase,
    internal val updateUserDataUseCase: UpdateUserDataUseCase,
    internal val updateUserPasswordUseCase: UpdateUserPasswordUseCase,
) : BaseViewModel() {

    /**
     * Writable inside the module; screens collect the read-only teacherMyProfileState view of the
     * same flow.
     */
    internal val _teacherMyProfileState = MutableStateFlow(TeacherMyProfileState())
    val teacherMyProfileState = _teacherMyProfileState.asStateFlow()

    internal fun updateUiState(update: (TeacherMyProfileState) -> TeacherMyProfileState) {
        // update retries the function when another writer changed the value in between, so a
        // passed function may run more than once.
        _teacherMyProfileState.update(update)
    }

    internal fun getUserData() {
        // Each LoadScreen starts a new collection. launchIn(this) ties it to this coroutine, which
        // viewModelScope cancels when the view model is cleared.
        viewModelScope.launch {
            getUserDataUseCase.invoke()
                .onStart { ShowLoadingCollector(this@TeacherMyProfileViewModel)() }
                .onEach { result -> updateUiState { updateTeacherProfileState(result, this@TeacherMyProfileViewModel, it) } }
                .launchIn(this)
        }
    }

    private fun updateUserData() {
        viewModelScope.launch { UpdateUserDataLauncher(this@TeacherMyProfileViewModel).launch(this) }
    }

    /** Sends the new password only when both entries match and pass the password rules. */
    private fun updateUserPassword() {
        val state = _teacherMyProfileState.value
        // A password of "" is dropped even with an empty confirmation, and "Pass1" against "Pass2"
        // is dropped for the mismatch. Only equal, non-empty entries that pass checkPasswordAll
        // reach the launcher.
        if (state.password.isEmpty() || state.password != state.confPassword ||
            !StringRequirementsCompare.checkPasswordAll(state.password)
        ) return
        viewModelScope.launch { UpdatePasswordLauncher(this@TeacherMyProfileViewModel).launch(this) }
    }

    fun onEvent(event: TeacherMyProfileEvent) {
        when (event) {
            is TeacherMyProfileEvent.EnterConfPassword -> {
                updateUiState { it.copy(confPassword = event.pass) }
            }

            is TeacherMyProfileEvent.EnterLastInitial -> {
                updateUiState { it.copy(lastInitial = event.lastInitial) }
            }

            is TeacherMyProfileEvent.EnterMail -> {
                updateUiState { it.copy(mail = event.mail) }
            }

            is TeacherMyProfileEvent.EnterName -> {
                updateUiState { it.copy(name = event.name) }
            }

            is TeacherMyProfileEvent.EnterPassword -> {
                updateUiState { it.copy(password = event.pass) }
            }

            TeacherMyProfileEvent.LoadScreen -> {
                // Until the results of this call arrive, the form shows the default
                // TeacherMyProfileState values.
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

/** Folds one user-data result into the profile form: the fields take the signed-in user's values. */
fun updateTeacherProfileState(result: ApiResult<*>, model: TeacherMyProfileViewModel, state: TeacherMyProfileState): TeacherMyProfileState =
    when (result) {
        is ApiResult.Error -> {
            // Shows the message, then ends loading and stores the message as ErrorData; the form
            // fields keep their values.
            showErrorMessage(model, result.message)
            state.copy(isPageLoading = false, onError = ErrorData(result.message))
        }
        is ApiResult.Success -> {
            // A null data or user falls back to id 0 and empty strings. For example, firstName
            // "Ana" with lastName null gives name "Ana" and lastInitial "", and lastInitial takes
            // the whole lastName as sent. Data of any other type fails this cast with
            // ClassCastException.
            val user = (result.data as GetUserResponseModel?)?.user
            state.copy(
                id = user?.id ?: 0,
                mail = user?.email ?: "",
                name = user?.firstName ?: "",
                lastInitial = user?.lastName ?: "",
                isPageLoading = false
            )
        }
        else -> state
    }
