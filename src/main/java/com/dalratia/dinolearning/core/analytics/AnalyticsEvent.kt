package com.dalratia.dinolearning.core.analytics

/** A named analytics event, sent as it is. */
data class AnalyticsEvent(val name: String)

fun AnalyticsService.logEvent(event: AnalyticsEvent) = logEvent(event.name, null)
