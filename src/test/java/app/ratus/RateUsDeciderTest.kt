package app.ratus

import android.app.Application
import androidx.datastore.preferences.core.edit
import app.activityfinish.ActivityFinishCounter
import app.appopen.AppOpenCounter
import app.billing.RateUsSettings
import com.dalratia.dinolearning.presentation.features.rateus.ShowRateUs
import com.dalratia.dinolearning.test.compose.utils.dataStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The decider's branches over the rate-us values kept in DataStore. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RateUsDeciderTest {
    @Test
    fun decidesFromWaitingPeriodUsageAndRating() = runBlocking {
        val settings = RateUsSettings(RuntimeEnvironment.getApplication())
        val decider = RateUsDecider(AppOpenCounter(settings), ActivityFinishCounter(settings), settings)
        val store = settings.context.dataStore
        store.edit { it.clear() }

        // Never shown, few opens and finishes: only an app open asks.
        assertEquals(ShowRateUs.Popup, decider(false))
        assertEquals(ShowRateUs.Dialog, decider(true))
        // Two finished lessons are enough without an app open.
        store.edit { with(settings) { it.increaseOnAppFinishCount(); it.increaseOnAppFinishCount() } }
        assertEquals(RateUsDecision.SHOW, decider.evaluate(false))
        // Rated: the store's review flow instead of the dialog.
        store.edit { it[RateUsSettings.KEY_RATED_CHOICE] = RateUsSettings.CHOICE_RATED }
        assertEquals(ShowRateUs.Store, decider(false))
        // Shown within the last two weeks: nothing, rated or not.
        store.edit { it[RateUsSettings.KEY_RATE_US_SHOWN_AT] = (System.currentTimeMillis() / 1000).toInt() - 3600 }
        assertEquals(RateUsDecision.CONDITIONS_FAILED, decider.evaluate(true))
    }
}
