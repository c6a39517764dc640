/*
 * Registered by BillingManager as the client's purchase listener. When the response is OK and the
 * list is non-null, it passes each purchase to acknowledgePurchase; any other response code or a
 * null list is ignored, and nothing is emitted on the manager's flows.
 */
package app.billing;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class PurchaseUpdateListener implements PurchasesUpdatedListener {
    public final BillingManager manager;

    public PurchaseUpdateListener(BillingManager billingManager) {
        this.manager = billingManager;
    }

    @Override
    public final void onPurchasesUpdated(com.android.billingclient.api.BillingResult billingResult, List list) {
        if (billingResult.getResponseCode() != 0 || list == null) {
            return;
        }
        for (Purchase purchase : (List<Purchase>) list) {
            this.manager.acknowledgePurchase(purchase);
        }
    }
}
