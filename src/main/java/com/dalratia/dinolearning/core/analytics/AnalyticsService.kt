/*
 * Abstracts event logging: takes an event name and an optional map of parameters.
 */
package com.dalratia.dinolearning.core.analytics

interface AnalyticsService {
    fun logEvent(event: String, params: Map<String, Any>?)
}
