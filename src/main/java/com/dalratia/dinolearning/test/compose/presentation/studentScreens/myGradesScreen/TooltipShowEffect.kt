/*
 * Shows the held tooltip state at MutatePriority.Default each time run is called, suspending until
 * show returns.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen

import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.MutatePriority

class TooltipShowEffect(
    private val tooltipState: BasicTooltipState
) {
    suspend fun run() = tooltipState.show(mutatePriority = MutatePriority.Default)
}
