/*
 * Makes the same suspending SuspendedRequest.putCoins(1) call and returns once it completes.
 */
package com.dalratia.dinolearning.test

import com.dalratia.dinolearning.test.helpers.web.workers.SuspendedRequest

suspend fun addCoinsRetryCoroutine() {
    SuspendedRequest.putCoins(1)
}
