/*
 * Adapts a plain callback into a FlowCollector, so each emitted value goes straight to onEvent.
 */
package com.dalratia.dinolearning.test.compose.utils

import kotlinx.coroutines.flow.FlowCollector

internal class FlowCollectorAdapter<T : Any>(
    private val onEvent: (T) -> Unit
) : FlowCollector<T> {
    override suspend fun emit(value: T) { onEvent(value) }
}
