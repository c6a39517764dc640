package com.dalratia.dinolearning.presentation.features.rateus

/** A screen that can show the rate-us prompt. */
interface RateUsHost {
    fun showRateUs(bypassConditions: Boolean = false)
}
