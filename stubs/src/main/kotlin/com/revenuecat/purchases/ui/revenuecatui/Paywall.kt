// Stand-in for RevenueCat's Paywall composable (com.revenuecat.purchases.ui.revenuecatui), not the
// real library, which is not served: there is no store here, so it shows that no plan can be had
// and a button that sends the dismiss request.
package com.revenuecat.purchases.ui.revenuecatui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun Paywall(options: PaywallOptions) {
    Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
        Text("No subscription plans available")
        Button(onClick = options.dismissRequest) { Text("Close") }
    }
}
