/*
 * Suspends while collecting userEvents, passing each value to onEvent through
 * FlowCollectorAdapter.
 */
package com.dalratia.dinolearning.test.compose.utils

import kotlinx.coroutines.flow.Flow

internal suspend fun <T : Any> collectEventsSuspend(
    userEvents: Flow<T>,
    onEvent: (T) -> Unit
) {
    userEvents.collect(FlowCollectorAdapter(onEvent))
}
