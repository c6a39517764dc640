/*
 * One-shot commands the rate-us view model sends to the dialog UI.
 */
package com.dalratia.dinolearning.presentation.features.rateus

sealed interface UIEffect {
  data object Dismiss : UIEffect

  data object NavigateToStore : UIEffect
}
