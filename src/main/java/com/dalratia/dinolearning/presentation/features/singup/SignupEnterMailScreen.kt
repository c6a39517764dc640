/*
 * Shows the e-mail step of signup: a title, an input field and an error line driven by
 * state.mailIsValid. The field's text comes from state.data.mail, and its changes go to the view
 * model as SignupEvent.EnterMail. On entry the field is focused and the keyboard raised.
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.buttons.DinoAnimatedHintInputField
import app.ui.text.DinoText
import com.dalratia.dinolearning.test.compose.theme.DinoColorTokens
import com.dalratia.dinolearning.test.compose.theme.dinoTextBalooStyle
import com.dalratia.dinolearning.test.compose.theme.dinoTextViewStyle
import kotlinx.coroutines.delay

/** E-mail step of signup, laid out like the password step; the check is the view model's. */
@Composable
fun SignupEnterMailScreen(viewModel: SignupViewModel) {
    // Each new state from the view model recomposes the field and the error line.
    val state by viewModel.state.collectAsState()
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Runs once per entry into composition. The 200 ms wait comes before requestFocus, and a null
    // keyboard controller leaves only the focus moved.
    LaunchedEffect(Unit) {
        delay(200)
        focusRequester.requestFocus()
        keyboardController?.show()
    }

    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        DinoText(
            text = state.localization.whatsEmailAddress,
            style = dinoTextBalooStyle.copy(color = DinoColorTokens.TitleText, fontSize = 24.sp)
        )
        // The field's text always comes from state, so the view model's stored mail is what both
        // the field and the error check below read. For example, an empty field shows no error
        // whatever mailIsValid says, while "ab@" shows it only if the view model marks it invalid.
        DinoAnimatedHintInputField(
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
            input = state.data.mail,
            hint = state.localization.email,
            callback = { mail: String -> viewModel.process(SignupEvent.EnterMail(mail)) }
        )
        // Like the forgot-password page, the error shows only once something is typed.
        if (!state.mailIsValid && state.data.mail.isNotBlank()) DinoText(
            text = state.localization.invalidEmail,
            style = dinoTextViewStyle.copy(color = Color(0xFFEB5757), fontSize = 14.sp)
        )
    }
}
