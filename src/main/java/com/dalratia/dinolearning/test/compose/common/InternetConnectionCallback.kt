/*
 * Two methods with no arguments and no result, both of which every implementer must provide.
 */
package com.dalratia.dinolearning.test.compose.common

interface InternetConnectionCallback {
    fun onConnected()
    fun onDisconnected()
}
