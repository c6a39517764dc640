package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen

import androidx.compose.foundation.BasicTooltipState

/**
 * A suspend wrapper, so it must be called from a coroutine.
 */
internal suspend fun BasicTooltipState.showTooltip() {
    this.show()
}
