/*
 * Five constants that name subscription gateway types, with no fields or behaviour.
 */
package com.dalratia.dinolearning.test.compose.presentation.settingScreen

enum class SubscriptionGatewayType{
    APPLE,
    ANDROID,
    ADMIN,
    PAYPAL,
    STRIPE
}
