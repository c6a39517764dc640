/*
 * Runs gesture detection in the pointer input scope with a handler built from the block and state,
 * suspending until detection returns.
 */
package chartui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import gestures.GestureDetection
import pointer.GestureHandler

suspend fun PointerInputScope.PointerInputCoroutine(
    block: Function2<Any?, Any?, Any?>,
    state: MutableState<Any?>
) {
    GestureDetection.detect(this, GestureHandler(1, block, state))
}
