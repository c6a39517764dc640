/*
 * App-wide bus: sendEvent suspends on the rendezvous channel until a collector takes the event,
 * and each event reaches only one collector.
 */
package com.dalratia.dinolearning.test.compose.utils

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

object SnackbarController {
    private val _events = Channel<SnackbarEvent>()
    val events = _events.receiveAsFlow()

    suspend fun sendEvent(event: SnackbarEvent) {
        _events.send(event)
    }
}
