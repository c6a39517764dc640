/*
 * Four pricing offers; toType maps FULL_PRICE to no offer string.
 */
package com.dalratia.dinolearning.test.data.enums

enum class OfferPlanTypes {
    FREE_TRIAL,
    DISCOUNTED_TRIAL,
    DISCOUNTED,
    FULL_PRICE,
}
