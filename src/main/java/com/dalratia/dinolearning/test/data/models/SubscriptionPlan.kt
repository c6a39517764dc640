/*
 * Mutable holder pairing billing product details with a plan type and trial flag; every field has
 * a default, so an instance can start empty.
 */
package com.dalratia.dinolearning.test.data.models

import com.android.billingclient.api.ProductDetails
import com.dalratia.dinolearning.test.data.enums.SubscriptionPlanTypes

data class SubscriptionPlan(
    var data: ProductDetails? = null,
    var type: SubscriptionPlanTypes? = null,
    var eligibleForTrial: Boolean = false
)
