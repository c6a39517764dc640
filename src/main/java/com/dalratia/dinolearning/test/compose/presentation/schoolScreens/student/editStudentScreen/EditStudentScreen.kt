/*
 * Shows a screen for editing one student, backed by the StudentViewModel state flow. On first
 * composition it asks the view model for the student's details and the avatar list, and it leaves
 * the screen once the state reports success. The form and an avatar-picking bottom sheet are
 * hosted in BaseView and share the same sheet state, sheet type, sheet data and coroutine scope.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.editStudentScreen

import androidx.compose.foundation.background
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoBottomSheetType
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import com.dalratia.dinolearning.test.compose.presentation.common.BaseView
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.StudentEvent
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.StudentViewModel
import kotlinx.coroutines.launch

/**
 * Opting in is required because the Material3 bottom sheet state APIs used below are marked
 * experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditStudentScreen(
    studentViewModel: StudentViewModel = hiltViewModel(),
    classroomId: Int = 0,
    studentId: Int = 0,
    onBack: (Int) -> Unit = {},
    onBackPressed: () -> Unit = {}
) {
    val studentState = studentViewModel.studentState.collectAsState()
    val scope = rememberCoroutineScope()
    // The sheet starts hidden, and skipHiddenState = false lets it return to Hidden, which the
    // hide() call in onSheetDismiss depends on.
    val bottomSheetState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberStandardBottomSheetState(
            initialValue = SheetValue.Hidden,
            skipHiddenState = false
        )
    )
    // Sheet type and data are remembered here so the form and the sheet content read and write the
    // same holders; the type starts as SelectAvatar and the data as an empty list.
    val bottomSheetType = remember { mutableStateOf(DinoBottomSheetType.SelectAvatar) }
    val bottomSheetData = remember { mutableStateOf<Any?>(emptyList<Any>()) }

    // Check for success state
    LaunchedEffect(studentState.value.isSuccess) {
        // The effect restarts whenever isSuccess changes in either direction, so this check makes
        // only a change to true navigate back.
        if (studentState.value.isSuccess) {
            onBackPressed()
        }
    }

    // Load student data
    LaunchedEffect(Unit) {
        // Keyed on Unit, these two events are sent once per entry into composition, detail request
        // first, then avatars.
        studentViewModel.onEvent(StudentEvent.GetStudentDetail(classroomId, studentId))
        studentViewModel.onEvent(StudentEvent.GetAllAvatars)
    }

    // EditStudentFormContent and SelectAvatarSheetContent return composable lambdas, which the
    // trailing () invokes inside each slot.
    BaseView(
        modifier = Modifier.background(Color.White),
        viewModel = studentViewModel,
        content = {
            EditStudentFormContent(
                studentState,
                bottomSheetType,
                bottomSheetData,
                scope,
                bottomSheetState,
                studentViewModel,
                classroomId,
                studentId
            )()
        },
        isPageLoading = studentState.value.isPageLoading,
        topBarEnable = true,
        topBarText = "Edit Student",
        topBarBackButtonEnable = true,
        onBackClicked = { onBackPressed() },
        sheetContent = {
            SelectAvatarSheetContent(bottomSheetType, bottomSheetData, studentViewModel, scope, bottomSheetState)()
        },
        bottomSheetState = bottomSheetState,
        onSheetDismiss = {
            scope.launch { bottomSheetState.bottomSheetState.hide() }
        }
    )
}
