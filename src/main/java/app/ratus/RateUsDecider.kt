/*
 * Decides whether to ask for a rating. A timestamp under two weeks old fails the conditions, and
 * so do too few app opens and activity finishes on calls that are not app opens. When the
 * conditions pass, the stored rated flag decides the result.
 */
package app.ratus

import app.activityfinish.ActivityFinishCounter
import app.appopen.AppOpenCounter
import app.billing.RateUsSettings
import com.dalratia.dinolearning.presentation.features.rateus.ShowRateUs
import com.dalratia.dinolearning.test.compose.utils.dataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class RateUsDecider @Inject constructor(
    val appOpenCounter: AppOpenCounter,
    val activityFinishCounter: ActivityFinishCounter,
    val rateUsSettings: RateUsSettings

) {
    suspend fun evaluate(isAppOpen: Boolean): RateUsDecision {
        // Two weeks, in seconds
        if (System.currentTimeMillis() / 1000 - rateUsSettings.readTimestamp() < 14 * 24 * 3600) {
            return RateUsDecision.CONDITIONS_FAILED
        } else if (!isAppOpen && appOpenCounter.settings.count() < 3 && activityFinishCounter.settings.context.dataStore.data.map { it[ActivityFinishCounter.COUNT_KEY] ?: 0 }.first() < 2) {
            return RateUsDecision.CONDITIONS_FAILED
        }

        // Checked only after the conditions pass.
        return if (rateUsSettings.isRated()) {
            RateUsDecision.ALREADY_RATED
        } else {
            RateUsDecision.SHOW
        }
    }

    /** RateUsHostDelegate's question: the dialog when it should show, the store's review flow once rated, else nothing. */
    suspend operator fun invoke(bypassConditions: Boolean): ShowRateUs = when (evaluate(bypassConditions)) {
        RateUsDecision.SHOW -> ShowRateUs.Dialog
        RateUsDecision.ALREADY_RATED -> ShowRateUs.Store
        // Includes calls with bypassConditions true whose timestamp is under two weeks old.
        RateUsDecision.CONDITIONS_FAILED -> ShowRateUs.Popup
    }
}
