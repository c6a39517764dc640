/*
 * Collects userEvents on the main thread through Dispatchers.Main.immediate, so onEvent always
 * runs there, and suspends until the flow completes.
 */
package com.dalratia.dinolearning.test.compose.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

internal suspend fun <T : Any> collectEventsOnMain(
    userEvents: Flow<T>,
    onEvent: (T) -> Unit
) {
    withContext(
        Dispatchers.Main.immediate
    ) {
        collectEventsSuspend(userEvents, onEvent)
    }
}
