/*
 * Suspends while SuspendedRequest.putCoins is asked to add five coins.
 */
package com.dalratia.dinolearning.test.ui.games

import com.dalratia.dinolearning.test.helpers.web.workers.SuspendedRequest

class AddCoinsRequest {
    suspend fun addCoins() {
        SuspendedRequest.putCoins(5)
    }
}
