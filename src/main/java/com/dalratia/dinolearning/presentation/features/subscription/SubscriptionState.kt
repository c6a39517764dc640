/*
 * Holds subscription screen state: offered RevenueCat packages, the chosen product id, status
 * flags, an optional error and localized text.
 */
package com.dalratia.dinolearning.presentation.features.subscription

import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.revenuecat.purchases.Package

/**
 * Defaults describe a first load: loading, no products, nothing selected, button disabled.
 */
data class SubscriptionState(
    val localization: Localization,
    val productList: List<Package>? = emptyList(),
    val selectedProductId: String? = null,
    val onProductPurchased: Boolean = false,
    val isLoading: Boolean = true,
    val isSuccess: Boolean = false,
    val onError: ErrorData? = null,
    val buttonIsEnable: Boolean = false,
)
