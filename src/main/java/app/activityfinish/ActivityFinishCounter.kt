package app.activityfinish

import androidx.datastore.preferences.core.intPreferencesKey
import app.billing.RateUsSettings
import javax.inject.Inject

/** Counts finished lessons in the rate-us DataStore under COUNT_KEY. */
class ActivityFinishCounter @Inject constructor(val settings: RateUsSettings) {
    companion object {
        val COUNT_KEY = intPreferencesKey("activity_finish_count")
    }
}
