/*
 * Renders the password step of signup from the view model's state: a title, an input bound to
 * state.data.password, and a requirements list for the same text. Each keystroke goes back as
 * SignupEvent.EnterPassword through process. On first composition the screen focuses the field and
 * opens the keyboard.
 */
package com.dalratia.dinolearning.presentation.features.singup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.unit.sp
import app.ui.buttons.DinoAnimatedHintInputField
import app.ui.buttons.RequirementsList
import com.dalratia.dinolearning.test.compose.theme.DinoColorTokens
import com.dalratia.dinolearning.test.compose.theme.dinoTextBalooStyle
import kotlinx.coroutines.delay
import app.ui.text.DinoText

@Composable
fun SignupEnterPasswordScreen(
    viewModel: SignupViewModel
) {
    // The field keeps no text of its own, so typed characters appear only after process stores
    // them and this state recomposes the screen.
    val state by viewModel.state.collectAsState()

    // remember keeps one FocusRequester across recompositions; requestFocus works only once the
    // field's focusRequester modifier has attached it.
    val focusRequester = remember { FocusRequester() }
    // The keyboard controller can be null, hence the safe call below.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Give the screen a moment to settle before focusing the field and opening the keyboard
    LaunchedEffect(Unit) {
        delay(200)
        focusRequester.requestFocus()
        keyboardController?.show()
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        DinoText(
            text = state.localization.createPassword,
            style = dinoTextBalooStyle.copy(
                color = DinoColorTokens.TitleText,
                fontSize = 24.sp
            )
        )

        DinoAnimatedHintInputField(
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
            input = state.data.password,
            hint = state.localization.password,
            callback = onPasswordChanged(viewModel)
        )

        // RequirementsList gets the same stored password, so its checks follow every keystroke.
        RequirementsList(input = state.data.password)
    }

}

/**
 * Wraps each new input in an EnterPassword event for the view model.
 */
private fun onPasswordChanged(
    viewModel: SignupViewModel
): (String) -> Unit = { pass: String -> viewModel.process(SignupEvent.EnterPassword(pass)) }
