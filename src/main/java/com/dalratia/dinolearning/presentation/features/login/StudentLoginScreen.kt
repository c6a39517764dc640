/*
 * Renders the student sign-in screen: a top bar with a back arrow and a localized title, two code
 * fields, a login button, and a help and footer area. Every label and field value is read from the
 * view model's state flow. Each edit and the login tap are sent back to the model as a LoginEvent
 * through process, so the screen keeps no copy of the codes itself. A separate effect stream is
 * watched for the navigation signal, and a startup effect puts focus in the classroom field and
 * opens the keyboard. The system back gesture and the arrow both call onBackPressed.
 */
package com.dalratia.dinolearning.presentation.features.login

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.dalratia.dinolearning.R
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoButtonType
import com.dalratia.dinolearning.test.compose.theme.dinoTextBalooStyle
import com.dalratia.dinolearning.test.compose.theme.dinoTextViewStyle
import com.dalratia.dinolearning.test.compose.utils.vibrateClickable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import app.ui.buttons.AnimatedDinoButton
import app.ui.buttons.DinoSelectableInputField
import com.dalratia.dinolearning.test.compose.theme.DinoColorTokens
import app.ui.AppTheme
import app.ui.text.DinoText

@Composable
fun StudentLoginScreen(
    model: LoginViewModel = hiltViewModel(),
    onBackPressed: () -> Unit = {},
    navigateToMainActivity: () -> Unit = {}
) {
    // collectAsState turns the flow into Compose state, so each new state emitted by the model
    // recomposes the labels, the field values and the button flags below.
    val uiState by model.state.collectAsState()
    val colors = AppTheme.colorLocal.current

    // The system back gesture calls the same callback as the arrow box in the top bar, so both
    // leave the screen the same way.
    BackHandler(onBack = onBackPressed)

    // Keyed on Unit, this starts once when the screen enters composition and runs until it leaves.
    // It keeps the navigateToMainActivity that was passed at that moment. Any effect other than
    // GoToMainActivity is received and ignored.
    LaunchedEffect(Unit) {
        model.effect.collectLatest {
            if (it is LoginEffect.GoToMainActivity) navigateToMainActivity()
        }
    }

    val focusRequester = remember { FocusRequester() }
    val keyboard = LocalSoftwareKeyboardController.current
    // Give the screen a moment to settle before focusing the first field and opening the keyboard
    LaunchedEffect(Unit) {
        delay(200)
        // requestFocus needs the requester to be attached to a composed node, and that happens
        // through the focusRequester modifier on the classroom field below. Calling it before that
        // node exists throws, which is why it runs after the delay.
        focusRequester.requestFocus()
        // The keyboard controller can be null, so the safe call simply skips opening the keyboard
        // in that case.
        keyboard?.show()
    }

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colors.background)
            .statusBarsPadding(),
        topBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start)
            ) {
                Box(
                    modifier = Modifier
                        .size(28.dp)
                        .clip(shape = RoundedCornerShape(99))
                        .vibrateClickable(onClick = onBackPressed),
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_round_keyboard_arrow_left_24),
                        modifier = Modifier.align(
                            alignment = Alignment.Center,
                        ),
                        contentDescription = ""
                    )
                }
                // The title text comes from the localization in state, so it updates when the
                // model emits a new state.
                DinoText(
                    text = uiState.localization.studentTitle, style = dinoTextBalooStyle.copy(
                        fontSize = 24.sp,
                        color = DinoColorTokens.textPrimary,
                    )
                )
            }
        },
        bottomBar = {
            Column(
                modifier = Modifier.padding(16.dp),
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .vibrateClickable(onClick = {}),
                    horizontalArrangement = Arrangement.Center
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.help_circle),
                        contentDescription = "help_circle"
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    DinoText(
                        text = uiState.localization.helpCenter,
                        style = dinoTextViewStyle.copy(
                            fontSize = 16.sp
                        )
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                // The footer line is full width with centered text, so it stays centered under the
                // help row whatever its length.
                DinoText(
                    text = uiState.localization.languageLearning,
                    modifier = Modifier.fillMaxWidth(),
                    style = dinoTextViewStyle.copy(
                        fontSize = 14.sp,
                        color = colors.textColor,
                        textAlign = TextAlign.Center,
                    ),
                )
            }
        },
        content = { padding ->
                Column(
                    modifier = Modifier
                        .background(color = colors.background)
                        .padding(padding)
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                            top = 8.dp,
                            bottom = 16.dp
                        )
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // This is the only field that has the focus requester, so it is the one that
                    // receives focus at startup.
                    DinoSelectableInputField(
                        modifier = Modifier.focusRequester(focusRequester),
                        label = uiState.localization.classroomCode,
                        value = uiState.classroomCode ?: "",
                        highlighted = false,
                        isPlaceholder = false,
                        onValueChange = { model.process(LoginEvent.EnterClassroomCode(it)) },
                    )
                    // This field has no focus requester, so at startup the classroom field above
                    // gets focus instead.
                    DinoSelectableInputField(
                        label = uiState.localization.studentCode,
                        value = uiState.studentCode ?: "",
                        highlighted = false,
                        isPlaceholder = false,
                        onValueChange = { model.process(LoginEvent.EnterStudentCode(it)) },
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    AnimatedDinoButton(
                        text = uiState.localization.logInButton,
                        isLoading = uiState.isLoading,
                        type = DinoButtonType.Blue,
                        isEnabled = uiState.classroomCode.isNullOrBlank().not() && uiState.studentCode.isNullOrBlank().not(),
                        onClick = { model.process(LoginEvent.StudentLoginClicked) },
                    )
                }
            }
        )
}
