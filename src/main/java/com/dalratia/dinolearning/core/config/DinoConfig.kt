package com.dalratia.dinolearning.core.config

import app.billing.BillingManager
import com.dalratia.dinolearning.core.di.IoDispatcher
import com.dalratia.dinolearning.domain.usecases.forceupdate.ForceUpdateUseCase
import com.dalratia.dinolearning.test.compose.utils.SettingsDataStore
import com.dalratia.dinolearning.test.compose.utils.loadDarkMode
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking

/**
 * The app-wide services MyApp injects and starts once in onCreate.
 */
@Singleton
class DinoConfig @Inject constructor(
    @IoDispatcher val dispatcher: CoroutineDispatcher,
    val billingManager: BillingManager,
    val forceUpdateUseCase: ForceUpdateUseCase,
    val settingsDataStore: SettingsDataStore
) {
    /**
     * Connects the billing client (BillingManager retries on its own when the store is away) and
     * applies the stored dark mode, read on the IO dispatcher before the first screen opens.
     */
    fun start() {
        billingManager.connect()
        runBlocking(dispatcher) { settingsDataStore.loadDarkMode() }
    }
}
