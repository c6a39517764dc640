/*
 * Compose screen for creating a classroom: it sends an init event to the shared
 * ClassroomViewModel, follows its state flow, and calls onBackPressed once that state reports
 * success. It keeps the bottom sheet state and the chosen sheet type and data itself. It hands
 * those same state objects to both the page content and the sheet content, so a change made in one
 * is seen by the other on recomposition.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.createClassroomScreen

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import com.dalratia.dinolearning.test.compose.presentation.common.BaseView
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoBottomSheetType
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomEvent
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomViewModel
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreateClassroomScreen(
    model: ClassroomViewModel = hiltViewModel(),
    onBackPressed: () -> Unit = {}
) {
    val scope = rememberCoroutineScope()
    // The State object is passed on rather than delegated with "by", so CreateClassroomContent
    // reads the latest value itself when it recomposes.
    val classroomState = model.classroomState.collectAsState()

    // Keyed on Unit, this runs only once per entry into composition. The success effect below
    // depends on it having run first.
    LaunchedEffect(Unit) {
        model.onEvent(ClassroomEvent.InitCreateClassroomScreen)
    }

    // Leave the screen once the classroom has been created
    LaunchedEffect(classroomState.value.isSuccess) {
        // The effect also runs on first composition and whenever the flag turns false, so it only
        // navigates back when the flag is true. It reads the model's own state, which the init
        // event above has already reset, not the collected copy that may still hold an earlier
        // create's true.
        if (model.classroomState.value.isSuccess) {
            onBackPressed()
        }
    }

    // The sheet starts hidden, and skipHiddenState false lets it return to hidden after opening.
    // Code that receives this shared state does the opening.
    val bottomSheetState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberStandardBottomSheetState(
            initialValue = SheetValue.Hidden,
            skipHiddenState = false
        )
    )
    // The sheet type defaults to SelectAvatar and the data to an empty list, typed Any? so each
    // sheet type can store its own payload.
    val selectedType = remember { mutableStateOf(DinoBottomSheetType.SelectAvatar) }
    val selectedItems = remember { mutableStateOf<Any?>(emptyList<Any>()) }

    // hide() is a suspend call, so the dismiss handler launches it in the remembered scope rather
    // than calling it directly.
    BaseView(
        viewModel = model,
        isPageLoading = classroomState.value.isPageLoading,
        content = {
            CreateClassroomContent(
                classroomState = classroomState,
                classroomViewModel = model,
                bottomSheetType = selectedType,
                bottomSheetData = selectedItems,
                scope = scope,
                bottomSheetState = bottomSheetState
            )
        },
        topBarEnable = true,
        topBarText = "Create classroom",
        topBarBackButtonEnable = true,
        onBackClicked = { onBackPressed() },
        sheetContent = {
            BottomSheetContent(selectedType, selectedItems, model, scope, bottomSheetState)
        },
        bottomSheetState = bottomSheetState,
        onSheetDismiss = {
            scope.launch { bottomSheetState.bottomSheetState.hide() }
        }
    )
}
