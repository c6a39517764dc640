package app.appopen

import app.billing.RateUsSettings
import javax.inject.Inject

/** Counts app opens in RateUsSettings; the decider reads the count through settings. */
class AppOpenCounter @Inject constructor(val settings: RateUsSettings)
