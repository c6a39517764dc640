/*
 * Lets the user type and confirm a new password during password recovery, reading everything it
 * shows from ForgotPasswordViewModel's state flow. Each keystroke in either field goes to the view
 * model as an event, and the state that comes back drives the fields, the requirements list and
 * whether the submit button is enabled. Submitting sends SendPasswordReset, and the screen calls
 * navigateToMainActivity only when the view model emits a GoToNextScreen effect. On first
 * composition it focuses the first field and opens the keyboard.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import app.ui.AppTheme
import app.ui.buttons.AnimatedDinoButton
import app.ui.buttons.RequirementsList
import app.ui.buttons.backTitleBar
import com.dalratia.dinolearning.test.compose.presentation.common.DinoPasswordInputText
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoButtonType
import com.dalratia.dinolearning.test.compose.utils.StringRequirementsCompare
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

@Composable
fun EnterNewPasswordScreen(
    viewModel: ForgotPasswordViewModel,
    onBackPressed: () -> Unit = {},
    navigateToMainActivity: () -> Unit = {}
){
    // collectAsState recomposes the screen whenever the view model emits a new state, so every
    // field below shows the latest value.
    val state by viewModel.state.collectAsState()
    val colors = AppTheme.colorLocal.current

    // remember keeps one FocusRequester across recompositions, so the instance attached to the
    // first field is the same one the focus effect calls requestFocus on.
    val focusRequester = remember { FocusRequester() }
    // The controller can be null, which is why the focus effect shows the keyboard with a safe
    // call.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Routes the system back gesture to the same callback as the top bar's back button.
    BackHandler(onBack = onBackPressed)

    // Give the screen a moment to settle before focusing the first field and showing the keyboard
    LaunchedEffect(Unit) {
        delay(200)
        focusRequester.requestFocus()
        keyboardController?.show()
    }

    // Because it is keyed on Unit, this collector starts once when the screen enters composition
    // and is cancelled when it leaves. Only GoToNextScreen is acted on, and every other effect is
    // ignored.
    LaunchedEffect(Unit) {
        viewModel.effect.collectLatest { effect ->
            when (effect) {
                is Effect.GoToNextScreen -> {
                    navigateToMainActivity()
                }

                else -> {}
            }
        }
    }

    // The imePadding on the inner column keeps the fields and button above the keyboard once it
    // opens.
    Scaffold (
        modifier = Modifier.fillMaxSize()
            .background(colors.background)
            .systemBarsPadding(),
        topBar = {
            backTitleBar(
                onBackPressed = onBackPressed,
                title =  state.localization.title,
            )
        }
    ){ pd ->
        Column(
            modifier = Modifier.fillMaxSize()
                .background(colors.background)
                .padding(pd)
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .imePadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ){

                // This field carries the focusRequester, so it is the one focused after the 200 ms
                // delay.
                DinoPasswordInputText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester),
                    text = state.localization.password,
                    hint = state.password ?: "",
                    onValueChange = {
                        viewModel.process(Event.EnterPassword(it))
                    }
                )

                DinoPasswordInputText(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = state.localization.password,
                    hint = state.passConf ?: "",
                    onValueChange = {
                        viewModel.process(Event.EnterConfPassword(it))
                    }
                )

                // The list checks only the first field, and a null password is treated as an empty
                // string.
                RequirementsList(
                    input = (state.password ?: ""),
                )
            }

            // The button is enabled only when both entries are equal and the first passes
            // checkPasswordAll. If both are still null they compare equal, so the requirements
            // check on an empty string decides.
            AnimatedDinoButton(
                text = state.localization.forgetPassword,
                isLoading = state.isLoading,
                isEnabled = state.password == state.passConf && StringRequirementsCompare.checkPasswordAll((state.password ?: "")),
                type = DinoButtonType.Blue,
                onClick = {
                    viewModel.process(Event.SendPasswordReset)
                },
            )
        }
    }
}
