package com.dalratia.dinolearning.test.compose.common

import android.net.Network
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Registers a network as valid, on the main thread, only when its socket-factory check passes;
 * otherwise nothing happens.
 */
suspend fun NetworkInternetValidator(network: Network) {
    if (DoesNetworkHaveInternet.execute(network.socketFactory))
        withContext(Dispatchers.Main){ValidNetworkAdder(network)}
}
