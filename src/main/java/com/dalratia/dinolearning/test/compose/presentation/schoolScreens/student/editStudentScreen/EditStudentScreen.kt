package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.editStudentScreen

import androidx.compose.foundation.background
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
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

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditStudentScreen(
    studentViewModel: StudentViewModel = hiltViewModel(),
    classroomId: Int = 0,
    studentId: Int = 0,
    onBack: (Int) -> Unit = {},
    onBackPressed: () -> Unit = {}
) {
    val studentState by studentViewModel.studentState.collectAsState()
    val scope = rememberCoroutineScope()
    // The sheet starts hidden, and skipHiddenState = false is needed so that the hide() call in
    // onDismissSheet can reach the Hidden state; with hidden skipped, hide() throws.
    val bottomSheetState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberStandardBottomSheetState(
            initialValue = SheetValue.Hidden,
            skipHiddenState = false
        )
    )
    // The form and the sheet share this pending action and its label, so one holder is remembered
    // here and passed to both; null means nothing is pending.
    val currentNavigateAction: MutableState<(() -> Unit)?> = remember {
        mutableStateOf(null)
    }
    val currentNavigationLabel: MutableState<String?> = remember {
        mutableStateOf(null)
    }

    // Check for success state
    LaunchedEffect(studentState.isSuccess) {
        // The effect also runs on first composition, so this check keeps the screen from leaving
        // unless the flag is true.
        if (studentState.isSuccess) {
            onBackPressed()
        }
    }

    // Load student data
    LaunchedEffect(Unit) {
        // Keyed on Unit, these requests run once when the screen enters composition, not on each
        // recomposition.
        studentViewModel.onEvent(StudentEvent.GetStudentDetail(classroomId, studentId))
        studentViewModel.onEvent(StudentEvent.GetAllAvatars)
    }

    BaseView(
        modifier = Modifier.background(Color.White),
        content = {
            // Student Form
            EditStudentFormContent(
                state = studentState,
                currentNavigateAction = currentNavigateAction,
                currentNavigationLabel = currentNavigationLabel,
                scope = scope,
                sheetState = bottomSheetState,
                model = studentViewModel,
                classroomId = classroomId,
                studentId = studentId
            )
        },
        isLoading = studentState.isPageLoading,
        withSheetScaffold = true,
        title = "Edit Student",
        showBottomBar = false,
        hasBackAction = true,
        navigateAction = { onBackPressed() },
        sheetContent = {
            NavigationActionLambda(
                currentNavigationLabel = currentNavigationLabel,
                currentNavigateAction = currentNavigateAction,
                model = studentViewModel,
                scope = scope,
                sheetState = bottomSheetState
            )
        },
        sheetState = bottomSheetState,
        onDismissSheet = {
            // Hide the bottom sheet
            scope.launch { bottomSheetState.bottomSheetState.hide() }
        }
    )
}
