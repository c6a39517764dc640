/*
 * Handles the rate-us dialog's events. It saves when the dialog was shown, logs analytics for
 * skip, close and rate, and stores the rated choice. It also emits one-shot effects telling the UI
 * to dismiss or open the store. Events enter through process and are routed to private handlers.
 * Preference writes go straight to the DataStore reached through each use case's settings
 * repository context.
 */
package com.dalratia.dinolearning.presentation.features.rateus

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import com.dalratia.dinolearning.presentation.base.BaseViewModel2
import com.dalratia.dinolearning.core.analytics.AnalyticsService
import com.dalratia.dinolearning.core.analytics.logEvent
import com.dalratia.dinolearning.test.compose.utils.dataStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.ratus.SetRateUsClickedUseCase
import app.ratus.SetRateUsShownUseCase
import app.billing.RateUsSettings

@HiltViewModel
class RateUsViewModel
@Inject
constructor(
    private val analyticsService: AnalyticsService,
    private val setRateUsClicked: SetRateUsClickedUseCase,
    private val setRateUsShown: SetRateUsShownUseCase,
) : BaseViewModel2<UIState, UIEvent, UIEffect>() {

  private val _state = MutableStateFlow(UIState())
  override val state: StateFlow<UIState>
    get() = _state.asStateFlow()

  // Created with no replay or buffer, so an effect emitted while nothing collects is dropped.
  private val _effect = MutableSharedFlow<UIEffect>()
  override val effect: SharedFlow<UIEffect>
    get() = _effect.asSharedFlow()

  // Maps each event to one handler; maybe-later and close share a handler that logs a different
  // event for each.
  override fun process(event: UIEvent) {
    when (event) {
      is UIEvent.OnDialogShown -> onDialogShown()
      is UIEvent.OnMaybeLaterClicked -> sendEventAndCloseDialog(event)
      is UIEvent.OnCloseClicked -> sendEventAndCloseDialog(event)
      is UIEvent.OnRateNowClicked -> onRateNowClicked()
    }
  }

  private fun onDialogShown() {
    viewModelScope.launch {
      val settingsRepository = setRateUsShown.settingsRepository
      // Seconds since the epoch
      val timeNow = (System.currentTimeMillis() / 1000).toInt()
      // Overwrites any earlier shown time with the current one.
      settingsRepository.context.dataStore.edit { preferences ->
        preferences[RateUsSettings.KEY_RATE_US_SHOWN_AT] = timeNow
      }
    }
  }

  private fun onRateNowClicked() {
    // Logged before the coroutine starts, so it is recorded even if the preference write fails.
    analyticsService.logEvent(AnalyticsEvents.RATE_US_RATE_START, null)
    viewModelScope.launch {
      setRateUsClicked.settingsRepository.context.dataStore.edit { preferences ->
        preferences[RateUsSettings.KEY_RATED_CHOICE] = RateUsSettings.CHOICE_RATED
      }
      // Emitted only after the rated choice has been written, so the store opens after the
      // preference is saved.
      _effect.emit(UIEffect.NavigateToStore)
    }
  }

  private fun sendEventAndCloseDialog(event: UIEvent) {
    when (event) {
      is UIEvent.OnMaybeLaterClicked -> analyticsService.logEvent(AnalyticsEvents.RATE_US_SKIP, null)
      is UIEvent.OnCloseClicked -> analyticsService.logEvent(AnalyticsEvents.RATE_US_CLOSED, null)
      else -> {}
    }
    // Both skip and close end in the same Dismiss effect; the else branch is not reached through
    // process.
    viewModelScope.launch { _effect.emit(UIEffect.Dismiss) }
  }
}
