/*
 * Waits five seconds, then updates tokens only if the given scope is still active.
 */
package com.dalratia.dinolearning.test

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun LessonActivity.tokenRefreshCoroutine(coroutineScope: CoroutineScope) {
    delay(5000)

    if (coroutineScope.isActive) {
        updateTokens()
    }
}
