package com.dalratia.dinolearning.core.config

import app.billing.BillingManager
import com.dalratia.dinolearning.core.di.IoDispatcher
import com.dalratia.dinolearning.domain.usecases.forceupdate.ForceUpdateUseCase
import com.dalratia.dinolearning.test.compose.utils.SettingsDataStore
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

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
    /** Connects the billing client; BillingManager retries on its own when the store is away. */
    fun start() {
        billingManager.connect()
    }
}
