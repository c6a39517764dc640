package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen

import androidx.compose.material3.M

/**
 * Operator form lets an M be called directly, as m(), from a coroutine.
 */
suspend operator fun M.invoke() {
    a.b()
}
