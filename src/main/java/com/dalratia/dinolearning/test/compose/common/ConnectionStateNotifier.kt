/*
 * Hands isConnected unchanged to callback; only callable from a coroutine or another suspend
 * function.
 */
package com.dalratia.dinolearning.test.compose.common

suspend fun notifyConnectionState(callback: (Boolean) -> Unit, isConnected: Boolean) {
    callback.invoke(isConnected)
}
