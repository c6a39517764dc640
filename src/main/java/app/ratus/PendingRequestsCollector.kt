/*
 * Collects Boolean flow values, passes each one to pendingParam along with the stored pending
 * flag, and then resets that flag to false.
 */
package app.ratus

import androidx.datastore.preferences.core.edit
import app.billing.RateUsSettings
import com.dalratia.dinolearning.domain.usecases.rateus.PendingRateUsRequestsParam
import com.dalratia.dinolearning.test.compose.utils.dataStore
import kotlinx.coroutines.flow.FlowCollector

class PendingRequestsCollector(
    pendingParam: PendingRateUsRequestsParam,
    val rateUsHolder: RateUsHolder
) : FlowCollector<Boolean> {
    val pendingParam: PendingRateUsRequestsParam = pendingParam

    override suspend fun emit(value: Boolean) {
        pendingParam.invoke(value, rateUsHolder.settings.readPending())
        // The reset follows the read, so pendingParam gets the flag value from before this
        // emission.
        rateUsHolder.settings.context.dataStore.edit { it[RateUsSettings.KEY_PENDING] = false }
    }
}
