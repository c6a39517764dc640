/*
 * Turns RevenueCat's callback-based offerings request into a suspending call that yields a
 * Resource.
 */
package com.dalratia.dinolearning.domain.usecases

import app.data.remote.OfferingsCallback
import com.dalratia.dinolearning.domain.entities.Resource
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import javax.inject.Inject
import kotlin.coroutines.suspendCoroutine

/** The packages of RevenueCat's current offering, or an error when they cannot be had. */
class GetProductsUseCase @Inject constructor() {
    /**
     * RevenueCat takes the error handler first and the success handler second. Both go to
     * OfferingsCallback, told apart by its first argument, and it must resume continuation or the
     * caller stays suspended.
     */
    suspend operator fun invoke(): Resource<List<Package>> = suspendCoroutine { continuation ->
        Purchases.sharedInstance.getOfferingsWith(
            { OfferingsCallback(0, continuation).invoke(it) },
            { OfferingsCallback(1, continuation).invoke(it) },
        )
    }
}
