package com.dalratia.dinolearning.test

import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.dalratia.dinolearning.test.helpers.hideSystemBars
import com.dalratia.dinolearning.test.helpers.web.ConnectionStateMonitor

/**
 * Base activity for connectivity-aware screens. Subclasses override onConnected and may set
 * offlineBadgeView, which shows only while offline.
 */
open class ConnFragmentActivity : FragmentActivity(), View.OnClickListener {

    //connection state monitor
    private var connectionStateMonitor: ConnectionStateMonitor? = null

    //connected state
    var isConnected = false

    //activity has resumed lifecycle callback
    var resumed = false

    //Offline Badge view
    var offlineBadgeView: View? = null

    //overridable method for callback on Connected and on Disconnected connection
    open fun onConnected(connected: Boolean) {
    }

    //lifecycle on Create
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Full screen
        hideSystemBars();
        connectionStateMonitor = ConnectionStateMonitor(this)
        // The observer is tied to this activity's lifecycle. isConnected is updated before
        // onConnected runs, so overrides can read the new value.
        connectionStateMonitor?.observe(this) { isConnected ->
            this.isConnected = isConnected
            onConnected(isConnected)
            offlineBadgeView?.visibility = if (isConnected) View.GONE else View.VISIBLE
        }
    }

    //lifecycle onResume
    override fun onResume() {
        super.onResume()

        // True only between onResume and onPause.
        resumed = true
        //Full screen
        hideSystemBars();

    }

    //lifecycle onPause
    override fun onPause() {
        super.onPause()
        resumed = false

    }

    //lifecycle onDestroy
    override fun onDestroy() {
        super.onDestroy()
        connectionStateMonitor?.recycle();
    }

    //lifecycle onStop
    override fun onStop() {
        super.onStop()
        connectionStateMonitor?.recycle();
    }

    //lifecycle onWindowFocusChanged
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        //Full screen
        hideSystemBars();
    }

    //override onClick method
    override fun onClick(v: View) {

    }
}
