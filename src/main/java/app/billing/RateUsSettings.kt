package app.billing

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import app.activityfinish.ActivityFinishCounter
import com.dalratia.dinolearning.test.compose.utils.dataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/** The rate-us values kept in the app's DataStore: when the prompt was shown, the choice made, app opens and a pending request. */
class RateUsSettings @Inject constructor(@ApplicationContext val context: Context) {

    private suspend fun <T> read(key: androidx.datastore.preferences.core.Preferences.Key<T>): T? = context.dataStore.data.first()[key]

    /** Seconds since the epoch when the prompt was last shown, 0 when never. */
    suspend fun readTimestamp(): Int = read(KEY_RATE_US_SHOWN_AT) ?: 0

    suspend fun isRated(): Boolean = read(KEY_RATED_CHOICE) == CHOICE_RATED

    /** How often the app was opened. */
    suspend fun count(): Int = read(KEY_APP_OPEN_COUNT) ?: 0

    /** Whether the pending request asks to bypass the conditions. */
    suspend fun readPending(): Boolean = read(KEY_PENDING_BYPASS) ?: false

    fun MutablePreferences.increaseAppOpenCount() {
        this[KEY_APP_OPEN_COUNT] = (this[KEY_APP_OPEN_COUNT] ?: 0) + 1
    }

    fun MutablePreferences.increaseOnAppFinishCount() {
        this[ActivityFinishCounter.COUNT_KEY] = (this[ActivityFinishCounter.COUNT_KEY] ?: 0) + 1
    }

    companion object {
        const val CHOICE_RATED = 2
        val KEY_RATE_US_SHOWN_AT = intPreferencesKey("rate_us_shown_at")
        val KEY_RATED_CHOICE = intPreferencesKey("rate_us_rated_choice")
        val KEY_APP_OPEN_COUNT = intPreferencesKey("app_open_count")
        val KEY_PENDING = booleanPreferencesKey("rate_us_pending")
        val KEY_PENDING_BYPASS = booleanPreferencesKey("rate_us_pending_bypass")
    }
}
