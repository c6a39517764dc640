/*
 * Renders the parent login screen: e-mail and password fields, a forgot-password link and a login
 * button, with a bottom bar for classroom login, sign-up and help. Text typed into the fields is
 * not kept locally; each change goes to the view model as an event, and the fields redraw from the
 * state it publishes back. The login button also only sends an event, and moving on after login
 * happens only when the view model emits a GoToMainActivity effect. Every other navigation is
 * passed up through the callback parameters, which default to no-ops.
 */
@file:JvmName("UserLoginScreenKt")

package com.dalratia.dinolearning.presentation.features.login

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.statusBarsPadding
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
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.dalratia.dinolearning.R
import com.dalratia.dinolearning.test.compose.presentation.common.DinoPasswordInputText
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoButtonType
import com.dalratia.dinolearning.test.compose.theme.dinoTextBalooStyle
import com.dalratia.dinolearning.test.compose.theme.dinoTextViewStyle
import com.dalratia.dinolearning.test.compose.utils.vibrateClickable
import com.dalratia.dinolearning.test.compose.theme.LinkColor
import app.ui.buttons.DinoButton
import app.ui.buttons.DinoSelectableInputField
import app.ui.buttons.backTitleBar
import app.ui.AppTheme.colorLocal
import app.ui.text.DinoText
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

@Composable
fun UserLoginScreen(
  model: LoginViewModel = hiltViewModel(),
  onBackPressed: () -> Unit = {},
  navigateToForgotPassword: () -> Unit = {},
  navigateToLoginStudent: () -> Unit = {},
  navigateToSignup: () -> Unit = {},
  navigateToMainActivity: () -> Unit = {}
) {
  // Collecting the view model's state here makes the whole screen recompose on each new
  // LoginState, so every child below reads one consistent snapshot.
  val state: LoginState by model.state.collectAsState()
  val colors = colorLocal.current
  // Sends the system back gesture to the same callback as the title bar's back arrow, so both
  // leave the screen the same way.
  BackHandler(onBack = onBackPressed)
  // Kept with remember so that recompositions reuse the same requester that is attached to the
  // e-mail field below; a new instance would not be attached to anything.
  val focusRequester = remember { FocusRequester() }
  val keyboardController = LocalSoftwareKeyboardController.current

  // Focus the e-mail field and open the keyboard shortly after the screen appears
  LaunchedEffect(Unit) {
    delay(200)
    focusRequester.requestFocus()
    // The controller can be null when no software keyboard is available, in which case focus is
    // still requested but nothing is shown.
    keyboardController?.show()
  }

  // Keyed on Unit, so this collector starts once and lives as long as the screen is composed.
  // collectLatest cancels the handling of an older effect when a newer one arrives. Only
  // GoToMainActivity is acted on; any other effect is ignored.
  LaunchedEffect(Unit) {
    model.effect.collectLatest { effect ->
      when (effect) {
        is LoginEffect.GoToMainActivity -> navigateToMainActivity()
        else -> {}
      }
    }
  }

  Scaffold(
    modifier = Modifier
      .fillMaxSize()
      .background(colors.background)
      .statusBarsPadding(),
    topBar = {
      backTitleBar(
        onBackPressed = {
          onBackPressed.invoke()
        },
        title = state.localization.parentTitle
      )
    },
    bottomBar = { BottomBar(state, navigateToLoginStudent, navigateToSignup) }
  ) {
    // padding(it) applies the Scaffold's inner padding first, so the form is not drawn under the
    // title bar or the bottom bar, and the fixed 16 dp and 8 dp margins are added inside that.
    Column(
      modifier = Modifier
        .background(colors.background)
        .padding(it)
        .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)
        .fillMaxSize(),
      verticalArrangement = Arrangement.spacedBy(16.dp),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // The shown value comes only from state.mail, with null shown as an empty field. A keystroke
      // appears only after the view model takes the EnterMail event and publishes new state.
      DinoSelectableInputField(
        Modifier.focusRequester(focusRequester),
        state.mail.orEmpty(),
        state.localization.email,
        false,
        false,
        { mail ->
          model.process(LoginEvent.EnterMail(mail))
        }
      )

      // Each edit is sent as EnterPassword; the view model is expected to update passwordIsValid
      // from it.
      DinoPasswordInputText(
        text = state.localization.password,
        hint = state.password.orEmpty(),
        onValueChange = {
          model.process(LoginEvent.EnterPassword(it))
        }
      )

      DinoText(
        modifier = Modifier.vibrateClickable {
          navigateToForgotPassword.invoke()
        },
        text = state.localization.forgotPassword,
        style = dinoTextBalooStyle.copy(
          color = LinkColor
        )
      )

      // Both validity flags must be true. For example, a valid e-mail with an invalid password
      // leaves the button disabled. While isLoading is set, the button shows its loading state.
      DinoButton(
        text = state.localization.logInButton,
        isEnabled = state.passwordIsValid && state.mailIsValid,
        isLoading = state.isLoading,
        type = DinoButtonType.Blue,
        onClick = {
          model.process(LoginEvent.ParentLoginClicked)
        }
      )
    }
  }
}

/**
 * Reads only localized strings and isLoading from the state; it takes no events and passes its
 * navigation callbacks straight through.
 */
@Composable
private fun BottomBar(state: LoginState, navigateToLoginStudent: () -> Unit, navigateToSignup: () -> Unit) {
  val colors = colorLocal.current
  Column(
    modifier = Modifier.padding(16.dp),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    DinoButton(
      text = state.localization.classroomLogin,
      isLoading = state.isLoading,
      type = DinoButtonType.Orange,
      onClick = {
        navigateToLoginStudent.invoke()
      }
    )
    Spacer(modifier = Modifier.height(24.dp))
    // The click handler is on the whole row, so tapping either text opens sign-up.
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .vibrateClickable {
          navigateToSignup.invoke()
        },
      horizontalArrangement = Arrangement.Center,
      verticalAlignment = Alignment.CenterVertically
    ) {
      DinoText(
        text = state.localization.notAMember,
        style = dinoTextViewStyle.copy(fontSize = 14.sp)
      )
      Spacer(modifier = Modifier.width(4.dp))
      DinoText(
        text = state.localization.freeTrial,
        style = dinoTextBalooStyle.copy(
          fontSize = 14.sp,
          color = LinkColor
        )
      )
    }
    Spacer(modifier = Modifier.height(24.dp))
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .vibrateClickable {},
      horizontalArrangement = Arrangement.Center,
      verticalAlignment = Alignment.CenterVertically
    ) {
      Image(
        painter = painterResource(R.drawable.help_circle),
        contentDescription = "help_circle"
      )
      Spacer(modifier = Modifier.width(8.dp))
      DinoText(
        text = state.localization.helpCenter,
        style = dinoTextViewStyle.copy(fontSize = 16.sp)
      )
    }
    Spacer(modifier = Modifier.height(8.dp))
    // fillMaxWidth gives the text the full width, so TextAlign.Center centres it under the buttons
    // even when it wraps.
    DinoText(
      modifier = Modifier.fillMaxWidth(),
      text = state.localization.languageLearning,
      style = dinoTextViewStyle.copy(fontSize = 14.sp, color = colors.primary, textAlign = TextAlign.Center)
    )
  }
}
