/*
 * Renders the create-student form: an avatar that opens a picker sheet, fields for first name and
 * student code, and an add button. Everything shown is read from studentState, and every edit is
 * sent to StudentViewModel as a StudentEvent, so the fields display createStudentData rather than
 * text held here. Tapping the avatar writes the sheet type and data into shared MutableState
 * holders that SelectAvatarSheetContent reads, and only then expands the sheet. The companion
 * helpers receive all their dependencies as arguments and keep no state.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.createStudentScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.ui.buttons.DinoButton
import app.ui.buttons.DinoSelectableInputField

import com.dalratia.dinolearning.test.compose.data.mapFunctions.toBottomSheetModel
import com.dalratia.dinolearning.test.compose.presentation.common.AvatarEditView
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoBottomSheetType
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoButtonType
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.StudentEvent
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.StudentState
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.StudentViewModel
import com.dalratia.dinolearning.test.compose.theme.dinoSystemBottomPaddingValue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The opt-in is needed because BottomSheetScaffoldState is an experimental Material3 API; all
 * sheet and state holders come in from the caller, so this class only reads and forwards them.
 */
@OptIn(ExperimentalMaterial3Api::class)
class CreateStudentContent(
    private val studentState: State<StudentState>,
    private val bottomSheetType: MutableState<DinoBottomSheetType>,
    private val bottomSheetData: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val bottomSheetState: BottomSheetScaffoldState,
    private val studentViewModel: StudentViewModel,
    private val classroomId: Int
) {
    /**
     * As an invoke operator, an instance is called like a composable function; reading
     * studentState.value during composition makes the form recompose when the view model publishes
     * new state.
     */
    @Composable
    operator fun invoke() {
        // verticalScroll comes before padding, so the padding sits inside the scrolled content and
        // the bottom system padding scrolls into view with the button.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = dinoSystemBottomPaddingValue.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The thumbnail follows createStudentData.avatarSrc, so it changes only after the view
            // model stores the avatar picked in the sheet.
            AvatarEditView(
                heroThumbnail = studentState.value.createStudentData.avatarSrc,
                onClick = {
                    openAvatarSheet(
                        bottomSheetType = bottomSheetType,
                        bottomSheetData = bottomSheetData,
                        scope = scope,
                        studentState = studentState,
                        bottomSheetState = bottomSheetState
                    )
                }
            )
            // The 3-10 limit in this label is not applied while typing; it is checked only in the
            // button's isSelected expression below.
            DinoSelectableInputField(
                label = "First Name (3-10 character)",
                value = studentState.value.createStudentData.firstName,
                onValueChange = {
                    inputFirstName(studentViewModel, it)
                }
            )
            DinoSelectableInputField(
                label = "Student Code (3-10 character)",
                value = studentState.value.createStudentData.studentCode,
                onValueChange = {
                    inputStudentCode(studentViewModel, it)
                }
            )
            Spacer(Modifier.fillMaxSize().weight(1f))
            // isEnabled is fixed to true, so the click handler runs whatever the field contents
            // are. Example for isSelected: firstName "Al" has length 2, so it is true; a code of
            // three spaces has length 3 but isBlank catches it.
            DinoButton(
                text = "Add Student",
                isEnabled = true,
                // true while either field is blank or outside 3-10 characters
                isSelected = studentState.value.createStudentData.studentCode.isBlank() ||
                    studentState.value.createStudentData.firstName.isBlank() ||
                    studentState.value.createStudentData.studentCode.length < 3 ||
                    studentState.value.createStudentData.studentCode.length > 10 ||
                    studentState.value.createStudentData.firstName.length < 3 ||
                    studentState.value.createStudentData.firstName.length > 10,
                isLoading = studentState.value.isButtonLoading,
                type = DinoButtonType.Blue,
                onClick = {
                    addStudent(studentViewModel, classroomId)
                }
            )
        }
    }
    companion object {

        /**
         * The event carries only classroomId; name, code and avatar are not passed with it, so
         * they must already be in the view model from the earlier input events.
         */
        private fun addStudent(studentViewModel: StudentViewModel,classroomId: Int){
            studentViewModel.onEvent(StudentEvent.AddStudent(classroomId))
        }

        /**
         * Writes the type before the data and both before expanding, so the sheet content sees
         * SelectAvatar together with its list when it opens.
         */
        fun openAvatarSheet(
            bottomSheetType: MutableState<DinoBottomSheetType>,
            bottomSheetData: MutableState<Any?>,
            scope: CoroutineScope,
            studentState: State<StudentState>,
            bottomSheetState: BottomSheetScaffoldState
        ) {
            bottomSheetType.value = DinoBottomSheetType.SelectAvatar
            // Maps every avatar in state, so an empty avatarList gives an empty list and the sheet
            // still expands.
            bottomSheetData.value = studentState.value.avatarList.map{
                it.toBottomSheetModel()
            }
            // expand() suspends while the sheet animates, so it runs in the caller's scope and
            // this function returns at once.
            scope.launch {
                bottomSheetState.bottomSheetState.expand()
            }
        }

        /**
         * Sends every change as it comes, with no trimming or length limit.
         */
        fun inputFirstName(studentViewModel: StudentViewModel,text:String){
            studentViewModel.onEvent(
                StudentEvent.StudentCreateEvents.InputFirstName(text)
            )
        }

        fun inputStudentCode(studentViewModel: StudentViewModel,text:String){
            studentViewModel.onEvent(
                StudentEvent.StudentCreateEvents.InputStudentCode(text)
            )
        }
    }
}
