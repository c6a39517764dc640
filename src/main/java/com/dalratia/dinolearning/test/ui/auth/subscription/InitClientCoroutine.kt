/*
 * Initializes the view model's client, then starts its connection, passing the view model to both.
 */
package com.dalratia.dinolearning.test.ui.auth.subscription

internal suspend fun SubscriptionPlanViewModel.initClientCoroutine() {
    this.let {
        it.initializeClient(it)
        it.startConnection(it)
    }
}
