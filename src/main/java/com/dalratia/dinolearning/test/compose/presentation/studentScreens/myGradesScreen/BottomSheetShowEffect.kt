/*
 * Runs one suspending call on the held bottom sheet state each time run is called.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen

import androidx.compose.material3.M

class BottomSheetShowEffect(
    private val bottomSheetState: M
) {
    suspend fun run() {
        bottomSheetState.a.c()
    }
}
