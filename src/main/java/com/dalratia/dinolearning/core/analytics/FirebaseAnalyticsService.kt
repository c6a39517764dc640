package com.dalratia.dinolearning.core.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends each event to Firebase Analytics; parameter values are passed as strings.
 */
class FirebaseAnalyticsService(context: Context) : AnalyticsService {
    private val analytics = FirebaseAnalytics.getInstance(context)

    override fun logEvent(event: String, params: Map<String, Any>?) {
        val bundle = Bundle()
        params?.forEach { (key, value) -> bundle.putString(key, value.toString()) }
        analytics.logEvent(event, bundle)
    }
}
