/*
 * Receives Play Billing setup results for BillingManager and works directly on its retry fields
 * and client. On success it queries subscription purchases. On a retryable failure it posts
 * connect on the manager's main-thread handler, and onBillingServiceDisconnected only logs.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.BillingClientStateListener;

import java.util.concurrent.TimeUnit;

public final class BillingStateListener implements BillingClientStateListener {
    public final BillingManager manager;

    public BillingStateListener(BillingManager billingManager) {
        this.manager = billingManager;
    }

    @Override
    public final void onBillingServiceDisconnected() {
        Log.i("BillingClient", "onBillingServiceDisconnected: ");
    }

    @Override
    public final void onBillingSetupFinished(com.android.billingclient.api.BillingResult billingResult) {
        Log.i("BillingClient", "onBillingSetupFinished: " + billingResult.getResponseCode());
        int responseCode = billingResult.getResponseCode();
        BillingManager billingManager = this.manager;
        // SERVICE_DISCONNECTED, SERVICE_UNAVAILABLE, ERROR and NETWORK_ERROR lead to a retry, and
        // OK leads to the query; any other code, such as BILLING_UNAVAILABLE, returns with no
        // retry.
        if (!((responseCode == -1) || (responseCode == 2) || (responseCode == 6) || (responseCode == 12))) {
            if (responseCode != 0) {
                return;
            }
            Log.d("BillingClient", "onBillingSetupFinished");
            billingManager.retryDelayMs = 1000L;
            billingManager.billingClient.queryPurchasesAsync("subs", billingManager::onSubscriptionsQueried);
            return;
        }

        Log.i("BillingClient", "onBillingSetupFinished with error");
        Log.i("BillingClient", "retryBillingService: " + billingManager.retryDelayMs);
        // Schedule a single reconnect, doubling the delay each time up to 15 minutes
        if (!billingManager.retryScheduled) {
            billingManager.retryScheduled = true;
            billingManager.handler.postDelayed(billingManager::connect, billingManager.retryDelayMs);
            // Successive delays run 1 s, 2 s, 4 s up to 512 s for the tenth retry; from the
            // eleventh on, each waits 900 s.
            billingManager.retryDelayMs = Math.min(billingManager.retryDelayMs * 2, TimeUnit.MINUTES.toMillis(15));
        }
    }
}
