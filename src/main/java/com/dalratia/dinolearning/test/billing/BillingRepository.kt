/*
 * Wraps a Play Billing client for subscription products. It builds the client with a purchase
 * listener, connects it, reads offer prices into a shared holder, launches a purchase flow for a
 * chosen plan and acknowledges bought subscriptions. initializeClient must run before any other
 * public method, because billingClient is lateinit and every other public method uses it. Results
 * arrive through the billing library's async callbacks rather than return values. The same price
 * holder is reused by every querySubscriptions call, so a field that a later query does not
 * overwrite keeps its earlier value.
 */
package com.dalratia.dinolearning.test.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.Purchase.PurchaseState
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.dalratia.dinolearning.test.data.enums.OfferPlanTypes
import com.dalratia.dinolearning.test.data.enums.SubscriptionPlanTypes
import com.dalratia.dinolearning.test.data.enums.toType
import com.dalratia.dinolearning.test.data.models.SubscriptionPlan
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.roundToInt

@Singleton
class BillingRepository @Inject constructor(
  private val context: Context,
) {
  /**
   * Calling any method that touches this before initializeClient throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var billingClient: BillingClient
  private val subscriptionPriceInfo = SubscriptionPriceInfo()

  /**
   * The listener passed here also receives the outcome of flows started by startSubs; pending
   * purchases are enabled for one-time products.
   */
  fun initializeClient(listener: PurchasesUpdatedListener) {
    val enablePendingPurchases = PendingPurchasesParams.newBuilder()
      .enableOneTimeProducts()
      .build()

    billingClient = BillingClient.newBuilder(context)
      .setListener(listener)
      .enablePendingPurchases(enablePendingPurchases)
      .build()
  }

  /**
   * Takes prices in micros, e.g. 10,000,000 and 7,500,000 give 100 - 75 = 25; when both lookups
   * fall back to 1.0 the result is 0.
   */
  private fun calculateDiscountPercent(normalPrice: Double, discountedPrice: Double): Int =
    (100 - (100 * discountedPrice) / normalPrice).roundToInt()

  /**
   * Each product writes into the same holder, so with several products the last one wins for every
   * field it sets. The callback runs even for an empty list and then receives whatever the holder
   * already holds.
   */
  private fun displaySubscriptionDetails(
    productDetailsList: MutableList<ProductDetails>,
    priceInfoCallback: (SubscriptionPriceInfo) -> Unit
  ) {
    if (productDetailsList.isNotEmpty()) {
      productDetailsList.forEach {
        // Both flags are set first because they decide whether the discounted-price and percent
        // steps below run.
        subscriptionPriceInfo.isAnnualDiscounted = it.isSubscriptionDiscounted(
          SubscriptionPlanTypes.ANNUAL.toType()
        )
        subscriptionPriceInfo.isMonthlyDiscounted = it.isSubscriptionDiscounted(
          SubscriptionPlanTypes.MONTHLY.toType()
        )

        // Stored as the library's formatted price string, not as micros.
        subscriptionPriceInfo.annualPrice = it.getSubscriptionPrice(
          SubscriptionPlanTypes.ANNUAL.toType(), OfferPlanTypes.FULL_PRICE.toType()
        )
        // When the plan is not discounted, the discounted price and percent from any earlier query
        // are left in place.
        if (subscriptionPriceInfo.isAnnualDiscounted == true) {
          subscriptionPriceInfo.annualDiscountedPrice = it.getSubscriptionPrice(
            SubscriptionPlanTypes.ANNUAL.toType(), OfferPlanTypes.DISCOUNTED.toType()
          )
          val first = it.getNormalPrice(
            SubscriptionPlanTypes.ANNUAL.toType()
          )
          val last = it.getDiscountedPrice(
            SubscriptionPlanTypes.ANNUAL.toType()
          )
          subscriptionPriceInfo.annualDiscountPercent = calculateDiscountPercent(
            first, last
          )
        }

        subscriptionPriceInfo.monthlyPrice = it.getSubscriptionPrice(
          SubscriptionPlanTypes.MONTHLY.toType(), OfferPlanTypes.FULL_PRICE.toType()
        )
        if (subscriptionPriceInfo.isMonthlyDiscounted == true) {
          subscriptionPriceInfo.monthlyDiscountedPrice = it.getSubscriptionPrice(
            SubscriptionPlanTypes.MONTHLY.toType(), OfferPlanTypes.DISCOUNTED.toType()
          )

          val first = it.getNormalPrice(
            SubscriptionPlanTypes.MONTHLY.toType()
          )
          val last = it.getDiscountedPrice(
            SubscriptionPlanTypes.MONTHLY.toType()
          )
          subscriptionPriceInfo.monthlyDiscountPercent = calculateDiscountPercent(
            first, last
          )
        }
      }
    }
    priceInfoCallback(subscriptionPriceInfo)
  }

  /**
   * Keeps this base plan's offers keyed by offerId, so a later duplicate id replaces an earlier
   * one. It then returns the first pricing phase of the DISCOUNTED offer in micros, or 1.0 when
   * any step is missing.
   */
  private fun ProductDetails.getDiscountedPrice(planType: String): Double {
    subscriptionOfferDetails
      ?.filter { item -> item.basePlanId == planType }
      ?.associateBy({ it.offerId }, { it })
      ?.get(OfferPlanTypes.DISCOUNTED.toType())
      ?.pricingPhases
      ?.pricingPhaseList
      ?.firstOrNull()
      ?.let {
        return it.priceAmountMicros.toDouble()
      }
    return 1.0
  }

  /**
   * Same lookup as getDiscountedPrice but for the FULL_PRICE offer; 1.0 also stands in when it is
   * absent.
   */
  private fun ProductDetails.getNormalPrice(planType: String): Double {
    subscriptionOfferDetails
      ?.filter { item -> item.basePlanId == planType }
      ?.associateBy({ it.offerId }, { it })
      ?.get(OfferPlanTypes.FULL_PRICE.toType())
      ?.pricingPhases
      ?.pricingPhaseList
      ?.firstOrNull()
      ?.let {
        return it.priceAmountMicros.toDouble()
      }
    return 1.0
  }

  /**
   * first throws NoSuchElementException when no offer matches both ids; null offer details turn
   * into the string "null" through toString.
   */
  private fun ProductDetails.getSubscriptionPrice(basePlanId: String, offerType: String?): String =
    subscriptionOfferDetails
      ?.first { it.basePlanId == basePlanId && it.offerId == offerType }?.pricingPhases?.pricingPhaseList?.first()?.formattedPrice.toString()

  /**
   * True only when at least one offer on this base plan carries the DISCOUNTED offer id.
   */
  private fun ProductDetails.isSubscriptionDiscounted(
    planType: String
  ) = this.subscriptionOfferDetails?.isNotEmpty() == true && this.subscriptionOfferDetails!!.any { it.basePlanId == planType && it.offerId == OfferPlanTypes.DISCOUNTED.toType() }

  /**
   * Pending or already acknowledged purchases are skipped, so repeated calls do not acknowledge
   * twice.
   */
  private fun handlePurchase(purchase: Purchase) {
    if (purchase.purchaseState == PurchaseState.PURCHASED && !purchase.isAcknowledged) {
      acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build())
    }
  }

  /**
   * Reflects the connection opened by startConnection; it is false until the state listener
   * reports setup finished.
   */
  fun isReady() = billingClient.isReady

  fun startConnection(listener: BillingClientStateListener) {
    billingClient.startConnection(listener)
  }

  /**
   * Asks only for the fixed product; if the response code is not OK, priceInfo is never called.
   */
  fun querySubscriptions(priceInfo: (SubscriptionPriceInfo) -> Unit) {
    val queryProductDetailsParams =
      QueryProductDetailsParams.newBuilder()
        .setProductList(
          listOf(
            QueryProductDetailsParams.Product.newBuilder().setProductId("dinolearning.ultimate").setProductType(ProductType.SUBS)
              .build()
          )
        )
        .build()

    billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
      if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
        displaySubscriptionDetails(productDetailsList) { priceInfo(it) }
      }
    }
  }

  /**
   * The response code is not checked, so the callback fires even on failure.
   */
  fun queryPurchases(result: (purchaseToken: String?) -> Unit) {
    val params = QueryPurchasesParams.newBuilder().setProductType(ProductType.SUBS).build()
    billingClient.queryPurchasesAsync(params) { billingResult, purchaseList ->
      // Reports the token of the most recent purchase, or null when there is none
      result(purchaseList.maxByOrNull { pur -> pur.purchaseTime }?.purchaseToken)
    }
  }

  /**
   * Acknowledges every subscription that handlePurchase accepts, but only when the query itself
   * succeeds.
   */
  fun queryAcknowledge() {
    billingClient.queryPurchasesAsync(
      QueryPurchasesParams.newBuilder()
        .setProductType(ProductType.SUBS).build()
    ) { billingResult: BillingResult, list: List<Purchase> ->
      if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
        for (purchase in list) {
          handlePurchase(purchase)
        }
      }
    }
  }

  /**
   * Requests the fixed product plus one whose id is the lowercased plan type; a null type gives
   * the id "null".
   */
  fun queryAvailable(activity: Activity, model: SubscriptionPlan) {
    val products = ArrayList<QueryProductDetailsParams.Product>()
    products.add(
      QueryProductDetailsParams.Product.newBuilder()
        .setProductId("dinolearning.ultimate")
        .setProductType(ProductType.SUBS)
        .build()
    )
    products.add(
      QueryProductDetailsParams.Product.newBuilder()
        .setProductId(model.type?.toType()?.lowercase().toString())
        .setProductType(ProductType.SUBS)
        .build()
    )
    val params = QueryProductDetailsParams.newBuilder()
      .setProductList(products)
      .build()
    // The response code is ignored; an empty list launches nothing. If only one product returns
    // and none matches, productDetailsList[1] throws IndexOutOfBoundsException.
    billingClient.queryProductDetailsAsync(params) { _, productDetailsList ->
      if (productDetailsList.isNotEmpty()) {
        // Prefer the product that has a base plan for the selected plan type
        val info = productDetailsList.firstOrNull { details ->
          details.subscriptionOfferDetails?.any { it.basePlanId == model.type?.toType()?.lowercase() } == true
        }
          ?: productDetailsList[1]
        startSubs(activity, info, model)
      }
    }
  }

  private fun startSubs(
    activity: Activity,
    product: ProductDetails,
    model: SubscriptionPlan
  ) {
    // ANNUAL plans use the DISCOUNTED_TRIAL offer and every other type uses FREE_TRIAL, within the
    // matching base plan. first throws when none matches, and missing offer details yield the
    // token "null".
    val tokenToUse = product.subscriptionOfferDetails?.first {
      it.offerId == (if (model.type == SubscriptionPlanTypes.ANNUAL) OfferPlanTypes.DISCOUNTED_TRIAL.toType() else OfferPlanTypes.FREE_TRIAL.toType()) && it.basePlanId == model.type?.toType()
    }?.offerToken.toString()
    val productDetailsParamsList = listOf(
      BillingFlowParams.ProductDetailsParams.newBuilder()
        .setProductDetails(product)
        .setOfferToken(tokenToUse)
        .build()
    )

    val billingFlowParams = BillingFlowParams.newBuilder()
      .setProductDetailsParamsList(productDetailsParamsList)
      .build()
    // The returned result is not used; the purchase outcome reaches the PurchasesUpdatedListener
    // given to initializeClient.
    billingClient.launchBillingFlow(activity, billingFlowParams)

  }

  /**
   * Success is only logged; a failed acknowledgement produces no log and no callback to the
   * caller.
   */
  fun acknowledgePurchase(acknowledgePurchaseParams: AcknowledgePurchaseParams) {
    billingClient.acknowledgePurchase(
      acknowledgePurchaseParams
    ) { billingResult: BillingResult ->
      if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
        Log.d(
          TAG_BILLING,
          "acknowledgePurchase():Purchase Acknowledged-${acknowledgePurchaseParams.purchaseToken}"
        )
      }
    }
  }


  companion object {
    private const val TAG_BILLING = "BillingRepository"
  }
}
