/*
 * Renders the forgot-password form from the view model's state (email text, validity flag, loading
 * flag and localized strings) and sends user input back through process as events. Typing emits
 * EnterMail, the send button emits SendMailClicked, and a one-off GoToNextScreen effect from the
 * view model triggers navigation to the OTP step. The system back gesture and the title bar's back
 * action both call onBackPressed.
 */
package com.dalratia.dinolearning.presentation.features.forgotPassword

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoButtonType
import com.dalratia.dinolearning.test.compose.theme.dinoTextViewStyle
import app.ui.buttons.AnimatedDinoButton
import app.ui.buttons.DinoAnimatedHintInputField
import app.ui.buttons.backTitleBar
import kotlinx.coroutines.flow.collectLatest
import app.ui.text.DinoText
import app.ui.AppTheme.colorLocal

@Composable
fun ForgetPasswordScreen(
    viewModel: ForgotPasswordViewModel,
    navigateToEnterOtp: () -> Unit = {},
    onBackPressed: () -> Unit = {}
) {
    // Each new state emission recomposes the screen, so every field read below always reflects the
    // latest state.
    val state by viewModel.state.collectAsState()
    val colors = colorLocal.current

    // Intercepts the system back press so it goes through the same callback as the title bar's
    // back action.
    BackHandler(onBack = onBackPressed)

    // Keyed on Unit, the collection starts once when the screen enters composition and is
    // cancelled when it leaves, so navigation is never triggered from a screen that is no longer
    // shown.
    LaunchedEffect(Unit) {
        viewModel.effect.collectLatest {
            // Any other effect type is ignored here.
            if (it is Effect.GoToNextScreen) {
                navigateToEnterOtp()
            }
        }
    }

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colors.background)
            .systemBarsPadding(),
        topBar = { backTitleBar(onBackPressed, state.localization.title) },
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = colors.background)
                .padding(padding)
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .imePadding(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // With SpaceBetween on the outer column, this group sits at the top and the button at
            // the bottom, and imePadding keeps the button above the keyboard.
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                DinoText(
                    modifier = Modifier.fillMaxWidth(),
                    text = state.localization.enterEmail,
                    style = dinoTextViewStyle.copy(
                        fontSize = 16.sp,
                        textAlign = TextAlign.Start
                    )
                )
                // A null mail is shown as an empty field, and each keystroke forwards the whole
                // current text rather than a single character.
                DinoAnimatedHintInputField(
                    Modifier,
                    state.mail ?: "",
                    state.localization.mail,
                    callback = { text ->
                        viewModel.process(Event.EnterMail(text))
                    }
                )
                // The error is only shown once the user has typed something
                if (!state.mailIsValid && !state.mail.isNullOrBlank()
                ) DinoText(
                    text = state.localization.invalidEmail,
                    style = dinoTextViewStyle.copy(color = Color(0xFFEB5757), fontSize = 14.sp)
                )
            }
            // The button stays disabled until the view model marks the address valid.
            AnimatedDinoButton(
                text = state.localization.sendEmail,
                isEnabled = state.mailIsValid,
                isLoading = state.isLoading,
                type = DinoButtonType.Blue,
                onClick = { viewModel.process(Event.SendMailClicked()) }
            )
        }
    }
}
