/*
 * Turns the system's default-network callbacks into a cold Flow of booleans: true while the
 * default network reports internet capability, false once it is lost or none is available. Each
 * collector registers its own callback and unregisters it when collection ends. Repeated equal
 * values are dropped before they reach the collector.
 */
package app.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Whether the device has a network with internet access, as the system's default-network
 * callback reports it: the current state first, then each change.
 */
class AndroidConnectivityObserver @Inject constructor(@ApplicationContext context: Context) {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun observe(): Flow<Boolean> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                // Only the internet capability counts, so a network that is up but lacks it sends
                // false.
                trySend(capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
            }

            override fun onLost(network: Network) {
                trySend(false)
            }

            override fun onUnavailable() {
                trySend(false)
            }
        }
        @Suppress("DEPRECATION")
        trySend(connectivityManager.activeNetworkInfo?.isConnected == true)
        connectivityManager.registerDefaultNetworkCallback(callback)
        // Suspends until the collector cancels; unregistering here is what stops callbacks from
        // arriving after the flow has ended.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
}
