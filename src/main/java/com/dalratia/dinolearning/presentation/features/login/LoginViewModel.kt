/*
 * Turns login screen events into updates of one LoginState flow and into one-shot navigation
 * effects. Typed fields are stored as they arrive, and the mail is checked each time. A login
 * click picks the parent or student path, sets the loading flag and calls the matching use case.
 * It then emits the navigation effect or passes the error message on.
 */
package com.dalratia.dinolearning.presentation.features.login

import androidx.lifecycle.viewModelScope
import com.dalratia.dinolearning.presentation.base.BaseViewModel2
import com.dalratia.dinolearning.data.model.request.LoginUserRequest
import com.dalratia.dinolearning.data.model.request.StudentLoginRequest
import com.dalratia.dinolearning.test.compose.utils.StringRequirementsCompare
import app.user.invoke
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.locale.LocalizedStrings
import com.dalratia.dinolearning.domain.entities.ErrorResource
import com.dalratia.dinolearning.domain.entities.SuccessResource
import app.user.AuthSyncUseCase
import app.user.AuthSyncWorker

@HiltViewModel
class LoginViewModel @Inject constructor(
    localization: LocalizedStrings,
    private val studentLoginUseCase: AuthSyncUseCase,
    private val userLoginUseCase: AuthSyncWorker
) : BaseViewModel2<LoginState, LoginEvent, LoginEffect>() {
    /**
     * The localized strings are read once, when the view model is created, to seed the first
     * state.
     */
    private val _state = MutableStateFlow(
        LoginState(
            localization = Localization(localization.lazyStrings.value)
        )
    )
    /**
     * Callers get a read-only view, so only this class changes the state.
     */
    override val state: StateFlow<LoginState>
        get() = _state.asStateFlow()

    /**
     * With no replay or buffer, an effect emitted while nothing collects is dropped, not kept for
     * a later collector.
     */
    private val _effect = MutableSharedFlow<LoginEffect>()
    override val effect: SharedFlow<LoginEffect>
        get() = _effect

    override fun process(event: LoginEvent) {
        when (event) {
            // Parent login uses mail and password, and student login uses the classroom and
            // student codes.
            LoginEvent.ParentLoginClicked -> sendLoginRequest(true)
            LoginEvent.StudentLoginClicked -> sendLoginRequest(false)
            is LoginEvent.EnterMail -> onMailUpdated(event)
            is LoginEvent.EnterPassword -> onPasswordUpdated(event)
            is LoginEvent.EnterClassroomCode -> {
                _state.update {
                    it.copy(classroomCode = event.classroomCode)
                }
            }
            is LoginEvent.EnterStudentCode -> {
                _state.update {
                    it.copy(studentCode = event.studentCode)
                }
            }
        }
    }
    private fun onMailUpdated(event: LoginEvent.EnterMail) {
        _state.update {
            // mailIsValid is recomputed from the new text on every change, so it always matches
            // the stored mail.
            it.copy(
                mail = event.mail,
                mailIsValid = StringRequirementsCompare.checkEmail(event.mail)
            )
        }
    }

    private fun onPasswordUpdated(event: LoginEvent.EnterPassword) {
        _state.update {
            it.copy(
                password = event.pass,
                passwordIsValid = true
            )
        }
    }

    private fun sendLoginRequest(isParent: Boolean){
        // A click while a request is marked as loading is ignored.
        if(_state.value.isLoading) return
        viewModelScope.launch {
            _state.update {
                it.copy(isLoading = true)
            }
            // Both branches yield the use case's result, so the success and error handling below
            // is shared.
            val result = if(isParent) {
                val email = _state.value.mail
                val password = _state.value.password
                if (email == null || password == null) {
                    // Nothing to send, so leave the loading state again
                    _state.update {
                        it.copy(isLoading = false)
                    }
                    return@launch
                }
                val request = LoginUserRequest(
                    email = email,
                    password = password
                )
                // The use case keeps the tokens and the user (Realm) before it answers.
                userLoginUseCase(request)
            } else {
                val code = _state.value.studentCode
                val classroomCode = _state.value.classroomCode
                // Only null stops the request here, so an empty code would still be sent.
                if (code == null || classroomCode == null) {
                    // Nothing to send, so leave the loading state again
                    _state.update {
                        it.copy(isLoading = false)
                    }
                    return@launch
                }
                val request = StudentLoginRequest(
                    classroomCode = classroomCode,
                    studentCode = code
                )
                studentLoginUseCase(request)
            }
            // A result that is neither a SuccessResource nor an ErrorResource only ends the
            // loading state.
            if (result is SuccessResource<*>) {
                _effect.emit(LoginEffect.GoToMainActivity)
            } else if (result is ErrorResource) {
                // A missing error message is passed on as an empty string.
                showErrorMessage(result.message ?: "")
            }
            // Loading ends only after the effect is emitted or the error is handed on, so the
            // screen stays in loading until then.
            _state.update {
                it.copy(isLoading = false)
            }
        }
    }
}
