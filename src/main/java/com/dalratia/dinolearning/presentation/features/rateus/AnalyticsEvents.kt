package com.dalratia.dinolearning.presentation.features.rateus

import com.dalratia.dinolearning.core.analytics.AnalyticsEvent

/**
 * Event names logged by the rate-us dialog, sent as-is.
 */
object AnalyticsEvents {
  val RATE_US_RATE_START = AnalyticsEvent("rate_us_rate_start")
  val RATE_US_SKIP = AnalyticsEvent("rate_us_skip")
  val RATE_US_CLOSED = AnalyticsEvent("rate_us_closed")
}
