/*
 * Vibrates through vibrateEffect when isFocused is true; with false it returns and does nothing.
 */
package com.dalratia.dinolearning.test.compose.presentation.common

import android.content.Context
import com.dalratia.dinolearning.test.compose.utils.vibrateEffect
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.FocusVibrationEffect(
    context: Context,
    isFocused : Boolean
) {
    if (isFocused) {
        vibrateEffect(context)
    }
}
