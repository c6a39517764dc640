/*
 * The view model gets a recording analytics stub and use cases over the app's real DataStore. Four
 * UI events are sent in order, and the test waits for the stored values before checking them.
 */
package com.dalratia.dinolearning.presentation.features.rateus

import android.app.Application
import android.os.Looper
import app.billing.RateUsSettings
import app.ratus.SetRateUsClickedUseCase
import app.ratus.SetRateUsShownUseCase
import com.dalratia.dinolearning.core.analytics.AnalyticsService
import com.dalratia.dinolearning.test.compose.utils.dataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The dialog's choices: shown and rate now are recorded in DataStore, each choice is logged. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RateUsViewModelTest {
    @Test
    fun choicesAreRecordedAndLogged() = runBlocking {
        val logged = mutableListOf<String>()
        // Keeps only event names, in call order; parameters are ignored.
        val analytics = object : AnalyticsService {
            override fun logEvent(event: String, params: Map<String, Any>?) { logged += event }
        }
        val settings = RateUsSettings(RuntimeEnvironment.getApplication())
        val model = RateUsViewModel(analytics, SetRateUsClickedUseCase(settings), SetRateUsShownUseCase(settings))

        model.process(UIEvent.OnDialogShown)
        model.process(UIEvent.OnRateNowClicked)
        model.process(UIEvent.OnMaybeLaterClicked)
        model.process(UIEvent.OnCloseClicked)
        // The writes finish asynchronously, so it polls up to 50 times, idling the main looper and
        // sleeping 20 ms each time, about a second at most, until isRated holds.
        repeat(50) { if (!settings.isRated()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }

        assertTrue(settings.isRated())
        assertTrue(settings.readTimestamp() > 0)
        // Four events but three names: OnDialogShown logs nothing, and the other three log in the
        // order sent.
        assertEquals(listOf("rate_us_rate_start", "rate_us_skip", "rate_us_closed"), logged)
        assertEquals(RateUsSettings.CHOICE_RATED, settings.context.dataStore.data.first()[RateUsSettings.KEY_RATED_CHOICE])
    }
}
