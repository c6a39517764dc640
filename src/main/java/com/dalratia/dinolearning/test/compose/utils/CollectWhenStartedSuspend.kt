package com.dalratia.dinolearning.test.compose.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Collects the events only while the owner is at least started
private suspend fun <T : Any> LifecycleOwner.collectWhenStartedSuspend(
    userEvents: Flow<T>,
    onEvent: (T) -> Unit
) {
    // Collection is cancelled on stop and restarted on each start. This call returns only once the
    // lifecycle is destroyed.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectEventsOnMain(userEvents, onEvent)
    }
}
