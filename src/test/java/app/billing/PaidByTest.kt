package app.billing

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/** Tests only: the store's answer to the "subs" query for one paid, unacknowledged subscription (no store answers here). */
fun BillingManager.setPaidByTest(token: String) = onSubscriptionsQueried(
    BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build(),
    listOf(Purchase("""{"purchaseToken":"$token","purchaseState":1,"acknowledged":false}""", "signature")))
