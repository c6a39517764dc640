/*
 * Runs the subscription screen: it loads products, remembers the chosen one, asks the UI to start
 * a purchase, and sends the resulting purchase token with the current user's id to the backend
 * before moving on to onboarding. Screen data sits in a MutableStateFlow of SubscriptionState that
 * is replaced by copy on each change, while one-off UI actions go out through a SharedFlow of
 * SubscriptionEffect. The UI sends events into process, and each event goes to a private handler.
 * Most backend work runs through executeWithLoading, which sets isLoading around the block and
 * turns exceptions into a generic error. The purchase itself happens in the UI, which reports the
 * outcome back as OnPurchaseSuccess or OnPurchaseError events.
 */
package com.dalratia.dinolearning.presentation.features.subscription

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.dalratia.dinolearning.presentation.base.BaseViewModel2
import app.billing.BillingManager
import app.locale.LocalizedStrings
import com.dalratia.dinolearning.domain.entities.ErrorResource
import com.dalratia.dinolearning.domain.entities.SuccessResource
import app.user.UserHolder
import app.user.invoke
import com.dalratia.dinolearning.domain.usecases.AndroidCustomerUseCase
import com.dalratia.dinolearning.domain.usecases.GetProductsUseCase
import com.dalratia.dinolearning.domain.usecases.RestoreSubscriptionUseCase
import com.dalratia.dinolearning.test.data.api.models.request.AndroidCustomerRequest
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.models.googleProduct
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SubscriptionViewModel @Inject constructor(
    localization: LocalizedStrings,
    private val getProductsUseCase: GetProductsUseCase,
    private val restoreSubscriptionUseCase: RestoreSubscriptionUseCase,
    private val getUserUseCase: UserHolder,
    private val androidCustomerUseCase: AndroidCustomerUseCase,
    private val billingClient: BillingManager
) : BaseViewModel2<SubscriptionState, SubscriptionEvent, SubscriptionEffect>() {

    /**
     * The localized strings are read once here, so later changes to lazyStrings do not reach the
     * state.
     */
    private val _state = MutableStateFlow(
        SubscriptionState(
            localization = Localization(localization.lazyStrings.value)
        )
    )
    /**
     * There is no replay or buffer. An effect emitted while no collector is attached is lost, and
     * emit suspends until the attached collectors take it.
     */
    private val _effect = MutableSharedFlow<SubscriptionEffect>()

    init {
         // Tell the user when a subscription is already active
         viewModelScope.launch {
             // After one second, only the first value of purchaseUpdatesFlow is read. If it is
             // true, the active-subscription notice is shown once through the error dialog.
             delay(1000)
             val isPremium = billingClient.purchaseUpdatesFlow.first()
             if (isPremium) {
                 val strings = _state.value.localization
                 _effect.emit(SubscriptionEffect.ShowError(strings.hasActiveSubscription, strings.okay))
             }
         }
    }

    override val state: StateFlow<SubscriptionState>
        get() = _state.asStateFlow()

    override val effect: SharedFlow<SubscriptionEffect>
        get() = _effect

    override fun process(event: SubscriptionEvent) {
        when (event) {
            SubscriptionEvent.GetProducts -> getProducts()
            is SubscriptionEvent.PurchaseProduct -> purchaseProduct()
            is SubscriptionEvent.SelectSubscriptionType -> updateSelectedProduct(event.id)
            is SubscriptionEvent.OnPurchaseError -> onPurchaseError(
                message = event.message,
                userCancelled = event.userCancelled
            )

            is SubscriptionEvent.OnPurchaseSuccess -> onPurchaseSuccess(
                transaction = event.transaction,
                customerInfo = event.customerInfo
            )

            is SubscriptionEvent.AndroidCustomer -> androidCustomer(token = event.token)
            SubscriptionEvent.RestorePurchase -> restoreSubscription()
        }
    }

    /**
     * Returns quietly when there is no user, and the finally in executeWithLoading still clears
     * isLoading. Success leads to onboarding, and an error shows the backend message.
     */
    private fun androidCustomer(token: String) {
        executeWithLoading {
            val user = getUserUseCase() ?: return@executeWithLoading
            val response = androidCustomerUseCase(param = AndroidCustomerRequest(user.id, token))

            when (response) {
                is SuccessResource -> {
                    _effect.emit(SubscriptionEffect.GoOnboarding)
                }

                is ErrorResource -> {
                    showError(response.message)
                }
            }
        }
    }

    /**
     * Each call launches its own coroutine, so overlapping calls share one isLoading flag, and the
     * first call to finish clears it.
     */
    private fun executeWithLoading(block: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                _state.update { it.copy(isLoading = true) }
                block()
            } catch (e: Exception) {
                Log.e("SubscriptionViewModel", "Error: ${e.localizedMessage}", e)
                // The exception detail goes only to the log, and the user sees this fixed text.
                showError("Something went wrong")
            } finally {
                _state.update { it.copy(isLoading = false) }
            }
        }
    }

    private fun getProducts() {
        executeWithLoading {
            val response = getProductsUseCase()

            when (response) {
                is SuccessResource -> {
                    // Only productList is replaced, so selectedProductId keeps whatever value it
                    // had.
                    _state.update { oldState ->
                        oldState.copy(
                            productList = response.data,
                        )
                    }
                }

                is ErrorResource -> {
                    showError(response.message)
                }
            }
        }
    }

    private fun onPurchaseError(message: String, userCancelled: Boolean) {
        // userCancelled goes only to the log, so a cancelled purchase still shows its message as
        // an error.
        Log.e(
            "SubscriptionViewModel",
            "Purchase failed: $message, userCancelled: $userCancelled"
        )
        showError(message)
    }

    private fun onPurchaseSuccess(
        transaction: StoreTransaction?,
        customerInfo: CustomerInfo
    ) {
        Log.d("SubscriptionViewModel", "onPurchaseSuccess")
        // isLoading is set outside executeWithLoading. It is cleared later by androidCustomer's
        // finally or by showError.
        _state.update { it.copy(isLoading = true) }
        // Only the "dalratia_premium" entitlement counts. A purchase that leaves no active
        // entitlement under that key is reported as failed.
        val entitlement: EntitlementInfo? =
            customerInfo.entitlements["dalratia_premium"]

        if (entitlement?.isActive == true) {
            Log.d(
                "SubscriptionViewModel",
                "Subscription successful: ${transaction?.purchaseToken ?: ""}"
            )


            // A null transaction gives an empty token, and that empty token is still sent.
            androidCustomer(token = transaction?.purchaseToken ?: "")
        } else {
            showError("Purchase failed")
        }
    }

    private fun purchaseProduct() {
        // Matches on the Google product id. With no list, no selection or no match, the method
        // returns without any effect.
        val product = state.value.productList?.find {
            it.product.googleProduct?.id == state.value.selectedProductId
        } ?: return

        viewModelScope.launch {
            _effect.emit(SubscriptionEffect.StartPurchase(product))
        }
    }

    private fun restoreSubscription() {
        executeWithLoading {
            // Suspends until acknowledgementsFlow yields a value. A blank value means nothing was
            // restored, and then the user sees no message.
            val restoredTransaction = billingClient.acknowledgementsFlow.first()
            Log.d("SubscriptionViewModel", "restoreSubscription: $restoredTransaction")
            if (restoredTransaction.isBlank().not()) {
                androidCustomer(token = restoredTransaction)
            }
        }
    }

    /**
     * The emit is launched, so the caller returns at once, and a null message becomes an empty
     * string.
     */
    private fun showError(message: String?) {
        _state.update { oldState ->
            oldState.copy(isLoading = false)
        }
        viewModelScope.launch {
            _effect.emit(
                SubscriptionEffect.ShowError(
                    message = message ?: "",
                    action = _state.value.localization.okay
                )
            )
        }
    }

    /**
     * The id is not checked against productList here. purchaseProduct resolves it later.
     */
    private fun updateSelectedProduct(productId: String) {
        _state.update { oldState ->
            oldState.copy(selectedProductId = productId)
        }
    }
}
