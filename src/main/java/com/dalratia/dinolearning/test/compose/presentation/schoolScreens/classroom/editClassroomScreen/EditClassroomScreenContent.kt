/*
 * Builds the edit form for one classroom as a scrolling list of fields, with a Save and Dismiss
 * area laid over its bottom. Field values come from the editClassroomData in the shared classroom
 * state. Each edit goes to the view model as an event instead of being stored here, so the form
 * shows whatever the view model puts into that state next. The course and teacher rows fill the
 * caller's bottom sheet holders and expand the sheet. The delete row fills the caller's dialog
 * holders.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.editClassroomScreen

import app.ui.buttons.DinoSelectableInputField
import com.dalratia.dinolearning.test.compose.data.mapFunctions.toBottomSheetModel
import com.dalratia.dinolearning.test.compose.presentation.common.DinoDropdownTextView
import com.dalratia.dinolearning.test.compose.presentation.common.DinoInputNumber
import com.dalratia.dinolearning.test.compose.presentation.common.DinoSwitchView
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import kotlinx.coroutines.launch

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoAlertData
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoBottomSheetType
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoButtonType
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomEvent
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomState
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomViewModel
import com.dalratia.dinolearning.test.compose.theme.dinoSystemBottomPaddingValue
import app.ui.buttons.DinoButton
import app.ui.buttons.DinoDownloadButton
import com.dalratia.dinolearning.test.compose.theme.Pink95
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the screen's inputs so the instance can be called as a composable; the state holders
 * belong to the caller, and the rows below only write the sheet and dialog ones.
 */
@OptIn(ExperimentalMaterial3Api::class)
class EditClassroomScreenContent(
    private val classroomState: State<ClassroomState>,
    private val classroomViewModel: ClassroomViewModel,
    private val bottomSheetType: MutableState<DinoBottomSheetType>,
    private val bottomSheetData: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val bottomSheetState: BottomSheetScaffoldState,
    private val dialogData: MutableState<DinoAlertData>,
    private val dialogState: MutableState<Boolean>,
    private val classroomId: Int
) {

    companion object {
        /**
         * Sends the save event for the given id; living in the companion, it needs no instance,
         * and the Save button passes the constructor's classroom id.
         */
        fun saveClassroom(classroomViewModel: ClassroomViewModel, classroomId: Int) {
            classroomViewModel.onEvent(ClassroomEvent.SaveClassroom(classroomId))
        }
    }

    @Composable
    operator fun invoke() {
        val state = classroomState
        // Reading value here ties this composition to the state, so a new editClassroomData from
        // the view model recomposes the Save flag below.
        val editClassroomData = state.value.editClassroomData
        val classroomViewModel = classroomViewModel
        val bottomSheetType = bottomSheetType
        val bottomSheetData = bottomSheetData
        val scope = scope
        val bottomSheetState = bottomSheetState
        val dialogData = dialogData
        val dialogState = dialogState
        val classroomId = classroomId

        Box {
            // The 144 dp bottom padding keeps the list's end clear of the Box's bottom, where the
            // button column declared after it is drawn on top.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 144.dp),
                contentPadding = PaddingValues(bottom = 24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // The name, student count and guided mode rows report edits through the view
                // model; the code row only displays.
                item { ClassroomNameItem(state, classroomViewModel) }

                item { ClassroomCodeItem(classroomState = state) }

                item { StudentCountItem(state, classroomViewModel) }

                // The course and teacher rows share the same sheet holders, so the row tapped last
                // decides the sheet's type and contents.
                item {
                    CourseItem(
                        classroomState = state,
                        bottomSheetType = bottomSheetType,
                        bottomSheetData = bottomSheetData,
                        scope = scope,
                        bottomSheetState = bottomSheetState
                    )
                }

                item {
                    TeacherItem(
                        classroomState = state,
                        bottomSheetType = bottomSheetType,
                        bottomSheetData = bottomSheetData,
                        scope = scope,
                        bottomSheetState = bottomSheetState
                    )
                }

                item { GuidedModeItem(state, classroomViewModel) }

                item {
                    DeleteClassroomItem(
                        dialogData = dialogData,
                        dialogState = dialogState
                    )
                }
            }
            // Declared after the list, so the Box draws it over the list, pinned to the bottom on
            // a white background.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .background(Color.White)
            ) {
                // A 1 dp Pink95 line that separates the buttons from the list.
                Box(
                    modifier = Modifier.fillMaxWidth().height(1.dp).background(Pink95))
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = dinoSystemBottomPaddingValue.dp)
                ) {
                    Spacer(modifier = Modifier.height(24.dp))
                    // The click always sends the save event because isEnabled is fixed to true.
                    // isSelected is true when the name is blank, shorter than 3 or longer than 10
                    // characters, or the count is zero or less. For example, "Ab" with 20 students
                    // gives true (length 2), while "Room B" with 20 gives false.
                    DinoButton(
                        onClick = { saveClassroom(classroomViewModel, classroomId) },
                        type = DinoButtonType.Blue,
                        isEnabled = true,
                        text = "Save",
                        isSelected = !editClassroomData.classroomName.isNotBlank() ||
                                editClassroomData.classroomName.length > 10 ||
                                editClassroomData.classroomName.length < 3 ||
                                editClassroomData.studentCount <= 0
                    )
                    DinoDownloadButton(
                        onClick = {},
                        text = "Dismiss",
                        isEnabled = true,
                    )
                }
            }
        }
    }
}

/** The classroom name field. */
@Composable
fun ClassroomNameItem(classroomState: State<ClassroomState>, classroomViewModel: ClassroomViewModel) {
    // The field shows the stored name and sends each change as an InputClassroomName event, so new
    // text appears only once the view model updates the state.
    DinoSelectableInputField(
        label = "Classroom name (3-10 character)",
        value = classroomState.value.editClassroomData.classroomName,
        onValueChange = { classroomViewModel.onEvent(ClassroomEvent.ClassroomEditEvents.InputClassroomName(it)) }
    )
}

/** The classroom's sign-in code, read only. */
@Composable
fun ClassroomCodeItem(classroomState: State<ClassroomState>) {
    DinoSelectableInputField(label = "Classroom code", value = classroomState.value.editClassroomData.classroomCode, isPlaceholder = true)
}

/** The number of students the classroom takes. */
@Composable
fun StudentCountItem(classroomState: State<ClassroomState>, classroomViewModel: ClassroomViewModel) {
    // The count is shown through toString, so 0 appears as "0"; the callback's value goes
    // unchanged into the InputClassroomStudent event.
    DinoInputNumber(
        hint = "Total students",
        text = classroomState.value.editClassroomData.studentCount.toString(),
        onValueChange = { classroomViewModel.onEvent(ClassroomEvent.ClassroomEditEvents.InputClassroomStudent(it)) }
    )
}

/** The course row: a tap fills the sheet with the school's courses and opens it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CourseItem(
    classroomState: State<ClassroomState>,
    bottomSheetType: MutableState<DinoBottomSheetType>,
    bottomSheetData: MutableState<Any?>,
    scope: CoroutineScope,
    bottomSheetState: BottomSheetScaffoldState,
) {
    // The tap writes the sheet type, then its data, and both are set before the expand coroutine
    // starts.
    DinoDropdownTextView(label = "Language course", value = classroomState.value.editClassroomData.courseName) {
        bottomSheetType.value = DinoBottomSheetType.SelectCourse
        // A null courseList leaves the sheet data null; otherwise each course becomes a sheet
        // model in list order.
        bottomSheetData.value = classroomState.value.courseList?.map { it.toBottomSheetModel() }
        // expand suspends, so it is launched in the caller's scope instead of running inside the
        // click callback.
        scope.launch { bottomSheetState.bottomSheetState.expand() }
    }
}

/** The teacher row: a tap fills the sheet with the school's teachers and opens it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TeacherItem(
    classroomState: State<ClassroomState>,
    bottomSheetType: MutableState<DinoBottomSheetType>,
    bottomSheetData: MutableState<Any?>,
    scope: CoroutineScope,
    bottomSheetState: BottomSheetScaffoldState,
) {
    // Same steps as the course row, using the teacher list and the SelectTeacher type; a null list
    // also leaves the data null.
    DinoDropdownTextView(label = "Assigned teacher", value = classroomState.value.editClassroomData.teacherName) {
        bottomSheetType.value = DinoBottomSheetType.SelectTeacher
        bottomSheetData.value = classroomState.value.teacherList?.map { it.toBottomSheetModel() }
        scope.launch { bottomSheetState.bottomSheetState.expand() }
    }
}

/** The guided learning mode switch. */
@Composable
fun GuidedModeItem(classroomState: State<ClassroomState>, classroomViewModel: ClassroomViewModel) {
    // checked comes from guideMode; a toggle sends the new value as an event, and the switch
    // follows once the state changes.
    DinoSwitchView(
        title = "Guided learning mode",
        checked = classroomState.value.editClassroomData.guideMode,
        onCheckedChange = { classroomViewModel.onEvent(ClassroomEvent.ClassroomEditEvents.InputClassroomGuidedMode(it)) }
    )
}

/** The red "Delete Classroom" button; it opens the confirm dialog. */
@Composable
fun DeleteClassroomItem(dialogData: MutableState<DinoAlertData>, dialogState: MutableState<Boolean>) {
    // Replaces the dialog data with a fresh default DinoAlertData before showing it, so values
    // from an earlier dialog are not kept.
    DinoButton(text = "Delete Classroom", type = DinoButtonType.Red, onClick = {
        dialogData.value = DinoAlertData()
        dialogState.value = true
    })
}
