/*
 * Fills the shared bottom sheet with the avatar picker when bottomSheetType is SelectAvatar and
 * draws nothing for any other type. The list comes from bottomSheetData, which
 * CreateStudentContent.openAvatarSheet writes with the type before expanding. Picking an avatar
 * sends its id and image URL to StudentViewModel, then hides the sheet. Since both holders are
 * shared MutableState, this content recomposes whenever either changes.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.createStudentScreen

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.dalratia.dinolearning.test.compose.domain.model.AvatarBottomSheetModel
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoBottomSheetType
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.SelectAvatarBottomSheet
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.StudentEvent
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.StudentViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class SelectAvatarSheetContent(
    private val bottomSheetType: MutableState<DinoBottomSheetType>,
    private val bottomSheetData: MutableState<Any?>,
    private val studentViewModel: StudentViewModel,
    private val scope: CoroutineScope,
    private val bottomSheetState: BottomSheetScaffoldState,
) {
    @Composable
    operator fun invoke() {
        // Reading the holder during composition makes the sheet swap content when the type
        // changes.
        when (bottomSheetType.value) {
            DinoBottomSheetType.SelectAvatar -> {
                // The cast checks only that the value is a List, not its element type, so it
                // depends on openAvatarSheet having paired SelectAvatar with its mapped avatar
                // list.
                val avatarBottomSheetData = bottomSheetData.value as List<AvatarBottomSheetModel>
                SelectAvatarBottomSheet(
                    list = avatarBottomSheetData,
                    onComplete = {
                        onAvatarSelected(
                            studentViewModel,
                            scope,
                            bottomSheetState,
                            it
                        )
                    }
                )
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Sends id first and URL second as two separate events, and only then starts hiding the
         * sheet.
         */
        private fun onAvatarSelected(
            studentViewModel: StudentViewModel,
            scope: CoroutineScope,
            bottomSheetState: BottomSheetScaffoldState,
            it: AvatarBottomSheetModel
        ) {
            studentViewModel.onEvent(
                StudentEvent.StudentCreateEvents.InputAvatarId(
                    it.id
                )
            )
            studentViewModel.onEvent(
                StudentEvent.StudentCreateEvents.InputAvatarUrl(
                    it.imgUrl
                )
            )
            // hide() suspends, so it is launched in the caller's scope and selection returns
            // before the sheet finishes closing.
            scope.launch {
                HideBottomSheetAction(bottomSheetState)
            }
        }
    }
}
