/*
 * Keeps the app's Play Billing connection and publishes two replayed streams: whether a
 * subscription is active, and that subscription's purchase token. connect starts the connection,
 * and BillingStateListener either queries "subs" purchases, whose answer comes back to
 * onSubscriptionsQueried, or posts connect again on the main-thread handler. retryScheduled and
 * retryDelayMs are shared with that listener: connect clears the flag, and the listener sets it
 * and grows the delay. Purchases from the query and from PurchaseUpdateListener all pass through
 * acknowledgePurchase.
 */
package app.billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.dalratia.dinolearning.core.di.IoDispatcher;

import dagger.hilt.android.qualifiers.ApplicationContext;
import javax.inject.Inject;
import javax.inject.Singleton;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

@Singleton
public final class BillingManager {
    public final SharedFlow<Boolean> purchaseUpdates;
    public final Handler handler;
    public final BillingClient billingClient;
    public final BillingStateListener stateListener;
    public final CoroutineScope scope;
    public boolean retryScheduled;
    /**
     * Wait before the next reconnect, starting at 1000 ms; the listener resets it on a successful
     * setup and doubles it after each failed one.
     */
    public long retryDelayMs;
    public final MutableSharedFlow<Boolean> purchaseUpdatesFlow;
    public final MutableSharedFlow<String> acknowledgements;
    public final SharedFlow<String> acknowledgementsFlow;

    @Inject
    public BillingManager(@ApplicationContext Context context, @IoDispatcher CoroutineDispatcher realmConfiguration) {
        handler = new Handler(Looper.getMainLooper());
        retryDelayMs = 1000L;
        scope = CoroutineScopeKt.CoroutineScope(realmConfiguration);
        // A replay of one lets a collector that subscribes late still receive the last status; the
        // mutable flow is written only here and exposed read-only as purchaseUpdates.
        purchaseUpdatesFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        purchaseUpdates = FlowKt.asSharedFlow(purchaseUpdatesFlow);
        acknowledgements = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        acknowledgementsFlow = FlowKt.asSharedFlow(acknowledgements);

        BillingClient.Builder builder = BillingClient.newBuilder(context);
        builder.setListener(new PurchaseUpdateListener(this));
        // The library requires pending purchases to be enabled before build; a pending purchase is
        // then skipped by acknowledgePurchase until it reaches PURCHASED.
        builder.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build());
        billingClient = builder.build();
        stateListener = new BillingStateListener(this);
    }

    public final void acknowledgePurchase(Purchase purchase) {
        Log.i("BillingClient", "acknowledgePurchase: " + purchase);
        // Only completed purchases that are not yet acknowledged are sent; PENDING or already
        // acknowledged ones are logged and skipped. The callback only logs the response code, so a
        // failed acknowledgement is tried again only when the purchase passes through here again.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
            String token = purchase.getPurchaseToken();
            if (token == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
            billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                    result -> Log.i("BillingClient", "onAcknowledgePurchaseResponse: " + result.getResponseCode()));
        }
    }

    public final void connect() {
        try {
            synchronized (this) {
                Log.i("BillingClient", "connect: " + this);
                // The flag is cleared first so that a failed setup from this attempt can schedule
                // the next retry; if the client is already ready, no new connection is started.
                retryScheduled = false;
                if (!billingClient.isReady()) {
                    billingClient.startConnection(stateListener);
                }
            }
        } catch (Exception exception) {
            Log.e("BillingClient", "connect: ", exception);
        }
    }

    /** The answer to the "subs" query: whether a subscription is active and its token, then acknowledgement of each purchase. */
    final void onSubscriptionsQueried(BillingResult billingResult, java.util.List<Purchase> purchases) {
        // On a failed query nothing is emitted, so collectors keep the last replayed value.
        if (billingResult.getResponseCode() != 0) {
            return;
        }
        Purchase active = null;
        for (Purchase purchase : purchases) {
            if (active == null && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                active = purchase;
            }
            acknowledgePurchase(purchase);
        }
        // For example, [PENDING, PURCHASED a, PURCHASED b] emits true and a's token, but all three
        // go to acknowledgePurchase; an empty list emits false and an empty string.
        purchaseUpdatesFlow.tryEmit(active != null);
        acknowledgements.tryEmit(active != null ? active.getPurchaseToken() : "");
    }
}
