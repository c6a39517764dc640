/*
 * Renders the bottom sheet's content from the shared bottomSheetType and bottomSheetData states
 * that the edit form fills before expanding the sheet. For the SelectAvatar type it shows the
 * avatar list, and a pick sends the avatar's id and then its URL to the view model before hiding
 * the sheet; any other type renders nothing.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.editStudentScreen

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.BottomSheetScaffoldState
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
    private val bottomSheetState: BottomSheetScaffoldState
) {
    @Composable
    operator fun invoke() {
        // Reading bottomSheetType.value here makes the content recompose whenever the form
        // switches the sheet type.
        when (bottomSheetType.value) {
            (DinoBottomSheetType.SelectAvatar) -> {
                // Precondition: whenever the type is SelectAvatar, bottomSheetData must hold a
                // list of AvatarBottomSheetModel; a null or non-list value makes this cast throw.
                val data =
                    bottomSheetData.value as List<AvatarBottomSheetModel>
                SelectAvatarBottomSheet(
                    list = data,
                    onComplete = {
                        onAvatarSelected(studentViewModel, scope, bottomSheetState, it)
                    }
                )
            }
            else -> {

            }
        }
    }

    companion object {
        /**
         * Called from onComplete with the chosen model; the id event is sent before the URL event.
         */
        private fun onAvatarSelected(
            studentViewModel: StudentViewModel,
            scope: CoroutineScope,
            bottomSheetState: BottomSheetScaffoldState,
            avatarBottomSheetModel: AvatarBottomSheetModel
        ) {
            studentViewModel.onEvent(
                StudentEvent.StudentEditEvents.InputAvatarId(avatarBottomSheetModel.id)
            )
            studentViewModel.onEvent(
                StudentEvent.StudentEditEvents.InputAvatarUrl(
                    avatarBottomSheetModel.imgUrl
                )
            )

            // onAvatarSelected is not a suspend function, so the suspending hide runs in a
            // coroutine launched in scope.
            scope.launch {
                hideBottomSheet(bottomSheetState)
            }
        }
    }
}
