/*
 * Shows the one-time-code step of password recovery as a Compose screen driven by
 * ForgotPasswordViewModel. The screen reads the view model's state flow for texts, timer, entered
 * code and loading flag, and reports user actions back through process with Event values. A
 * separate effect flow is collected for navigation, so the new-password step opens only when the
 * view model emits GoToNextScreen. On entry the code field takes focus and the soft keyboard is
 * asked to open after a short delay.
 */
@file:JvmName("EnterOtpScreenKt")

package com.dalratia.dinolearning.presentation.features.forgotPassword

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import com.dalratia.dinolearning.test.compose.presentation.common.DinoOtpTextView
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoButtonType
import com.dalratia.dinolearning.test.compose.theme.dinoTextViewStyle
import com.dalratia.dinolearning.test.compose.utils.vibrateClickable
import app.ui.buttons.AnimatedDinoButton
import app.ui.buttons.backTitleBar
import com.dalratia.dinolearning.test.compose.theme.SendAgainDisabledColor
import com.dalratia.dinolearning.test.compose.theme.SendAgainEnabledColor
import com.dalratia.dinolearning.test.compose.theme.TimerExpiredColor
import com.dalratia.dinolearning.test.compose.theme.TimerTickingColor
import app.ui.AppTheme.colorLocal
import app.ui.text.DinoText

@Composable
fun EnterOtpScreen(
    viewModel: ForgotPasswordViewModel,
    onBackPressed: () -> Unit = {},
    navigateToEnterNewPassword: () -> Unit = {}
) {
    // Each new state value recomposes the screen, so every field read below stays current without
    // manual refresh.
    val state by viewModel.state.collectAsState()

    val colors = colorLocal.current

    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // System back goes to the same callback as the title bar's back arrow, so both exits behave
    // alike.
    BackHandler { onBackPressed() }

    // While the timer runs, state.timer is shown, or empty text if it is null; once it stops, the
    // localized expired message takes its place.
    val timerText = when {
        state.timerTicking -> state.timer.orEmpty()
        else -> state.localization.timeExpired
    }

    // opens keyboard
    LaunchedEffect(Unit) {
        // Waits 200 ms after the screen first enters composition, then focuses the code field; the
        // keyboard controller may be null, and then only focus is requested.
        delay(200L)
        focusRequester.requestFocus()
        keyboardController?.show()
    }

    // Keyed on Unit, so collection starts once and is not restarted by recomposition;
    // collectLatest drops handling of an older effect when a newer one arrives, and effects other
    // than GoToNextScreen are ignored here.
    LaunchedEffect(Unit) {
        viewModel.effect.collectLatest { effect ->
            when (effect) {
                is Effect.GoToNextScreen -> navigateToEnterNewPassword()
                else -> Unit
            }
        }
    }

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colors.background)
            .systemBarsPadding(),
        topBar = {
            backTitleBar(
                onBackPressed = onBackPressed,
                title = state.localization.verificationCode
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = colors.background)
                .padding(paddingValues)
                .padding(
                    start = 16.dp,
                    top = 0.dp,
                    end = 16.dp,
                    bottom = 16.dp
                )
                .imePadding()
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Both placeholder styles are replaced, so the address appears whether the
                // localized text uses "%1$s" or "{mail}"; a null mail becomes empty text.
                DinoText(
                    text = state.localization.sentEmail.replace("%1\$s", state.mail.orEmpty())
                        .replace("{mail}", state.mail.orEmpty()),
                    modifier = Modifier.fillMaxWidth(),
                    style = dinoTextViewStyle.copy(fontSize = 16.sp, textAlign = TextAlign.Start)
                )
                Spacer(Modifier.width(8.dp))
                DinoText(
                    text = timerText,
                    modifier = Modifier.fillMaxWidth(),
                    style = dinoTextViewStyle
                        .copy(
                            fontSize = 14.sp,
                            color = if (state.timerTicking) TimerTickingColor else TimerExpiredColor,
                            textAlign = TextAlign.Center
                        )
                )
                // Each edit sends the whole current code through EnterOtpCode, and the field shows
                // state.otp, so the view model's state is the source of the displayed text; the
                // second callback argument is not used.
                DinoOtpTextView(
                    modifier = Modifier
                        .focusRequester(focusRequester),
                    text = state.otp.orEmpty(),
                    maxLength = 6
                ) { otpCode, _ ->
                    viewModel.process(Event.EnterOtpCode(otpCode))
                }
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    modifier = Modifier.vibrateClickable {
                        // The whole row is tappable, but a resend is requested only after the
                        // timer has stopped; taps while it runs send nothing.
                        if (!state.timerTicking) {
                            viewModel.process(Event.SendMailClicked(true))
                        }
                    }
                ) {
                    DinoText(
                        text = state.localization.didNotReceived,
                        style = dinoTextViewStyle.copy(fontSize = 14.sp)
                    )
                    // Only the colour signals whether resending is available, matching the
                    // timerTicking check in the click handler.
                    DinoText(
                        text = state.localization.sendAgain,
                        style = dinoTextViewStyle.copy(
                            fontSize = 14.sp,
                            color = if (state.timerTicking) SendAgainDisabledColor else SendAgainEnabledColor
                        )
                    )
                }
            }
            // Enabled once the code reaches 6 characters, matching maxLength above; a null code
            // counts as 0. CheckOtpCode carries no code, so the view model checks the one it
            // already holds from EnterOtpCode events.
            AnimatedDinoButton(
                text = state.localization.verifyAccount,
                isEnabled = state.otp.orEmpty().length >= 6,
                isLoading = state.isLoading,
                type = DinoButtonType.Blue,
                onClick = {
                    viewModel.process(Event.CheckOtpCode)
                }
            )
        }
    }
}
