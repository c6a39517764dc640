/*
 * Maps subscription plans and offer kinds to fixed identifier strings, and picks the offer string
 * from two booleans.
 */
package com.dalratia.dinolearning.test.data.enums

import android.util.Log

fun SubscriptionPlanTypes.toType(): String {
    return when(this) {
        SubscriptionPlanTypes.MONTHLY -> "1base-monthly"
        SubscriptionPlanTypes.ANNUAL -> "1base-annual"
        SubscriptionPlanTypes.FULL_LICENSE -> "license"
    }
}

/**
 * Returns null for FULL_PRICE, so a null result means no offer applies.
 */
fun OfferPlanTypes.toType(): String? {
    return when(this) {
        OfferPlanTypes.FREE_TRIAL -> "free-trial"
        OfferPlanTypes.DISCOUNTED_TRIAL -> "discount-trial"
        OfferPlanTypes.DISCOUNTED -> "discount"
        OfferPlanTypes.FULL_PRICE -> null
    }
}

/**
 * Each of the four flag combinations picks one offer; e.g. true, false gives free-trial, while
 * false, false falls through to null.
 */
fun provideOfferInfo(
    isFreeTrial: Boolean,
    isDiscounted: Boolean
): String? {
    Log.d("provideOfferInfo", "$isFreeTrial  --  $isDiscounted")
    return if(isFreeTrial && !isDiscounted)
        OfferPlanTypes.FREE_TRIAL.toType()
    else if (isFreeTrial && isDiscounted)
        OfferPlanTypes.DISCOUNTED_TRIAL.toType()
    else if (!isFreeTrial && isDiscounted)
        OfferPlanTypes.DISCOUNTED.toType()
    else
        OfferPlanTypes.FULL_PRICE.toType()
}
