/*
 * Event name strings the rate-us view model passes to the analytics service.
 */
package com.dalratia.dinolearning.presentation.features.rateus


object AnalyticsEvents {
  val RATE_US_RATE_START = "rate_us_rate_start"
  val RATE_US_SKIP = "rate_us_skip"
  val RATE_US_CLOSED = "rate_us_closed"
}
