package com.dalratia.dinolearning.presentation.features.welcome

import androidx.lifecycle.viewModelScope
import com.dalratia.dinolearning.presentation.base.BaseViewModel2
import app.connectivity.AndroidConnectivityObserver
import app.locale.LocalizedStrings
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class WelcomeViewModel @Inject constructor(
    localization: LocalizedStrings,
    private val connectivityObserver: AndroidConnectivityObserver
) : BaseViewModel2<WelcomeState, Any, Any>() {

    /**
     * LocalizedStrings is read only once here, and the state keeps that snapshot for the view
     * model's lifetime.
     */
    private val _state = MutableStateFlow(WelcomeState(Localization(localization.lazyStrings.value)))
    private val _effect = MutableSharedFlow<Any>()

    init {
        // Mirror the connectivity status into the screen state
        viewModelScope.launch {
            // The collect below is the only subscriber and lasts until viewModelScope is
            // cancelled, so the 5000 ms timeout never stops it. The initial value is the state's
            // current one, so the state keeps it until the observer's first value.
            connectivityObserver.observe().stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                _state.value.hasConnection
            ).collect { hasConnection ->
                _state.value = _state.value.copy(hasConnection = hasConnection)
            }
        }
    }

    override val effect: SharedFlow<Any>
        get() = _effect

    override val state: StateFlow<WelcomeState>
        get() = _state

    override fun process(event: Any) {
    }
}
