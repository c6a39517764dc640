package app.ratus

import app.activityfinish.ActivityFinishCounter
import app.appopen.AppOpenCounter
import app.billing.RateUsSettings
import app.flows.firstValue
import com.dalratia.dinolearning.test.compose.utils.getDataStore
import kotlinx.coroutines.flow.map

class RateUsDecider(
    val appOpenCounter: AppOpenCounter,
    val activityFinishCounter: ActivityFinishCounter,
    val rateUsSettings: RateUsSettings

) {
    /**
     * The waiting period and usage checks run before the rated flag, so a rated user inside the
     * window gets CONDITIONS_FAILED.
     */
    suspend fun evaluate(isAppOpen: Boolean): RateUsDecision {
        // Two weeks, in seconds
        if (System.currentTimeMillis() / 1000 - rateUsSettings.readTimestamp() < 14 * 24 * 3600) {
            return RateUsDecision.CONDITIONS_FAILED
        } else if (!isAppOpen && appOpenCounter.settings.count() < 3 && getDataStore(activityFinishCounter.settings.context).data.map { it[ActivityFinishCounter.COUNT_KEY] ?: 0 }.firstValue() < 2) {
            // Reached when not on app open with fewer than three opens and fewer than two
            // finishes; an unset finish count reads as 0.
            return RateUsDecision.CONDITIONS_FAILED
        }

        return if (rateUsSettings.isRated()) {
            RateUsDecision.ALREADY_RATED
        } else {
            RateUsDecision.SHOW
        }
    }
}
