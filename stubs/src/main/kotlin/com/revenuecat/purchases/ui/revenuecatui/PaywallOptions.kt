// Stand-in for RevenueCat's PaywallOptions (com.revenuecat.purchases.ui.revenuecatui), not the real
// library: holds the dismiss request and the listener the app passes to Paywall.
package com.revenuecat.purchases.ui.revenuecatui

class PaywallOptions private constructor(val dismissRequest: () -> Unit, val listener: PaywallListener?) {
    class Builder(private val dismissRequest: () -> Unit) {
        private var listener: PaywallListener? = null
        fun setListener(listener: PaywallListener?) = apply { this.listener = listener }
        fun build() = PaywallOptions(dismissRequest, listener)
    }
}
