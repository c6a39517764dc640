/*
 * Shows the subscription paywall full-screen in a Scaffold and picks RevenueCat's Paywall or
 * DinoPaywall by the withRevenueCat flag. The RevenueCat listener turns purchase and restore
 * outcomes into SubscriptionEvents passed to viewModel.process. The view model's effect flow is
 * collected for as long as the screen stays composed. ShowError shows a snackbar and GoOnboarding
 * calls the navigation callback.
 */
package com.dalratia.dinolearning.presentation.features.subscription

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.ui.revenuecatui.Paywall
import com.revenuecat.purchases.ui.revenuecatui.PaywallListener
import com.revenuecat.purchases.ui.revenuecatui.PaywallOptions
import kotlinx.coroutines.flow.collectLatest

@Composable
private fun RevCatPaywall(
    viewModel: SubscriptionViewModel,
    onBackPressed: () -> Unit
) {
    Paywall(
        options = PaywallOptions
            .Builder(remember(onBackPressed) { { onBackPressed() } })
            .setListener(object : PaywallListener {
                override fun onPurchaseCompleted(
                    customerInfo: CustomerInfo,
                    storeTransaction: StoreTransaction
                ) {
                    // Only the store purchase token is forwarded, and customerInfo is not read.
                    viewModel.process(SubscriptionEvent.AndroidCustomer(storeTransaction.purchaseToken))
                }

                override fun onPurchaseError(error: PurchasesError) {
                    super.onPurchaseError(error)
                    // Purchase and restore errors send the same event shape with the error message
                    // and false.
                    viewModel.process(SubscriptionEvent.OnPurchaseError(error.message, false))
                }

                override fun onRestoreCompleted(customerInfo: CustomerInfo) {
                    customerInfo.subscriptionsByProductIdentifier.forEach {
                        // Sends one RestorePurchase per active subscription, so two active
                        // products send it twice and none active sends nothing.
                        if(it.value.isActive) viewModel.process(SubscriptionEvent.RestorePurchase)
                    }
                }

                override fun onRestoreError(error: PurchasesError) {
                    super.onRestoreError(error)
                    viewModel.process(SubscriptionEvent.OnPurchaseError(error.message, false))
                }
            })
            .build()
    )
}

/**
 * The Scaffold's paddingValues are never applied to the content, which this suppression allows.
 */
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun SubscriptionScreen(
    viewModel: SubscriptionViewModel = hiltViewModel(),
    withRevenueCat: Boolean = false,
    onBackPressed: () -> Unit = {},
    navigateToOnboarding: () -> Unit = {}
) {
    // With enabled set to false, this handler does not intercept system back presses, so
    // onBackPressed is not called from here.
    BackHandler(enabled = false, onBack = onBackPressed)

    val snackbarHostState = remember { SnackbarHostState() }

    LaunchedEffect(Unit) {
        // collectLatest cancels the block still running when a new effect arrives, so a pending
        // showSnackbar stops waiting on the previous message.
        viewModel.effect.collectLatest { effect ->
            when (effect) {
                is SubscriptionEffect.ShowError -> {
                    snackbarHostState.showSnackbar(
                        message = effect.message,
                        actionLabel = effect.action,
                        duration = SnackbarDuration.Short
                    )
                }
                is SubscriptionEffect.GoOnboarding -> navigateToOnboarding()
                else -> {}
            }
        }
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { paddingValues ->
        if(withRevenueCat) {
            RevCatPaywall(
                viewModel,
                onBackPressed
            )
        }else {
            DinoPaywall(
                viewModel,
                onBackPressed
            )
        }
    }
}
