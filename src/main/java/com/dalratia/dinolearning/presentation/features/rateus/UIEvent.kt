/*
 * Defines the fixed set of user actions a rate-us dialog can report, as singleton events.
 */
package com.dalratia.dinolearning.presentation.features.rateus

sealed interface UIEvent {
    data object OnRateNowClicked : UIEvent
    data object OnMaybeLaterClicked : UIEvent

    data object OnCloseClicked : UIEvent
    data object OnDialogShown : UIEvent
}
