package com.dalratia.dinolearning.test.compose.utils

import androidx.compose.ui.graphics.Color
import kotlin.random.Random

/** A new mid-tone colour on each read, light enough behind a white initial and dark enough to see on white. */
val randomColor: Color
    get() = Color.hsv(Random.nextFloat() * 360f, 0.55f, 0.8f)
