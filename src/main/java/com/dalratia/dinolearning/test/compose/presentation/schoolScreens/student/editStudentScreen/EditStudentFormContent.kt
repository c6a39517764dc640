/*
 * Builds the edit-student form as a callable composable: an avatar preview, first-name and
 * student-code fields, and an update button. Every value shown is read from studentStateDelegate,
 * so each read subscribes the composable to recomposition when the view model publishes a new
 * StudentState. Field edits and the button send StudentEvent values to studentViewModel rather
 * than changing state directly. Tapping the avatar writes the sheet type and avatar list into the
 * shared bottomSheetType and bottomSheetData states, then expands the sheet, which
 * SelectAvatarSheetContent renders from those same states.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.editStudentScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalratia.dinolearning.test.compose.data.mapFunctions.toBottomSheetModel
import com.dalratia.dinolearning.test.compose.presentation.common.AvatarEditView
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoBottomSheetType
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoButtonType
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.StudentEvent
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.StudentState
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.StudentViewModel
import com.dalratia.dinolearning.test.compose.theme.dinoSystemBottomPaddingValue
import app.ui.buttons.DinoButton
import app.ui.buttons.DinoSelectableInputField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds everything the form needs as constructor fields; classroomId and studentId are passed
 * unchanged in the UpdateStudent event.
 */
@OptIn(ExperimentalMaterial3Api::class)
class EditStudentFormContent(
    private val studentStateDelegate: State<StudentState>,
    private val bottomSheetType: MutableState<DinoBottomSheetType>,
    private val bottomSheetData: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val bottomSheetState: BottomSheetScaffoldState,
    private val studentViewModel: StudentViewModel,
    private val classroomId: Int,
    private val studentId: Int
) {
    /**
     * Calling an instance like a function, as in EditStudentFormContent(...)(), emits the form, so
     * it must run inside a composition.
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = dinoSystemBottomPaddingValue.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The click lambda passes this instance's fields to the companion helper, which keeps
            // no state of its own.
            AvatarEditView(
                studentStateDelegate.value.editStudentData.avatarSrc,
                {
                    showAvatarSelection(
                        bottomSheetType, bottomSheetData, scope, studentStateDelegate, bottomSheetState
                    )
                }
            )

            // maxLength caps the field at 10 characters; the lower bound of 3 appears only in the
            // button's isSelected expression below.
            DinoSelectableInputField(
                maxLength = 10,
                label = "First Name (3-10 character)",
                value = studentStateDelegate.value.editStudentData.firstName,
                onValueChange = {
                    inputFirstName(studentViewModel, it)
                }
            )

            // Same 3..10 rule as the first name; each keystroke becomes an InputStudentCode event,
            // and the field shows new text once the view model updates the state.
            DinoSelectableInputField(
                maxLength = 10,
                label = "Student Code (3-10 character)",
                value = studentStateDelegate.value.editStudentData.studentCode,
                onValueChange = {
                    inputStudentCode(studentViewModel, it)
                }
            )

            Spacer(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
            )

            // isSelected is true when either field is blank or its length falls outside 3..10; for
            // example firstName "Al" (length 2) with studentCode "S12" gives true, while "Alex"
            // with "S12" gives false. isEnabled is fixed at true, and onClick sends UpdateStudent
            // whatever isSelected is.
            DinoButton(
                text = "Update Student",
                isEnabled = true,
                isSelected = studentStateDelegate.value.editStudentData.studentCode.isBlank() || studentStateDelegate.value.editStudentData.firstName.isBlank() || studentStateDelegate.value.editStudentData.studentCode.length < 3 || studentStateDelegate.value.editStudentData.studentCode.length > 10 || studentStateDelegate.value.editStudentData.firstName.length < 3 || studentStateDelegate.value.editStudentData.firstName.length > 10,
                isLoading = studentStateDelegate.value.isButtonLoading,
                type = DinoButtonType.Blue,
                onClick = {
                    studentViewModel.onEvent(StudentEvent.UpdateStudent(classroomId, studentId))
                }
            )
        }
    }

    companion object {
        /**
         * Prepares the avatar sheet and opens it; all state comes in as parameters, so it can be
         * called without an instance.
         */
        fun showAvatarSelection(
            bottomSheetType: MutableState<DinoBottomSheetType>,
            bottomSheetData: MutableState<Any?>,
            scope: CoroutineScope,
            studentStateDelegate: State<StudentState>,
            bottomSheetState: BottomSheetScaffoldState
        ) {
            // Type and data are set before the expand is launched, so the sheet content already
            // sees SelectAvatar and the list when it opens.
            bottomSheetType.value = DinoBottomSheetType.SelectAvatar
            // SelectAvatarSheetContent casts this value to List<AvatarBottomSheetModel>, so the
            // mapping here must yield that element type; an empty avatarList gives an empty list.
            bottomSheetData.value = studentStateDelegate.value.avatarList.map { it.toBottomSheetModel() }
            // expand() suspends, so it runs in the given scope while this click handler returns at
            // once.
            scope.launch {
                bottomSheetState.bottomSheetState.expand()
            }
        }

        /**
         * Forwards the raw text unchanged as an InputFirstName event.
         */
        fun inputFirstName(studentViewModel: StudentViewModel, firstName: String) {
            studentViewModel.onEvent(
                StudentEvent.StudentEditEvents.InputFirstName(
                    firstName
                )
            )
        }

        /**
         * Forwards the raw text unchanged as an InputStudentCode event.
         */
        fun inputStudentCode(studentViewModel: StudentViewModel, studentCode: String) {
            studentViewModel.onEvent(
                StudentEvent.StudentEditEvents.InputStudentCode(
                    studentCode
                )
            )
        }
    }
}
