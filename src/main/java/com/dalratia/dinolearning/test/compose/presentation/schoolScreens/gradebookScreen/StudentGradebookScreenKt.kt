/*
 * Builds the student gradebook screen: it asks the view model to load data for the given student,
 * teacher and assignment, collects the view model's state, and creates the tooltip, coroutine
 * scope and hidden bottom sheet states shared with StudentGradebookScreenContent. BaseView wraps
 * that content, takes the loading flag from the state and hosts the sheet, which shows the word
 * list from the current state. Rows open the sheet through the shared scaffold state, and
 * dismissing it hides it again.
 */
@file:JvmName("StudentGradebookScreenKt")

package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberBasicTooltipState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.components.LessonContentWordListBottomSheet
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.dalratia.dinolearning.test.compose.presentation.common.BaseView
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoBottomSheetType
import kotlinx.coroutines.launch
import app.ui.AppTheme

@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun StudentGradebookScreen(
    model: StudentGradebookViewModel = hiltViewModel(),
    studentId: Int,
    teacherId: Int,
    assignmentId: Int,
    onBackPressed: () -> Unit = {},
) {
    // Keyed on Unit, loadScreen runs once each time the screen enters composition; a new
    // studentId, teacherId or assignmentId while it stays shown does not start it again.
    LaunchedEffect(Unit) {
        model.loadScreen(studentId, teacherId, assignmentId)
    }
    // collectAsState turns the view model's flow into State, so each read of .value here and in
    // the content recomposes when a new state arrives.
    val studentGradebookState = model.studentGradebookState.collectAsState()
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val colors = AppTheme.colorLocal.current
    val basicTooltipState = rememberBasicTooltipState()

    // Starting the sheet as Hidden requires skipHiddenState = false, and the same setting lets
    // hide() in onSheetDismiss return the sheet to that state.
    val bottomSheetState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberStandardBottomSheetState(
            initialValue = SheetValue.Hidden,
            skipHiddenState = false
        )
    )
    val bottomSheetType = remember {
        mutableStateOf(DinoBottomSheetType.WordListContent)
    }

    // sheetContent reads studentGradebookState.value, so the word list in the sheet follows each
    // new state after a LoadWordContent event.
    BaseView(
        modifier = Modifier.background(colors.screenBackground),
        content = {
        StudentGradebookScreenContent(
            colors,
            onBackPressed,
            studentGradebookState,
            basicTooltipState,
            coroutineScope,
            model,
            bottomSheetState
        )
    },
        viewModel = model,
        isPageLoading = studentGradebookState.value.isPageLoading,
        sheetContent = { StudentGradebookBottomSheetContent(studentGradebookState.value) },
        bottomSheetState = bottomSheetState,
        onSheetDismiss = {
            coroutineScope.launch {
                // hide is a suspend call, so the dismiss callback launches it in the screen's
                // coroutine scope.
                bottomSheetState.bottomSheetState.hide()
            }
        }
    )
}

/** The sheet of the grade book: the words of the lesson whose eye icon was tapped. */
@Composable
fun StudentGradebookBottomSheetContent(state: StudentGradebookState) {
    // Only contentWordList is passed on; the rest of the state is not used by the sheet.
    LessonContentWordListBottomSheet(state.contentWordList)
}
