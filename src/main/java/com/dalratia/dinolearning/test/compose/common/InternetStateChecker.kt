/*
 * Reports to a callback, on the main thread, whether the active network can really reach the
 * internet.
 */
package com.dalratia.dinolearning.test.compose.common

import android.net.NetworkCapabilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun InternetStateChecker(onStateChange: (Boolean) -> Unit) {
    // A missing manager, no active network or no internet capability all give false, and the
    // socket-factory check runs only after the capability check passes.
    val hasInternet = InternetConnectionObserver.cm?.activeNetwork?.let { network ->
        InternetConnectionObserver.cm?.getNetworkCapabilities(network)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true &&
                DoesNetworkHaveInternet.execute(network.socketFactory)
    } == true
    withContext(Dispatchers.Main){onStateChange(hasInternet)}
}
