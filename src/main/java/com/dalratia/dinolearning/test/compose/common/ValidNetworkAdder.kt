/*
 * Adds a network to the observer's validNetworks, then asks the observer to check them again.
 */
package com.dalratia.dinolearning.test.compose.common

import android.net.Network

fun ValidNetworkAdder(network: Network) {
    InternetConnectionObserver.validNetworks.add(network)
    InternetConnectionObserver.checkValidNetworks()
}
