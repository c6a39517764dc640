/*
 * Lays out the create-classroom form as a scrolling list of five input rows, with a fixed footer
 * holding the Create button drawn on top of it. Every row reads the shared ClassroomState and
 * reports edits to ClassroomViewModel through onEvent, so the view model owns the data and the
 * rows only redraw it. The course and teacher rows instead fill the shared bottomSheetType and
 * bottomSheetData states and expand the scaffold's sheet, which BottomSheetContent then renders.
 * The button's isSelected flag is worked out from the same state on each recomposition.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.createClassroomScreen

import app.ui.buttons.DinoSelectableInputField
import com.dalratia.dinolearning.test.compose.data.mapFunctions.toBottomSheetModel
import com.dalratia.dinolearning.test.compose.presentation.common.DinoDropdownTextView
import com.dalratia.dinolearning.test.compose.presentation.common.DinoInputNumber
import com.dalratia.dinolearning.test.compose.presentation.common.DinoSwitchView
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomEvent
import kotlinx.coroutines.launch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.background
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import app.ui.buttons.DinoButton

import com.dalratia.dinolearning.test.compose.theme.DividerColor

import com.dalratia.dinolearning.test.compose.presentation.enums.DinoBottomSheetType
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoButtonType
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomState
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomViewModel
import com.dalratia.dinolearning.test.compose.theme.dinoSystemBottomPaddingValue

import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreateClassroomContent(
    classroomState: State<ClassroomState>,
    classroomViewModel: ClassroomViewModel,
    bottomSheetType: MutableState<DinoBottomSheetType>,
    bottomSheetData: MutableState<Any?>,
    scope: CoroutineScope,
    bottomSheetState: BottomSheetScaffoldState,
) {
    // The Box stacks its children, so the footer Column is drawn over the bottom of the list
    // rather than below it.
    Box {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 144.dp),
            contentPadding = PaddingValues(bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            buildClassroomLazyList(
                classroomState = classroomState,
                classroomViewModel = classroomViewModel,
                bottomSheetType = bottomSheetType,
                bottomSheetData = bottomSheetData,
                scope = scope,
                bottomSheetState = bottomSheetState
            )
        }

        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = dinoSystemBottomPaddingValue.dp)
                .background(
                    color = Color.White,
                    shape = RectangleShape
                )
        ) {
            // A 1.dp tall full-width strip in DividerColor separates the footer from the list.
            Box(
                modifier = Modifier.fillMaxWidth().height(1f.dp)
                    .background(color = DividerColor, shape = RectangleShape)
            )
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
            ) {
                Spacer(modifier = Modifier.height(24.dp))
                // The button is disabled while any required field is blank or out of range
                DinoButton(
                    text = "Create",
                    isEnabled = true,
                    isSelected = classroomState.value.createClassroomData.courseName.isBlank() ||
                            classroomState.value.createClassroomData.classroomName.isBlank() ||
                            classroomState.value.createClassroomData.classroomName.length < 3 ||
                            classroomState.value.createClassroomData.classroomName.length > 10 ||
                            classroomState.value.createClassroomData.teacherName.isBlank() ||
                            classroomState.value.createClassroomData.studentCount <= 0,
                    type = DinoButtonType.Blue,
                    isLoading = classroomState.value.isButtonLoading,
                    onClick = { classroomViewModel.onEvent(ClassroomEvent.AddClassroom) },
                )
            }
        }
    }
}

/**
 * Adds the form rows in a fixed order: name, student count, course, teacher, guided mode. Each
 * item receives the State holder rather than its value, so the row reads the current
 * ClassroomState when it composes.
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun LazyListScope.buildClassroomLazyList(
    classroomState: State<ClassroomState>,
    classroomViewModel: ClassroomViewModel,
    bottomSheetType: MutableState<DinoBottomSheetType>,
    bottomSheetData: MutableState<Any?>,
    scope: CoroutineScope,
    bottomSheetState: BottomSheetScaffoldState,
) {
    item { ClassroomNameInputItem(classroomState = classroomState, classroomViewModel = classroomViewModel) }
    item { ClassroomStudentCountInputItem(classroomState = classroomState, classroomViewModel = classroomViewModel) }
    // Only the sheet-opening rows need the sheet states and the scope; the text and switch rows
    // talk to the view model directly.
    item {
        CourseNameItem(
            classroomState = classroomState,
            bottomSheetType = bottomSheetType,
            bottomSheetData = bottomSheetData,
            scope = scope,
            bottomSheetState = bottomSheetState
        )
    }
    item {
        TeacherNameItem(
            classroomState = classroomState,
            bottomSheetType = bottomSheetType,
            bottomSheetData = bottomSheetData,
            scope = scope,
            bottomSheetState = bottomSheetState
        )
    }
    item { GuideModeItem(classroomState = classroomState, classroomViewModel = classroomViewModel) }
}

/** The classroom name field, up to 10 characters. */
@Composable
fun ClassroomNameInputItem(classroomState: State<ClassroomState>, classroomViewModel: ClassroomViewModel) {
    DinoSelectableInputField(
        label = "Classroom name (3-10 character)",
        value = classroomState.value.createClassroomData.classroomName,
        onValueChange = { classroomViewModel.onEvent(ClassroomEvent.ClassroomCreateEvents.InputClassroomName(it)) },
        maxLength = 10
    )
}

/** The number of students the classroom takes. */
@Composable
fun ClassroomStudentCountInputItem(classroomState: State<ClassroomState>, classroomViewModel: ClassroomViewModel) {
    DinoInputNumber(
        hint = "Total students",
        text = classroomState.value.createClassroomData.studentCount.toString(),
        onValueChange = { classroomViewModel.onEvent(ClassroomEvent.ClassroomCreateEvents.InputClassroomStudent(it)) }
    )
}

/** The course row: a tap fills the sheet with the school's courses and opens it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CourseNameItem(
    classroomState: State<ClassroomState>,
    bottomSheetType: MutableState<DinoBottomSheetType>,
    bottomSheetData: MutableState<Any?>,
    scope: CoroutineScope,
    bottomSheetState: BottomSheetScaffoldState,
) {
    DinoDropdownTextView(label = "Language course", value = classroomState.value.createClassroomData.courseName) {
        // The type and data are written before expand is launched, so the sheet already holds the
        // course list when it opens.
        bottomSheetType.value = DinoBottomSheetType.SelectCourse
        // When courseList is null the sheet data becomes null too; otherwise each course is mapped
        // through toBottomSheetModel into the list BottomSheetContent expects.
        bottomSheetData.value = classroomState.value.courseList?.map { it.toBottomSheetModel() }
        // expand suspends while the sheet animates open, so it runs in a coroutine on the passed
        // scope.
        scope.launch { bottomSheetState.bottomSheetState.expand() }
    }
}

/** The teacher row: a tap fills the sheet with the school's teachers and opens it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TeacherNameItem(
    classroomState: State<ClassroomState>,
    bottomSheetType: MutableState<DinoBottomSheetType>,
    bottomSheetData: MutableState<Any?>,
    scope: CoroutineScope,
    bottomSheetState: BottomSheetScaffoldState,
) {
    DinoDropdownTextView(label = "Assigned teacher", value = classroomState.value.createClassroomData.teacherName) {
        bottomSheetType.value = DinoBottomSheetType.SelectTeacher
        // Mirrors CourseNameItem with teacherList and the SelectTeacher type; a null teacherList
        // likewise leaves the sheet data null.
        bottomSheetData.value = classroomState.value.teacherList?.map { it.toBottomSheetModel() }
        scope.launch { bottomSheetState.bottomSheetState.expand() }
    }
}

/** The guided learning mode switch. */
@Composable
fun GuideModeItem(classroomState: State<ClassroomState>, classroomViewModel: ClassroomViewModel) {
    DinoSwitchView(
        title = "Guided learning mode",
        checked = classroomState.value.createClassroomData.guideMode,
        onCheckedChange = { classroomViewModel.onEvent(ClassroomEvent.ClassroomCreateEvents.InputClassroomGuidedMode(it)) }
    )
}
