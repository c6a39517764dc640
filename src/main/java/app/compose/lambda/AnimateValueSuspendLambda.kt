package app.compose.lambda

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.State

// Animates towards [input] unless it already is the target, then reports the current value.
suspend fun animateValue(
    input: Any?,
    state: ValueAnimator,
    intensity: State<AnimationSpec<Any>>,
    value: State<((Any?) -> Unit)?>
) {
    // Already at the target: no animation and no callback.
    if (input == state.targetValue.value) return
    state.animateTo(input, intensity.value)
    // The callback may be null, in which case nothing is reported.
    value.value?.invoke(state.currentValue())
}
