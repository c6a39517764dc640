package app.billing

import android.app.Application
import android.os.Looper
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** BillingManager with no store: setup failures back off and reconnect; a queried paid purchase is reported and acknowledged. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingManagerTest {
    private val manager = BillingManager(RuntimeEnvironment.getApplication(), Dispatchers.IO)
    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()

    @Test
    fun setupFailuresRetryWithDoublingDelay() {
        manager.stateListener.onBillingSetupFinished(result(BillingResponseCode.SERVICE_UNAVAILABLE))
        assertTrue(manager.retryScheduled)
        assertEquals(2000L, manager.retryDelayMs)
        // A second failure before the retry runs posts nothing more.
        manager.stateListener.onBillingSetupFinished(result(BillingResponseCode.SERVICE_UNAVAILABLE))
        assertEquals(2000L, manager.retryDelayMs)
        // The posted retry calls connect(), which clears the flag for the next failure.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(manager.retryScheduled)
        manager.stateListener.onBillingSetupFinished(result(BillingResponseCode.SERVICE_UNAVAILABLE))
        assertEquals(4000L, manager.retryDelayMs)
        // Success resets the backoff.
        manager.stateListener.onBillingSetupFinished(result(BillingResponseCode.OK))
        assertEquals(1000L, manager.retryDelayMs)
    }

    @Test
    fun queriedSubscriptionReportsPremiumItsTokenAndIsAcknowledged() {
        manager.setPaidByTest("token-1")
        assertEquals(true, manager.purchaseUpdates.replayCache.single())
        assertEquals("token-1", manager.acknowledgementsFlow.replayCache.single())
        // Only a pending purchase: not premium, a blank token.
        val unpaid = BillingManager(RuntimeEnvironment.getApplication(), Dispatchers.IO)
        unpaid.onSubscriptionsQueried(result(BillingResponseCode.OK),
            listOf(Purchase("""{"purchaseToken":"t2","purchaseState":4,"acknowledged":false}""", "signature")))
        assertEquals(false, unpaid.purchaseUpdates.replayCache.single())
        assertEquals("", unpaid.acknowledgementsFlow.replayCache.single())
        // Only the paid, unacknowledged purchase went to the store for acknowledgement (its answer is logged).
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ShadowLog.getLogsForTag("BillingClient").count { it.msg.startsWith("onAcknowledgePurchaseResponse") })
    }
}
