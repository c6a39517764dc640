/*
 * Adds haptic feedback to clicks, gated by the global Constants.isVibrationEnable flag, which is
 * read at click time. vibrateClickable wraps Compose's clickable so that each click first triggers
 * a 20 ms one-shot vibration and then runs onClick. vibrateEffect gives a standalone click buzz.
 */
package com.dalratia.dinolearning.test.compose.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.dalratia.dinolearning.test.compose.common.Constants

@Composable
fun Modifier.vibrateClickable(
    enabled: Boolean = true,
    key: String? = null,
    onClick: () -> Unit
): Modifier {
    val context = LocalContext.current
    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    return this.clickable(enabled = enabled, onClickLabel = key, role = null) {
        vibrateAndInvoke(vibrator, onClick)
    }
}

private fun vibrateAndInvoke(vibrator: Vibrator, onClick: () -> Unit) {
    if (Constants.isVibrationEnable) {
        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE))
    }
    onClick()
}

@Suppress("unused")
fun vibrateEffect(context: Context) {
    if (Constants.isVibrationEnable) {
        val vibrator = (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        // Cancels any vibration already running, so the new click effect replaces it.
        vibrator.cancel()
        // The predefined click effect needs API 29; older devices fall back to a plain 100 ms
        // vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            vibrator.vibrate(
                VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK)
            )
        } else {
            vibrator.vibrate(100)
        }
    }
}
