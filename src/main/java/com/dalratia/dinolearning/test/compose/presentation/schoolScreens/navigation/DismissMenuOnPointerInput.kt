/*
 * Closes an open menu and clears focus on every pointer event that reaches this scope.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.dismissMenuOnPointerInput(
    isMenuShow: MutableState<Boolean>,
    focusManager: FocusManager
) {
    awaitPointerEventScope {
        awaitPointerEvent()
        // Loops until the pointer-input coroutine is cancelled; events are only observed here,
        // never consumed.
        while (true) {
            if (isMenuShow.value) {
                isMenuShow.value = false
                focusManager.clearFocus()
            }
            awaitPointerEvent()
        }
    }
}
