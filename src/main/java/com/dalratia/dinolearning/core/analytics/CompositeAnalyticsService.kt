package com.dalratia.dinolearning.core.analytics

/**
 * Hands each event to every service it holds, in order.
 */
class CompositeAnalyticsService(private vararg val services: AnalyticsService) : AnalyticsService {
    override fun logEvent(event: String, params: Map<String, Any>?) {
        services.forEach { it.logEvent(event, params) }
    }
}
