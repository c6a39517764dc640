/*
 * Three subscription plans, each mapped by toType to a fixed product string.
 */
package com.dalratia.dinolearning.test.data.enums

enum class SubscriptionPlanTypes {
    MONTHLY,
    ANNUAL,
    FULL_LICENSE
}
