/*
 * Side effects for the subscription screen: start buying a RevenueCat package, show an error with
 * an action label, or open onboarding.
 */
package com.dalratia.dinolearning.presentation.features.subscription

import com.revenuecat.purchases.Package

sealed interface SubscriptionEffect {
  data class StartPurchase(val pkg: Package) : SubscriptionEffect
  data class ShowError(val message: String, val action: String) : SubscriptionEffect
  data object GoOnboarding : SubscriptionEffect
}
