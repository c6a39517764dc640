/*
 * Shows a full-screen loading state: a looping Lottie animation from the bundled loading.json
 * asset above a fixed wait message, on a rounded surface card centred over the theme background.
 * The animation repeats forever, so this screen stays until the caller stops composing it.
 */
package com.dalratia.dinolearning.test.compose.presentation.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import app.ui.AppTheme
import com.dalratia.dinolearning.test.compose.theme.dinoTextBalooStyle

@Composable
fun DinoLoadingScreen() {
    val colors = AppTheme.colors
    // The composition is null until the asset has been parsed, so the animation area can start out
    // blank.
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset("loading.json"))
    val progress by animateLottieCompositionAsState(
        composition,
        iterations = LottieConstants.IterateForever
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background),
        contentAlignment = Alignment.Center
    ) {
        // This card has no size of its own, so it wraps the padded column and keeps its rounded
        // corners around the content.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .clip(RoundedCornerShape(20.dp))
                .background(colors.surface)
        ) {
            Column(
                modifier = Modifier
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The fixed 200dp size holds the space even while the composition is still
                // loading, so the card does not resize once the animation appears.
                LottieAnimation(
                    composition,
                    progress = progress,
                    modifier = Modifier
                        .size(200.dp)
                )

                // The text uses onSurface so that it contrasts with the surface colour of the card
                // behind it.
                Text(
                    text = "Please wait...",
                    style = dinoTextBalooStyle.copy(color = colors.onSurface),
                )
            }
        }
    }
}
