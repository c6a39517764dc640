package app.ratus

import androidx.datastore.preferences.core.edit
import app.billing.RateUsSettings
import com.dalratia.dinolearning.test.compose.utils.dataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** The pending rate-us request kept in RateUsSettings. */
class RateUsHolder @Inject constructor(val settings: RateUsSettings) {
    val owner: RateUsSettings get() = settings

    /** The pending request's bypass flag, or null when none is pending; the request is cleared. */
    fun getAndClear(): Boolean? = runBlocking {
        val store = settings.context.dataStore
        if (store.data.first()[RateUsSettings.KEY_PENDING] != true) return@runBlocking null
        val bypass = settings.readPending()
        store.edit { it[RateUsSettings.KEY_PENDING] = false }
        bypass
    }
}
