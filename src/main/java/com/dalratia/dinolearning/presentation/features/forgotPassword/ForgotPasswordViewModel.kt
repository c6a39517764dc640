/*
 * Runs a password-recovery flow in three steps: sending a one-time code to an email, checking that
 * code, then posting a new password with the same mail and code. Screen events enter through
 * process, which either copies typed text into the UIState flow or launches one network call in
 * viewModelScope. Each call sets isLoading before the request and clears it on any result, and a
 * SuccessResource result emits GoToNextScreen on the effect flow. Later steps reuse the mail and
 * otp held in state, so those values must be entered before the matching click event. A successful
 * mail send also starts a countdown whose text is written into state.
 */
package com.dalratia.dinolearning.presentation.features.forgotPassword

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import app.locale.LocalizedStrings
import com.dalratia.dinolearning.data.model.request.CheckOtpCodeRequest
import com.dalratia.dinolearning.data.model.request.NewPasswordRequest
import com.dalratia.dinolearning.data.model.request.OtpMailRequest
import com.dalratia.dinolearning.test.compose.domain.useCases.network.auth.CheckOtpCodeUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.auth.PostNewPasswordUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.auth.SendOtpToMailUseCase
import com.dalratia.dinolearning.test.compose.utils.StringRequirementsCompare
import dagger.hilt.android.lifecycle.HiltViewModel
import com.dalratia.dinolearning.domain.entities.SuccessResource
import com.dalratia.dinolearning.presentation.base.BaseViewModel2
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    localization: LocalizedStrings,
    private val sendOtpToMailUseCase: SendOtpToMailUseCase,
    private val checkOtpCodeUseCase: CheckOtpCodeUseCase,
    private  val postNewPasswordUseCase: PostNewPasswordUseCase,
) : BaseViewModel2<UIState, Event, Effect>() {

    private var timer: CountDownTimer? = null

    /**
     * Localization strings are read once from lazyStrings.value when the ViewModel is built, so
     * later changes to that value are not picked up.
     */
    private val _state = MutableStateFlow(UIState(Localization(localization.lazyStrings.value)))
    /**
     * Without replay, an effect emitted while nothing collects is dropped rather than delivered
     * later.
     */
    private val _effect = MutableSharedFlow<Effect>()


    /**
     * Text events only update state, while click events start the network calls.
     */
    override fun process(event: Event) {
        when (event) {
            is Event.EnterMail -> onMailUpdated(event)
            is Event.EnterConfPassword -> _state.update { it.copy(passConf = event.pass) }
            is Event.EnterOtpCode -> _state.update { it.copy(otp = event.otp) }
            is Event.EnterPassword -> _state.update { it.copy(password = event.pass) }
            is Event.SendMailClicked -> sendVerificationMail(event.resend)
            is Event.CheckOtpCode -> checkOtpCode()
            is Event.SendPasswordReset -> sendPasswordReset()
        }
    }

    private fun checkOtpCode() {
        val mail = _state.value.mail
        val otp = _state.value.otp

        // Returns silently when either value was never entered, with no loading shown and no error
        // reported.
        if (mail == null || otp == null)
            return

        _state.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            val res = checkOtpCodeUseCase(CheckOtpCodeRequest(mail, otp))

            if (res is SuccessResource) {
                _state.update { it.copy(isLoading = false) }
                _effect.emit(Effect.GoToNextScreen)
            } else {
                _state.update { it.copy(isLoading = false) }
            }

        }
    }

    /**
     * mailIsValid is recomputed on every change, but sendVerificationMail checks only that mail is
     * non-null, not this flag.
     */
    private fun onMailUpdated(event: Event.EnterMail){
        _state.update {
            it.copy(
                mail = event.mail,
                mailIsValid = StringRequirementsCompare.checkEmail(event.mail)
            )
        }
    }

    private fun sendPasswordReset() {
        val mail = _state.value.mail
        val password = _state.value.password
        val otp = _state.value.otp

        // All three values must be set, and passConf is not compared with password before the
        // request is sent.
        if (mail == null || password == null || otp == null)
            return

        _state.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            val res = postNewPasswordUseCase(NewPasswordRequest(mail, password, otp))

            if (res is SuccessResource) {
                _state.update { it.copy(isLoading = false) }
                _effect.emit(Effect.GoToNextScreen)
            } else {
                _state.update { it.copy(isLoading = false) }
            }

        }
    }

    private fun sendVerificationMail(resend: Boolean) {
        val mail = _state.value.mail ?: return
        _state.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            val res = sendOtpToMailUseCase(OtpMailRequest(mail))

            if (res is SuccessResource) {
                _state.update { it.copy(isLoading = false) }
                startTimer()
                // On a resend the user stays on the code screen, and only the countdown restarts.
                if (!resend){
                    _effect.emit(Effect.GoToNextScreen)
                }
            } else {
                _state.update { it.copy(isLoading = false) }
            }

        }
    }

    // Three-minute countdown shown before the code can be resent
    private fun startTimer() {
        _state.update { it.copy(timerTicking = true) }
        // Cancelling the previous countdown keeps a resend from leaving two timers writing
        // the timer text.
        timer?.cancel()
        timer = null;
        // Runs 180000 ms with a tick every 1000 ms; onFinish clears timerTicking so the
        // countdown stops being shown.
        timer = object : CountDownTimer((60 * 3 * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {

                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                // For 125000 ms left, minutes is 2 and seconds is 125 - 120 = 5, shown as "2:5"
                // because seconds are not zero-padded.
                val seconds = (millisUntilFinished / 1000) - (minutes * 60)

                _state.update { it.copy(timer = "$minutes:$seconds") }
            }

            override fun onFinish() {
                _state.update { it.copy(timerTicking = false) }
            }
        }

        timer?.start()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling stops onTick and onFinish from writing to state after the ViewModel has been
        // cleared.
        timer?.cancel()
        timer = null;
    }

    override val effect: SharedFlow<Effect> get() = _effect
    /**
     * Callers get a read-only view, so only this class can change the state.
     */
    override val state: StateFlow<UIState> get() = _state.asStateFlow()
}
