/*
 * Exposes whether the device has a usable network as a LiveData<Boolean>. When the first observer
 * becomes active, it posts a snapshot built from the active network's transports and registers the
 * nested NetworkCallback as the default-network callback, whose onAvailable and onLost post true
 * or false. When the last observer goes away, the callback is unregistered and detached from the
 * monitor, so onActive must reattach it before registering again. Every update goes through
 * postValue, so the callbacks may run on any thread.
 */
package com.dalratia.dinolearning.test.helpers.web

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.lifecycle.LiveData

class ConnectionStateMonitor(
    private var mContext: Context?
) : LiveData<Boolean>() {

    /**
     * The context must be non-null at construction, because a null context makes the non-null cast
     * throw; the manager is fetched once and kept.
     */
    private val connectivityManager: ConnectivityManager =
        mContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private lateinit var networkReceiver: NetworkReceiver

    /**
     * One callback instance is reused for every active and inactive cycle, so registration and
     * unregistration always refer to the same object.
     */
    private var networkCallback: NetworkCallback? = NetworkCallback(this)

    /**
     * Posts false when there is no active network or no capabilities for it; otherwise posts true
     * if any of the four listed transports is present, so a network with only, say, a VPN
     * transport yields false.
     */
    private fun updateConnection() {
        val activeNetwork: Network? = connectivityManager?.activeNetwork
        if (activeNetwork == null) {
            postValue(false)
            return
        }

        val networkCapabilities: NetworkCapabilities =
            connectivityManager.getNetworkCapabilities(activeNetwork) ?: kotlin.run {
                postValue(false)
                return
            }

        val isConnected =
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)

        postValue(isConnected)
    }

    /**
     * The snapshot lets observers get a value at once, before the system delivers any callback.
     */
    override fun onActive() {
        println("ConnectionStateMonitor -> onActive()")
        updateConnection()

        networkCallback?.setConnectionStateMonitor(this)
        connectivityManager.registerDefaultNetworkCallback(networkCallback!!)
    }

    /**
     * Unregistering comes before detaching the monitor, so no event posts to a monitor that is no
     * longer observed.
     */
    override fun onInactive() {
        println("ConnectionStateMonitor -> onInactive()")
        connectivityManager.unregisterNetworkCallback(networkCallback!!)

        networkCallback?.recycle()
    }

    /**
     * Only the context reference is dropped; connectivityManager was resolved at construction and
     * keeps working.
     */
    fun recycle() {
        println("ConnectionStateMonitor -> recycle")
        mContext = null
    }

    /**
     * The monitor reference is nullable, so events that arrive after recycle() are ignored instead
     * of posting.
     */
    class NetworkCallback(
        private var mConnectionStateMonitor: ConnectionStateMonitor?
    ) : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            mConnectionStateMonitor?.postValue(true)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            mConnectionStateMonitor?.postValue(false)
        }

        fun recycle() {
            println("NetworkCallback -> recycle")
            mConnectionStateMonitor = null
        }

        fun setConnectionStateMonitor(mConnectionStateMonitor: ConnectionStateMonitor?) {
            this.mConnectionStateMonitor = mConnectionStateMonitor
        }
    }

    /**
     * Recomputes the state from scratch when a broadcast's action equals CONNECTIVITY_ACTION; a
     * null intent or action compares as not equal and does nothing.
     */
    class NetworkReceiver(
        private var mConnectionStateMonitor: ConnectionStateMonitor?
    ) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action.equals(CONNECTIVITY_ACTION)) {
                mConnectionStateMonitor?.updateConnection()
            }
        }

        fun recycle() {
            println("NetworkReceiver -> recycle")
            mConnectionStateMonitor = null
        }

        fun setConnectionStateMonitor(mConnectionStateMonitor: ConnectionStateMonitor?) {
            this.mConnectionStateMonitor = mConnectionStateMonitor
        }
    }

    companion object {
        val CONNECTIVITY_ACTION = "CONNECTIVITY_ACTION"
    }

}
