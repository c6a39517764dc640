/*
 * Shows word-list content in the bottom sheet only when the lesson plan state has words: it sets
 * the shared sheet type, then runs ExpandBottomSheetJob in a coroutine on the given scope.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen

import androidx.compose.material3.M
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.dalratia.dinolearning.test.compose.presentation.enums.DinoBottomSheetType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OpenWordListContent(
    private val lessonPlanState: State<LessonPlanState>,
    private val bottomSheetType: MutableState<DinoBottomSheetType>,
    private val scope: CoroutineScope,
    private val bottomSheetState: M
) {
    suspend operator fun invoke() {
        val contentWordList = lessonPlanState.value.contentWordList
        if (!contentWordList.isNullOrEmpty()) {
            // The type is set before the launch, so the sheet content switches before the sheet
            // state call runs.
            bottomSheetType.value = DinoBottomSheetType.WordListContent
            // launch returns at once, so invoke does not wait for the sheet call; this@launch
            // supplies the job's CoroutineScope receiver.
            scope.launch {
                ExpandBottomSheetJob(bottomSheetState).run { this@launch.invoke() }
            }
        }
    }
}
