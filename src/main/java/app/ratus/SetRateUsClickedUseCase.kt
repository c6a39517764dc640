package app.ratus

import app.billing.RateUsSettings
import javax.inject.Inject

/** Gives RateUsViewModel the settings it records the rate choice in. */
class SetRateUsClickedUseCase @Inject constructor(val settingsRepository: RateUsSettings)
