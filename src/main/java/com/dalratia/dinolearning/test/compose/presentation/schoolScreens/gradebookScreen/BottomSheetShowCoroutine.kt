package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen

import androidx.compose.material3.M

/**
 * A suspend wrapper, so it must be called from a coroutine.
 */
internal suspend fun M.showBottomSheet() {
    this.a.b()
}
