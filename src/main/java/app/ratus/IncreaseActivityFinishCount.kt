package app.ratus

import app.billing.RateUsSettings
import javax.inject.Inject

/** Counts one more finished lesson toward the rate-us conditions; the counting itself is LessonViewModel.increaseActivityFinishCount. */
class IncreaseActivityFinishCount @Inject constructor(val rateUsSettings: RateUsSettings)
