package app.billing;

import X6.D_2;

import a7.P_2;
import a7.V_2;
import a7.W_2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import app.animation.w0_2;

/**
 * Owns the billing client and the reconnect backoff state that BillingStateListener reads and
 * updates.
 */
public final class BillingManager {
    public final P_2 purchaseUpdates;
    public final Handler handler;
    public final com.android.billingclient.api.e_2 billingClient;
    public final BillingStateListener stateListener;
    public final c7.f_2 scope;
    public boolean retryScheduled;
    public long retryDelayMs;
    public final V_2 purchaseUpdatesFlow;
    public final V_2 acknowledgements;
    public final P_2 acknowledgementsFlow;

    public BillingManager(Context context, d7.d_2 realmConfiguration) {
        // Retries posted by BillingStateListener run on the main looper through this handler.
        handler = new Handler(Looper.getMainLooper());
        // Starting reconnect delay. Each failed setup doubles it and each successful setup resets
        // it.
        retryDelayMs = 1000L;
        scope = D_2.a(realmConfiguration);
        purchaseUpdatesFlow = W_2.a(1, 0, null, 6);
        purchaseUpdates = new P_2(purchaseUpdatesFlow);
        acknowledgements = W_2.a(1, 0, null, 6);
        acknowledgementsFlow = new P_2(acknowledgements);

        com.android.billingclient.api.c_2 builder = new com.android.billingclient.api.c_2(context);
        // Purchase updates are routed back to acknowledgePurchase through PurchaseUpdateListener.
        builder.c = new PurchaseUpdateListener(this);
        com.android.billingclient.api.q_2 pendingPurchasesParams = new com.android.billingclient.api.q_2();
        pendingPurchasesParams.a = true;
        pendingPurchasesParams.b = false;
        builder.a = pendingPurchasesParams;
        billingClient = builder.a();
        stateListener = new BillingStateListener(this);
    }

    public final void acknowledgePurchase(Purchase purchase) {
        Log.i("BillingClient", "acknowledgePurchase: " + purchase);
        if (purchase.b() == 1 && !purchase.e()) {
            String token = purchase.d();
            // A null token throws at once instead of building acknowledgement params without one.
            if (token == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            com.android.billingclient.api.a_2 acknowledgePurchaseParams = new com.android.billingclient.api.a_2();
            acknowledgePurchaseParams.a = token;
            w0_2 listener = new w0_2(16);
            billingClient.a(acknowledgePurchaseParams, listener);
        }
    }

    public final void connect() {
        try {
            synchronized (this) {
                Log.i("BillingClient", "connect: " + this);
                // Clearing the flag lets the next setup failure schedule a new retry.
                retryScheduled = false;
                if (!billingClient.e()) {
                    billingClient.h(stateListener);
                }
            }
        } catch (Exception exception) {
            // A failure to start the connection is only logged. No retry is scheduled from here.
            Log.e("BillingClient", "connect: ", exception);
        }
    }
}
