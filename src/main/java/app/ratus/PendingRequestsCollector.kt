package app.ratus

import app.billing.ClearFlagSuspend
import app.store.editStore
import com.dalratia.dinolearning.domain.usecases.rateus.PendingRateUsRequestsParam
import com.dalratia.dinolearning.test.compose.utils.getDataStore
import com.dalratia.dinolearning.test.fragments.RateUsRequestsInvoker
import kotlinx.coroutines.flow.FlowCollector

class PendingRequestsCollector(
    pendingParam: RateUsRequestsInvoker,
    val rateUsHolder: RateUsHolder
) : FlowCollector<Boolean> {
    val pendingParam: PendingRateUsRequestsParam = pendingParam

    /**
     * The pending value is read and passed on before the store is edited, so the edit cannot
     * affect it.
     */
    override suspend fun emit(value: Boolean) {
        pendingParam.invoke(value, rateUsHolder.settings.readPending())
        editStore(getDataStore(rateUsHolder.settings.context), ClearFlagSuspend(2, null))
    }
}
