/*
 * Inputs for the subscription screen's logic, as a sealed class, so a `when` over them can cover
 * every case without an `else`. RevenueCat purchase results come in alongside user actions: select
 * a subscription by id, buy, restore, or load products.
 */
package com.dalratia.dinolearning.presentation.features.subscription

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.models.StoreTransaction

sealed class SubscriptionEvent {

    //-----Revenue Cat----//
    data class AndroidCustomer(val token: String) : SubscriptionEvent()
    /**
     * `userCancelled` tells a cancelled purchase apart from a failure described by `message`.
     */
    data class OnPurchaseError(val message: String, val userCancelled: Boolean) :
        SubscriptionEvent()

    data class OnPurchaseSuccess(
        val transaction: StoreTransaction?,
        val customerInfo: CustomerInfo
    ) : SubscriptionEvent()

    data object RestorePurchase : SubscriptionEvent()
    data object PurchaseProduct : SubscriptionEvent()
    data class SelectSubscriptionType(val id: String) : SubscriptionEvent()
    data object GetProducts : SubscriptionEvent()


}
