package com.dalratia.dinolearning.test.compose.presentation.navigation

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/**
 * Body of the back-press handler's DisposableEffect: the callback is registered on the dispatcher
 * while the effect lasts and removed when it leaves composition.
 */
fun backCallbackDisposable(
    dispatcher: OnBackPressedDispatcher,
    callback: OnBackPressedCallback,
    scope: DisposableEffectScope
): DisposableEffectResult {
    dispatcher.addCallback(callback)
    return scope.onDispose { callback.remove() }
}
