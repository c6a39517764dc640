/*
 * Paddings are kept as plain floats and turned into dp only when DinoSystemPaddingValues is built:
 * 16 on each side and 32 on the top and bottom.
 */
package com.dalratia.dinolearning.test.compose.theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

val dinoSystemBottomPaddingValue = 32f
/**
 * Vertical padding follows the bottom value, so changing dinoSystemBottomPaddingValue changes
 * both.
 */
val DinoSystemVerticalPaddingValue = dinoSystemBottomPaddingValue
val DinoSystemHorizontalPaddingValue = 16f
val DinoSystemPaddingValues =
    PaddingValues(
        horizontal = DinoSystemHorizontalPaddingValue.dp,
        vertical = DinoSystemVerticalPaddingValue.dp
    )
