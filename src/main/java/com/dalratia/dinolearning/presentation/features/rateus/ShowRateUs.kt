package com.dalratia.dinolearning.presentation.features.rateus

/** How RateUsHostDelegate answers a rate-us request: its dialog, the store's review flow, or nothing. */
enum class ShowRateUs { Dialog, Popup, Store }
