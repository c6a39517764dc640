/*
 * Renders one row of a lazy lesson-plan list. invoke picks the parent item at the given index and
 * passes it to ClassroomLessonPlanParentListItem, together with click handlers built from the
 * constructor's shared state. The word-content, create and edit handlers all get the same
 * bottomSheetType, scope and bottomSheetState. The create handler also gets lessonId, and the edit
 * handler gets assignmentDate and assignmentId. dialogData and dialogState go only to the dialog
 * callback.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.BottomSheetScaffoldState
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoAlertData
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoBottomSheetType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * The opt-in is needed because BottomSheetScaffoldState is an experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ClassroomLessonPlanItemContent(
    private val items: List<ClassroomLessonPlanParentItem>,
    private val lessonPlanViewModel: ClassroomLessonPlanViewModel,
    private val bottomSheetType: MutableState<DinoBottomSheetType?>,
    private val scope: CoroutineScope,
    private val bottomSheetState: BottomSheetScaffoldState,
    private val lessonId: MutableState<Int?>,
    private val assignmentDate: MutableState<String?>,
    private val assignmentId: MutableState<Int?>,
    private val dialogData: MutableState<DinoAlertData>,
    private val dialogState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // index must lie in 0 until items.size, or the lookup throws IndexOutOfBoundsException;
        // for a three-item list, index 2 is the last row.
        val item = items[index]

        ClassroomLessonPlanParentListItem(
            modifier = Modifier.padding(horizontal = 16.dp),
            parentItem = item,
            wordContentClickHandler = WordContentClickHandler(lessonPlanViewModel, bottomSheetType, scope, bottomSheetState),
            createAssignmentClickHandler = CreateAssignmentClickHandler(lessonId, bottomSheetType, scope, bottomSheetState),
            editAssignmentClickHandler = EditAssignmentClickHandler(assignmentDate, bottomSheetType, assignmentId, scope, bottomSheetState),
            // Kept across recompositions; the other handlers are recreated each time.
            assignmentDialogCallback = remember {
                // remember has no keys, so the callback built on this row's first composition is
                // reused along with the state holders it captured then.
                AssignmentDialogCallback(
                    dialogData = dialogData,
                    dialogState = dialogState
                )
            }
        )
    }
}
