/*
 * Suspends while SuspendedRequest.putCoins is called with an amount of 1.
 */
package com.dalratia.dinolearning.test

import com.dalratia.dinolearning.test.helpers.web.workers.SuspendedRequest

suspend fun addCoinsCoroutine() {
    SuspendedRequest.putCoins(1)
}
