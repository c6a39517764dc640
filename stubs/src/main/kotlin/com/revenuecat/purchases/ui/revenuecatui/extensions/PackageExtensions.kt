// Stand-in for RevenueCat paywall UI's package extensions (not the real library): whether a package
// is the monthly one, from its package type.
package com.revenuecat.purchases.ui.revenuecatui.extensions

import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType

fun Package.isMonthly(): Boolean = packageType == PackageType.MONTHLY
