/*
 * Hilt-provided view model that receives a BillingRepository and implements Play Billing's
 * connection-state and purchase-update listener interfaces. A single instance can therefore be
 * registered with a billing client for both kinds of callback.
 */
package com.dalratia.dinolearning.test.viewmodels

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.dalratia.dinolearning.test.billing.BillingRepository
import com.dalratia.dinolearning.test.ui.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BillingViewModel @Inject constructor(
    private val billingRepository: BillingRepository
) : BaseViewModel(),
    PurchasesUpdatedListener, BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
    }

    override fun onBillingServiceDisconnected() {
    }

    /**
     * The purchase list is nullable, so any handling here must allow for a null list alongside the
     * result code.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {

    }
}
