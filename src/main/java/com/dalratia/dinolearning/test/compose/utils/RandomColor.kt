package com.dalratia.dinolearning.test.compose.utils

import androidx.compose.ui.graphics.Color
import kotlin.random.Random

/**
 * Each channel is drawn from 0..255 and alpha is fixed at 255, so the color is always opaque. The
 * packed color value is returned as a Long bit pattern.
 */
fun getRandomColor(): Long {
    return Color(
        red = Random.nextInt(256),
        green = Random.nextInt(256),
        blue = Random.nextInt(256),
        alpha = 255
    ).value.toLong()
}
