package com.dalratia.dinolearning.test.ui.auth.subscription

import android.app.Activity
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.dalratia.dinolearning.test.billing.BillingRepository
import com.dalratia.dinolearning.test.billing.SubscriptionPriceInfo
import com.dalratia.dinolearning.test.billing.SubscriptionPriceInfoInterface
import com.dalratia.dinolearning.test.data.api.ApiRepository
import com.dalratia.dinolearning.test.data.enums.SubscriptionPlanTypes
import com.dalratia.dinolearning.test.data.models.SubscriptionPlan
import com.dalratia.dinolearning.test.ui.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SubscriptionPlanViewModel @Inject constructor(
    internal val apiRepository: ApiRepository,
    private val billingRepository: BillingRepository
) : BaseViewModel(), BillingClientStateListener, PurchasesUpdatedListener {
    private val _selectedSubscriptionPlan = MutableLiveData(SubscriptionPlanTypes.MONTHLY)
    /** The plan the screen shows as chosen; it starts as MONTHLY and is never set to null. */
    val selectedSubscriptionPlan: SubscriptionPlanTypes
        get() = _selectedSubscriptionPlan.value!!

    var freeTrial : MutableLiveData<Boolean?> = MutableLiveData(false)
    /**
     * Must be assigned before billing setup finishes, because onPriceInfoLoaded reads it, and an
     * unset lateinit throws.
     */
    lateinit var subscriptionPriceInfoInterface : SubscriptionPriceInfoInterface

    /**
     * With alert false, no failure is reported at all. The purchase query still runs even when
     * billing is not ready.
     */
    fun restoreSubs(alert: Boolean = true, isntCompatibleMessage: String, cantFindSubscriptionMessage: String) {
        try{
            if (!billingRepository.isReady() && alert) {
                apiResListener.onFailure(isntCompatibleMessage, null)
            }
            // Any non-null token is sent on to the server through SubscribeCoroutine.
            billingRepository.queryPurchases { token -> if (token != null) {
                        Log.d("queryPurchases(): ", token.toString())
                        androidCustomer(token)
                    } else {
                        if (alert) {
                            Log.d("queryPurchases(): ", "No TOKEN")
                            apiResListener.onFailure(cantFindSubscriptionMessage, null)
                        }
                    }
                }

        } catch (e: Exception) {
            if (alert) {
                apiResListener.onFailure(e.message + e, e)
            }
        }
    }

    private fun androidCustomer(token: String) {
        viewModelScope.launch {
            subscribeCoroutine(token)
        }
    }


    /**
     * Falls back to MONTHLY if the LiveData value is null.
     */
    val selectedSubscriptionPlan: SubscriptionPlanTypes
        get() = _selectedSubscriptionPlan.value?: SubscriptionPlanTypes.MONTHLY

    fun initViewModel() {
        viewModelScope.launch {
            initClientCoroutine()
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Prices are requested whatever the result code. Acknowledgement is queried only on OK.
        billingRepository.querySubscriptions(this::onPriceInfoLoaded)

        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            billingRepository.queryAcknowledge()
        }
        Log.d(TAG, billingResult.toString())
    }
    override fun onBillingServiceDisconnected() {
        Log.d(TAG, "onBillingServiceDisconnected")
    }

    /**
     * Only the purchase with the latest purchaseTime is handled, and tokens of length 0 or 1 are
     * ignored.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchaseList: List<Purchase>?){
        purchaseList?.apply{
            maxByOrNull { it.purchaseTime }?.let{lastSubcash->
                lastSubcash.purchaseToken?.let{
                    if (it.length > 1) {
                        // The token goes to the server before the state check, so purchases that
                        // are not yet PURCHASED are sent too.
                        androidCustomer(it)
                        Log.d(TAG, "androidCustomer():".plus(it))
                        purchaseList.maxByOrNull { last -> last.purchaseTime }?.apply{
                            if (purchaseState == Purchase.PurchaseState.PURCHASED){
                                // Picks the same latest purchase again; acknowledgement happens
                                // only when it is PURCHASED and not yet acknowledged.
                                maxByOrNull { last -> last.purchaseTime }?.let{ latest ->
                                    if (!latest.isAcknowledged) {
                                        val acknowledgePurchaseParams = AcknowledgePurchaseParams
                                            .newBuilder()
                                            .setPurchaseToken(it)
                                            .build()
                                        billingRepository.acknowledgePurchase(acknowledgePurchaseParams)
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
    }

    fun selectSubscriptionType(type: SubscriptionPlanTypes) {
        _selectedSubscriptionPlan.value = type
    }

    fun launchSubscriptionFlow(activity: Activity, model: SubscriptionPlan) {
        billingRepository.queryAvailable(activity, model)
    }

    internal fun initializeClient(listener: PurchasesUpdatedListener) {
        billingRepository.initializeClient(listener)
    }

    internal fun startConnection(listener: BillingClientStateListener) {
        billingRepository.startConnection(listener)
    }

    fun trialUsedStatus() {
        viewModelScope.launch {
            trialStatusCoroutine()
        }
    }

    private fun onPriceInfoLoaded(subscriptionPriceList: SubscriptionPriceInfo) {
        subscriptionPriceInfoInterface.onInfoUpdated(subscriptionPriceList)
    }

    companion object{
        private const val TAG = "SubscriptionPlanViewModel"
    }
}
