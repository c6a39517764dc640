/*
 * Reads the data store of the pending requests owner's context and collects its flow with a
 * PendingRateUsCollector, which reports through a RateUsRequestsInvoker bound to the fragment.
 */
package com.dalratia.dinolearning.test.fragments

import com.dalratia.dinolearning.test.compose.utils.getDataStore
import flows.FlowWrapper
import rateus.PendingRateUsCollector

/**
 * Collects pending Rate Us requests from the settings data store.
 */
class RateUsCheckSuspendLambda(private val fragment: FragmentLessonsList) {

    suspend fun invoke() {
        val pendingRateUsRequests = fragment.pendingRateUsRequests
        val invoker = RateUsRequestsInvoker(fragment)
        val data = getDataStore(pendingRateUsRequests.owner.context).data
        FlowWrapper(data, 10).collect(
            PendingRateUsCollector(invoker, pendingRateUsRequests)
        )
    }

    companion object {
        /**
         * Shows the Rate Us dialog if requested
         */
        fun showRateUsIfRequested(fragment: FragmentLessonsList, rateUsOn: Boolean, delayedRequest: Boolean) {
            // The dialog is shown only when rateUsOn is true, and delayedRequest is passed through
            // unchanged.
            if (rateUsOn) fragment.rateUsHostDelegate.showRateUs(delayedRequest)
        }
    }
}
