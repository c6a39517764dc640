/*
 * Makes the same b() call as ExpandBottomSheetJob on the sheet state's a member, using a
 * CoroutineScope receiver.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen

import androidx.compose.material3.M

import kotlinx.coroutines.CoroutineScope

class ShowBottomSheetJob(private val bottomSheetState: M) {

    suspend operator fun CoroutineScope.invoke() {
        bottomSheetState.a.b()
    }
}
