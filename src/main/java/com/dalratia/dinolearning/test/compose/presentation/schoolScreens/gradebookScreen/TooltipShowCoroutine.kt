/*
 * Wraps showing the basic tooltip as a suspend call that must run from a coroutine.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen

import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.ExperimentalFoundationApi

@OptIn(ExperimentalFoundationApi::class)
internal suspend fun BasicTooltipState.showTooltip() {
    this.show()
}
