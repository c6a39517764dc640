/*
 * A single shared rendezvous channel: sendEvent suspends until a collector of events takes the
 * event, and each event reaches one collector.
 */
package com.dalratia.dinolearning.test.compose.utils

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

object PopupController {
    private val _events = Channel<PopupEvent>()
    val events = _events.receiveAsFlow()

    suspend fun sendEvent(event: PopupEvent) {
        _events.send(event)
    }
}
