/*
 * A serializable singleton with no fields, so its serialized form carries no data.
 */
package com.dalratia.dinolearning.presentation.features.subscription

import kotlinx.serialization.Serializable

@Serializable
object SubscriptionPaywallScreen
