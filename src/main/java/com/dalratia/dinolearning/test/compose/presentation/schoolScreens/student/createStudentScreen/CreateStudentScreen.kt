/*
 * Builds the add-student screen inside BaseView. It collects the view model's student state, loads
 * avatars once, and goes back when the success flag turns true. It also owns a hidden bottom sheet
 * plus its type and data holders, which it shares with the content and avatar-sheet builders.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.createStudentScreen

import androidx.compose.foundation.background
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoBottomSheetType
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import com.dalratia.dinolearning.test.compose.presentation.common.BaseView
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.StudentViewModel
import kotlinx.coroutines.launch

/**
 * Opt-in is required because the Material 3 bottom sheet scaffold state APIs used here are
 * experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreateStudentScreen(
    studentViewModel: StudentViewModel = hiltViewModel(),
    classroomId: Int = 0,
    onStudentAdded: (Int) -> Unit = {},
    onBackPressed: () -> Unit = {},
) {
    // Recomposes this screen whenever the view model emits a new student state.
    val studentState = studentViewModel.studentState.collectAsState()
    // The coroutine scope is shared with both builders and the dismiss handler; its jobs are
    // cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    
    // Bottom sheet state, starts hidden
    val bottomSheetState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberStandardBottomSheetState(
            initialValue = SheetValue.Hidden,
            skipHiddenState = false
        )
    )

    // State for selected avatar
    val bottomSheetType = remember { mutableStateOf(DinoBottomSheetType.SelectAvatar) }
    // This is an untyped sheet payload that starts as an empty list. Passing the MutableState
    // itself lets the builders read and replace it.
    val bottomSheetData = remember { mutableStateOf<Any?>(emptyList<Any>()) }

    // Side effects
    LaunchedEffect(studentState.value.isSuccess) {
        // The effect is keyed on isSuccess, so it reruns only when the flag changes, and
        // onBackPressed is called only when the flag becomes true.
        BackOnSuccessEffect(isSuccess = studentState.value.isSuccess, onBackPressed = onBackPressed)
    }
    // The Unit key runs this once when the screen enters composition, not on each recomposition.
    LaunchedEffect(Unit) {
        LoadAvatarsEffect(studentViewModel = studentViewModel)
    }

    // Both builders return composable lambdas, which the trailing () invokes.
    BaseView(
        modifier = Modifier.background(Color.White),
        viewModel = studentViewModel,
        isPageLoading = studentState.value.isPageLoading,
        content = {
            CreateStudentContent(
                studentState,
                bottomSheetType,
                bottomSheetData,
                scope,
                bottomSheetState,
                studentViewModel,
                classroomId
            )()
        },
        topBarEnable = true,
        topBarText = "Add Student",
        topBarBackButtonEnable = true,
        onBackClicked = { onBackPressed() },
        sheetContent = {
            SelectAvatarSheetContent(bottomSheetType, bottomSheetData, studentViewModel, scope, bottomSheetState)()
        },
        bottomSheetState = bottomSheetState,
        onSheetDismiss = { scope.launch { HideBottomSheetEffect(bottomSheetState) } }
    )
}
