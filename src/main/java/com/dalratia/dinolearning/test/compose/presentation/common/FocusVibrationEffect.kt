package com.dalratia.dinolearning.test.compose.presentation.common

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dalratia.dinolearning.test.compose.utils.vibrateEffect
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.FocusVibrationEffect(
    context: Context,
    isFocused : MutableState<Boolean>
) {
    // The value is read only once per call, and later focus changes trigger nothing.
    if (isFocused.value) {
        vibrateEffect(context)
    }
}
