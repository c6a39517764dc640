/*
 * Checks connectivity in two ways. One is a synchronous query of the active network through
 * ConnectivityManager. The other is a suspend check that runs InternetReachabilityCheck on the IO
 * dispatcher.
 */
package com.dalratia.dinolearning.test.helpers

import android.content.Context
import android.net.ConnectivityManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InternetHelper {
    companion object{
        /**
         * Returns false for a null context, a missing service or no active network. Otherwise it
         * returns that network's isConnected.
         */
        fun isConnectedToNetwork(context: Context?): Boolean {
            var result = false
            val connectivityManager =
                context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            connectivityManager?.let {
                connectivityManager.activeNetworkInfo?.let {
                    result = it.isConnected
                }

            }
            return result
        }

        /**
         * Builds InternetReachabilityCheck with the timeout, 500 ms by default, and invokes it off
         * the main thread, returning its Boolean.
         */
        suspend fun isSocketChecked(timeOutMS: Int = 500): Boolean {
            return withContext(Dispatchers.IO) {
                InternetReachabilityCheck(timeOutMS = timeOutMS)()
            }
        }
    }
}
