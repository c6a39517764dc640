package app.ratus

import androidx.datastore.preferences.core.edit
import app.billing.RateUsSettings
import com.dalratia.dinolearning.test.compose.utils.dataStore
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/** The pending rate-us request kept in RateUsSettings. */
class RateUsHolder @Inject constructor(val settings: RateUsSettings) {
    val owner: RateUsSettings get() = settings

    /**
     * The pending request's bypass flag, or null when none is pending; the request is cleared. The
     * caller is the main thread, where an edit begun there (MainActivity's app-open count) may wait
     * to run its transform while holding DataStore's write lock: only the read waits here, and the
     * clearing edit runs in the background.
     */
    fun getAndClear(): Boolean? {
        val store = settings.context.dataStore
        val preferences = runBlocking { store.data.first() }
        if (preferences[RateUsSettings.KEY_PENDING] != true) return null
        CoroutineScope(Dispatchers.IO).launch { store.edit { it[RateUsSettings.KEY_PENDING] = false } }
        return preferences[RateUsSettings.KEY_PENDING_BYPASS] ?: false
    }
}
