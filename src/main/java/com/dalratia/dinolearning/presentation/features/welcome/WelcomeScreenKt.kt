/*
 * Draws the welcome screen: a centered logo group with a localized title, and two buttons at the
 * bottom that hand navigation back to the caller. The ViewModel comes from Hilt, and all text is
 * read from its state. Each button only calls the lambda passed in.
 */
@file:JvmName("WelcomeScreenKt")

package com.dalratia.dinolearning.presentation.features.welcome

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.buttons.DinoButton
import app.ui.text.TitleText
import app.ui.AppTheme.colorLocal
import com.dalratia.dinolearning.R
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoButtonType

@Composable
fun WelcomeScreen(
    onNavigateToLogin: () -> Unit,
    onNavigateToSignUp: () -> Unit
) {
    val viewModel = hiltViewModel<WelcomeViewModel>()
    // Collecting as state makes the screen recompose whenever the ViewModel emits a new
    // WelcomeState.
    val state by viewModel.state.collectAsState()
    val colors = colorLocal.current

    // The background is applied before systemBarsPadding, so it also fills behind the system bars,
    // while the content is inset by the bars plus 16/32 dp.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background)
            .systemBarsPadding()
            .padding(
                horizontal = 16.dp,
                vertical = 32.dp
            )
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.align(Alignment.Center)
        ) {
            Image(
                painter = painterResource(R.drawable.ic_dino_logo),
                contentDescription = "",
                modifier = Modifier
                    .width(186.dp)
                    .height(182.dp)
            )
            // The 8 dp spacedBy gap applies on both sides of this Spacer, so the two logos end up
            // 8 + 24 + 8 = 40 dp apart.
            Spacer(modifier = Modifier.height(24.dp))
            Image(
                painter = painterResource(R.drawable.ic_app_logo),
                contentDescription = "",
                modifier = Modifier
                    .width(154.dp)
                    .height(46.dp)
            )
            TitleText(text = state.localization.title)
        }
        // Box stacks its children, so this column is placed at the bottom edge independently of
        // the centered one.
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier.align(Alignment.BottomCenter)
        ) {
            // The blue button leads to sign-up and the orange one to login.
            DinoButton(
                text = state.localization.getStarted,
                type = DinoButtonType.Blue,
                onClick = onNavigateToSignUp
            )
            DinoButton(
                text = state.localization.alreadyHaveAccount,
                type = DinoButtonType.Orange,
                onClick = onNavigateToLogin
            )
        }
    }
}
