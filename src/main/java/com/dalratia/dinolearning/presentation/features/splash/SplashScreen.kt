/*
 * Shows the splash art and turns the view model's one-way effects into navigation callbacks. A
 * single effect collector maps each SplashEffect to the matching callback, so the screen makes no
 * decisions itself and the view model decides where to go. Meanwhile an infinite transition bobs
 * the dino image up and down over a themed background, with a footer image pinned to the bottom.
 */
package com.dalratia.dinolearning.presentation.features.splash

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.AppTheme
import com.dalratia.dinolearning.R
import kotlinx.coroutines.flow.collectLatest

@Composable
fun SplashScreen(
    viewModel: SplashViewModel,
    onNavigateToMainScreen: () -> Unit,
    onNavigateToLoginScreen: () -> Unit,
    showUpdateNeeded: () -> Unit
) {

    // Back presses are swallowed while the splash is shown
    BackHandler { }

    // Keyed on Unit, so collection starts once each time the screen enters composition;
    // collectLatest cancels the handling of an older effect if a newer one arrives first.
    LaunchedEffect(Unit) {
        viewModel.effect.collectLatest {
            when (it) {
                is SplashEffect.GoToMainScreen -> onNavigateToMainScreen()
                is SplashEffect.GoToLoginScreen -> onNavigateToLoginScreen()
                SplashEffect.ShowUpdateNeeded -> showUpdateNeeded()
            }
        }
    }

    val colors = AppTheme.colorLocal.current

    // y runs linearly from 0 to 20 over 1000 ms, then back again in Reverse, so one full bob takes
    // 2 s.
    val infiniteTransition = rememberInfiniteTransition(label = "float")
    val y by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 20f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1000,
                easing = LinearEasing
            ),
            RepeatMode.Reverse
        ),
        label = "float"
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background)
    ) {
        // The offset is applied after align, so the dino moves between its centered spot and 20 dp
        // below it.
        Image(
            painter = painterResource(id = R.drawable.dino),
            contentDescription = null,
            modifier = Modifier
                .size(300.dp)
                .align(Alignment.Center)
                .offset(y = y.dp)
        )

        Image(
            painter = painterResource(id = R.drawable.footer_img),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 52.dp)
        )
    }

}
