/*
 * Runs long-press handling in a pointer input scope only while enabled; when disabled it still
 * builds the handler but returns at once without detecting gestures.
 */
package chartui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import pointer.GestureHandler
import presses.PressGestureBlock
import scopes.AggregateDepsModuleA

suspend fun PointerInputScope.ConditionalPointerCoroutine(
    enabled: Boolean,
    state: MutableState<Any?>,
    onLongClick: Function0<Unit>
) {
    val key = GestureHandler(2, state, onLongClick)
    if (enabled) {
        AggregateDepsModuleA.runScoped(this, PressGestureBlock(key, enabled, null))
    }
}
