/*
 * Adds an animated grey gradient band across an element's background while run is true, for
 * loading placeholders.
 */
package com.dalratia.dinolearning.test.compose.presentation.common

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

fun Modifier.shimmerEffect(run: Boolean): Modifier = composed {
    val transition = rememberInfiniteTransition(label = "shimmer")

    // Over 1200 ms the offset moves linearly from 0 to 1000, then starts again at 0.
    val translateAnim = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(1200, easing = LinearEasing)
        ),
        label = "shimmerTranslate"
    )

    // The gradient spans 300 px from the current offset, for example 400 to 700 when the value is
    // 400. With the default clamp mode the area beyond the edges keeps the outer 0.9 alpha, which
    // leaves a fainter band sliding to the right.
    val shimmerBrush = Brush.linearGradient(
        colors = listOf(
            Color.LightGray.copy(alpha = 0.9f),
            Color.LightGray.copy(alpha = 0.3f),
            Color.LightGray.copy(alpha = 0.9f),
        ),
        start = Offset(translateAnim.value, 0f),
        end = Offset(translateAnim.value + 300f, 0f)
    )

    // The transition keeps animating even when run is false; false draws nothing, so the face keeps its colour.
    if(run) this.background(shimmerBrush) else this
}
