/*
 * Holds annual and monthly subscription prices, each with a discount flag, discounted price and
 * discount percent, all mutable with empty, false or zero defaults.
 */
package com.dalratia.dinolearning.test.billing

data class SubscriptionPriceInfo(
    var annualPrice: String? = "",
    var isAnnualDiscounted: Boolean? = false,
    var annualDiscountedPrice: String? = "",
    var annualDiscountPercent: Int = 0,

    var monthlyPrice: String? = "",
    var isMonthlyDiscounted: Boolean? = false,
    var monthlyDiscountedPrice: String? = "",
    var monthlyDiscountPercent:Int = 0
)
