/*
 * Runs a multi-step signup flow whose form data, page stack, course list and loading flag live in
 * one UIState held in a StateFlow, while one-off navigation results go out through a SharedFlow of
 * SignupEffect. UI events enter through process, which either stores form input or moves the flow
 * forward. The course list is loaded once, when the view model is created. On the final page, a
 * signup request is posted, then a login with the same credentials, then the user is stored
 * locally. Only when all three steps succeed does the flow emit GoToHome.
 */
package com.dalratia.dinolearning.presentation.features.singup

import androidx.lifecycle.viewModelScope
import com.dalratia.dinolearning.presentation.base.BaseViewModel2
import app.locale.LocalizedStrings
import com.dalratia.dinolearning.domain.entities.ErrorResource
import com.dalratia.dinolearning.domain.entities.SuccessResource
import app.user.AuthRepositoryHolder
import app.user.AuthSyncWorker
import app.user.CourseAuthUseCase
import app.user.UserParam
import app.user.UserUpdater
import app.ui.buttons.PasswordRules
import com.dalratia.dinolearning.data.model.request.LoginUserRequest
import com.dalratia.dinolearning.data.model.request.SignupUserRequest
import com.dalratia.dinolearning.test.compose.domain.model.UserUiModel
import com.dalratia.dinolearning.test.compose.utils.StringRequirementsCompare
import app.user.invoke
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class SignupViewModel @Inject constructor(
    localization: LocalizedStrings,
    private val getCoursesUseCase: CourseAuthUseCase,
    private val signupUserUseCase: AuthRepositoryHolder,
    private val userLoginUseCase: AuthSyncWorker,
    private val putOrUpdateUser: UserUpdater
) : BaseViewModel2<UIState, SignupEvent, SignupEffect>() {

    /**
     * The localized strings are read once here, when the first state is built, and passed into
     * Localization.
     */
    private val _state = MutableStateFlow(UIState(Localization(localization.lazyStrings.value)))
    override val state: StateFlow<UIState>
        get() = _state.asStateFlow()

    /**
     * With default settings this flow keeps no replay, so an effect emitted while nothing is
     * collecting is dropped.
     */
    private val _effect = MutableSharedFlow<SignupEffect>()
    override val effect: SharedFlow<SignupEffect>
        get() = _effect


    init {
        // Runs in viewModelScope, so the course load is cancelled if the view model is cleared
        // first.
        viewModelScope.launch {
            getCourseList()
        }
    }

    /**
     * Input events replace only their own field through copy. The mail and password events also
     * recompute their validity flags on every change, so the flags always match the latest text.
     */
    override fun process(event: SignupEvent) {
        when (event) {
            is SignupEvent.ContinueClicked -> navigateNext()

            is SignupEvent.SelectCourse -> _state.update { s ->
                s.copy(
                    data = s.data.copy(courseId = event.id)
                )
            }

            is SignupEvent.SelectAgeRange -> _state.update { s ->
                s.copy(
                    data = s.data.copy(ageRange = event.age)
                )
            }

            is SignupEvent.EnterChildName -> _state.update { s ->
                s.copy(
                    data = s.data.copy(childName = event.name)
                )
            }

            is SignupEvent.EnterMail -> _state.update { s ->
                s.copy(
                    data = s.data.copy(mail = event.mail),
                    mailIsValid = StringRequirementsCompare.checkEmail(event.mail)
                )
            }

            is SignupEvent.EnterPassword -> _state.update { s ->
                s.copy(
                    data = s.data.copy(password = event.pass),
                    passwordIsValid = PasswordRules.requirements.all { it.check(event.pass) }
                )
            }
        }
    }

    /**
     * On failure only isLoading is cleared, so courseList keeps whatever value UIState starts
     * with.
     */
    private suspend fun getCourseList() {
        val coursesResult = getCoursesUseCase()

        when (coursesResult) {
            is ErrorResource -> {
                _state.update { s ->
                    s.copy(isLoading = false)
                }
            }

            is SuccessResource -> {
                _state.update { s ->
                    s.copy(
                        courseList = coursesResult.data,
                        isLoading = false
                    )
                }
            }
        }

    }

    private suspend fun postSignupRequest() {
        // A single snapshot of the state is taken, and every field sent below is read from it
        // rather than from later updates.
        val state = _state.value
        // This check is repeated because the request runs in a coroutine launched after
        // navigateNext has already checked.
        if (!state.allDataIsFilled)
            return
        
        _state.update { s ->
            s.copy(isLoading = true)
        }

        val mail = state.data.mail
        val password = state.data.password
        // If no age range or no course is selected, the method returns here and no request is
        // sent.
        val ageRange = state.data.ageRange?.id ?: return
        val childName = state.data.childName
        val courseId = state.data.courseId ?: return

        // The os, browser, avatarId and userAgent values are fixed and sent the same way with
        // every signup.
        val signupResult = signupUserUseCase(
            SignupUserRequest(
                email = mail,
                password = password,
                os = "Android",
                browser = "Chrome",
                avatarId = "",
                childAge = ageRange,
                nickName = childName,
                userAgent = "1467",
                courseId = courseId
            )
        )


        when (signupResult) {
            is ErrorResource ->
                run {
                    // A null error message is shown as an empty string.
                    showErrorMessage(signupResult.message?:"")
                    _state.update { s -> s.copy(isLoading = false) }
                }

            is SuccessResource -> handleSignupSuccess(mail, password, signupResult)
        }
    }


    private suspend fun handleSignupSuccess(
        mail: String,
        password: String,
        signupResult: SuccessResource<UserUiModel>
    ) {
        // Logs in with the same mail and password that were just registered. The tokens and userId
        // come from the login result, while the first and last names come from the signup result.
        when (val loginResult = userLoginUseCase(LoginUserRequest(mail, password))) {
            is ErrorResource -> showErrorMessage(loginResult.message ?: "")
            is SuccessResource -> {
                val user = loginResult.data
                val putResult =
                    putOrUpdateUser(
                        UserParam(
                            signupResult.data.firstName,
                            user.userId,
                            signupResult.data.lastName,
                            user.accessToken,
                            user.refreshToken
                        )
                    )
                // putOrUpdateUser reports success as a Boolean, and only true leads to the home
                // screen with the signed-up user.
                if (putResult) {
                    _effect.emit(SignupEffect.GoToHome(signupResult.data))
                } else {
                    showErrorMessage("error has happened")
                }
            }
        }
        // Clears the loading flag after the login and store steps, whether they succeeded or
        // failed.
        _state.update { s ->
            s.copy(isLoading = false)
        }
    }

    /**
     * Back first pops the signup page stack. GoBack is emitted to leave the screen only when the
     * stack is already down to its first page.
     */
    fun onBackPressed() {
        // backstack first
        if (!navigateBack()) {
            viewModelScope.launch {
                _effect.emit(SignupEffect.GoBack)
            }
        }
    }

    private fun navigateBack(): Boolean {
        // The first page is never popped, so the stack always keeps at least one entry.
        return if (_state.value.pageStack.size > 1) {
            _state.update { s ->
                val updatedStack = s.pageStack.apply {
                    removeLast()
                }

                s.copy(
                    pageStack = updatedStack
                )

            }
            true
        } else {
            false
        }
    }

    /**
     * Each Continue pushes the next page in a fixed order: SelectCourse, SelectAge, Email,
     * Password, ChildName. For example, pressing Continue on Email pushes Password.
     */
    private fun navigateNext() {
        val state = _state.value
        when (state.currentPage) {
            SignupPage.SelectCourse -> {
                _state.update { s ->
                    val updatedList = s.pageStack.apply {
                        add(SignupPage.SelectAge)
                    }
                    s.copy(
                        pageStack = updatedList
                    )
                }
            }

            SignupPage.SelectAge -> {
                _state.update { s ->
                    val updatedList = s.pageStack.apply {
                        add(SignupPage.Email)
                    }
                    s.copy(
                        pageStack = updatedList
                    )
                }
            }

            SignupPage.Email -> {
                _state.update { s ->
                    val updatedList = s.pageStack.apply {
                        add(SignupPage.Password)
                    }
                    s.copy(
                        pageStack = updatedList
                    )
                }
            }

            SignupPage.Password -> {
                _state.update { s ->
                    val updatedList = s.pageStack.apply {
                        add(SignupPage.ChildName)
                    }
                    s.copy(
                        pageStack = updatedList
                    )
                }
            }

            SignupPage.ChildName -> {
                // On the last page, Continue does nothing until every required field is filled.
                // Once it is, the signup request is launched.
                if (_state.value.allDataIsFilled) {
                    viewModelScope.launch { postSignupRequest() }
                }
            }
        }
    }

}
