/*
 * Decides where the splash leads and publishes the result as a SplashEffect. Construction starts
 * the force-update check. Only when no update is required does it fetch the user and store a
 * UserParam built from the response, asking for the main screen if storing succeeds. On an error
 * response it calls the session logout and asks for the login screen instead. The state flow only
 * ever holds a default UiState, so the effect flow is how results reach the screen.
 */
package com.dalratia.dinolearning.presentation.features.splash

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.dalratia.dinolearning.domain.usecases.forceupdate.ForceUpdateUseCase
import app.user.ApiRepositoryHolder
import app.user.UserParam
import app.user.UserSession
import app.user.UserUpdater
import com.dalratia.dinolearning.domain.entities.ErrorResource
import com.dalratia.dinolearning.domain.entities.SuccessResource
import com.dalratia.dinolearning.presentation.base.BaseViewModel2
import app.user.invoke
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val fetchUserData: ApiRepositoryHolder,
    private val putOrUpdateUser: UserUpdater,
    private var forceUpdate: ForceUpdateUseCase,
    private val logoutUser: UserSession
) : BaseViewModel2<UiState, UiEvent, SplashEffect>() {

    private val _state = MutableStateFlow(UiState())
    override val state: StateFlow<UiState>
        get() = _state

    /**
     * The last effect is replayed, so one emitted before the screen starts collecting (a fast user
     * check) still moves the splash on.
     */
    private val _effect = MutableSharedFlow<SplashEffect>(replay = 1)
    override val effect: SharedFlow<SplashEffect>
        get() = _effect.asSharedFlow()

    override fun process(event: UiEvent) {
    }

    init {
        checkForceUpdate()
    }

    private fun checkForceUpdate() {
        viewModelScope.launch {
            // Each value from the use case is handled on its own. checkUser launches a separate
            // coroutine, so a newer value cancels this block but not a user check that has already
            // started.
            forceUpdate().collectLatest {
                Log.i(TAG, "observeForceUpdate: $it")
                // Builds older than the required build number must update before continuing
                if (it.enable && 1467 < it.buildNumber) {
                    _effect.emit(SplashEffect.ShowUpdateNeeded)

                } else {
                    checkUser()
                }

            }
        }
    }

    private fun checkUser() {
        viewModelScope.launch {
            when (val response = fetchUserData()) {
                is SuccessResource -> {
                    Log.i(TAG, "checkUser: ${response.data}")
                    val user = response.data.user
                    val userParam = UserParam(user.firstName, user.id, user.lastName, null, null)
                    if (putOrUpdateUser(userParam)) {
                        _effect.emit(SplashEffect.GoToMainScreen)
                    }
                }

                is ErrorResource -> {
                    Log.e(TAG, "checkUser: $response")
                    logoutUser()
                    // logoutUser is called in this coroutine before the emit, so it runs ahead of
                    // the navigation to the login screen.
                    _effect.emit(SplashEffect.GoToLoginScreen)
                }
            }
        }
    }


}
