package app.ratus

import androidx.datastore.preferences.core.edit
import app.billing.RateUsSettings
import com.dalratia.dinolearning.test.compose.utils.dataStore
import javax.inject.Inject

/** Stores a rate-us request for the next screen that can show it. */
class AddPendingRateUsRequest @Inject constructor(val settings: RateUsSettings) {
    suspend operator fun invoke(bypassConditions: Boolean) {
        settings.context.dataStore.edit {
            it[RateUsSettings.KEY_PENDING_BYPASS] = bypassConditions
            it[RateUsSettings.KEY_PENDING] = true
        }
    }
}
