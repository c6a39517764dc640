/*
 * Hides the sheet of a Material 3 bottom sheet scaffold; hide suspends, so this must run inside a
 * coroutine.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
suspend fun HideBottomSheetEffect(bottomSheetState: BottomSheetScaffoldState) {
    bottomSheetState.bottomSheetState.hide()
}
