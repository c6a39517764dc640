package app.ratus

import app.billing.RateUsSettings
import javax.inject.Inject

/** Gives RateUsViewModel the settings it records the showing time in. */
class SetRateUsShownUseCase @Inject constructor(val settingsRepository: RateUsSettings)
