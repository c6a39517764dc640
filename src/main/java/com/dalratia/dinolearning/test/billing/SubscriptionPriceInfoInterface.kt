/*
 * Single-method callback that hands a SubscriptionPriceInfo to its implementer.
 */
package com.dalratia.dinolearning.test.billing

interface SubscriptionPriceInfoInterface {
    fun onInfoUpdated(data: SubscriptionPriceInfo)
}
