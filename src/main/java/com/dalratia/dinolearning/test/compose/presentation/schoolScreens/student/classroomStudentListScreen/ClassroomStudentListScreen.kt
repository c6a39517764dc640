package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.classroomStudentListScreen

import androidx.compose.material3.ExperimentalMaterial3Api

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dalratia.dinolearning.test.compose.data.mapFunctions.toAddedUserModel
import com.dalratia.dinolearning.test.compose.presentation.common.BaseView
import com.dalratia.dinolearning.test.compose.presentation.common.TopBarStyle
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoAlertData
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.AddedUserCard
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.StudentEvent
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.StudentViewModel
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.runJavaComposable

/**
 * Composable function that displays a list of student members in a classroom.
 * It allows adding students and editing/deleting existing students through alerts.
 *
 * @param model ViewModel providing access to the student data and related actions.
 * @param classroomId Identifier of the classroom to manage.
 * @param addStudentClick Callback triggered when the add student button is clicked.
 * @param editStudentClick Callback triggered when a student item is clicked for editing.
 * @param onBackClick Callback triggered when the back button is clicked.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ClassroomStudentListScreen(
    model: StudentViewModel = hiltViewModel(),
    classroomId: Int = 0,
    addStudentClick: (Int) -> Unit = {},
    editStudentClick: (Int, Int) -> Unit = { _, _ -> },
    onBackClick: () -> Unit = {}
) {

    // Collects the current student state from the ViewModel as state
    val studentState = model.studentState.collectAsState()

    // State to control visibility of the alert dialog
    val isAlertShowing = remember { mutableStateOf(false) }

    // State to store alert data for deletion
    val alertData = remember { mutableStateOf(DinoAlertData()) }

    // Effect that runs whenever the success flag of the student state changes
    LaunchedEffect(studentState.value.isSuccess) {
        // Keyed on isSuccess, so the load runs on first composition and again only when the flag
        // changes value; repeated states with the same flag do not reload.
        LoadStudentListEffect(model, classroomId)
    }

    // Extracts loading state and alert data from the state
    val isPageLoading = studentState.value.isPageLoading
    // These are read once per composition and handed to BaseView by value. The accept handler
    // reads alertData.value itself at click time, so it deletes the student chosen by the most
    // recent delete click.
    val alertDataValue = alertData.value
    val isAlertShowingValue = isAlertShowing.value

    // Builds the base view with the appropriate content, loading state, and alert settings
    BaseView(
        Modifier.background(Color.White, RectangleShape),
        viewModel = model,
        topBarStyle = TopBarStyle.PURPLE,
        content = {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
                contentPadding = PaddingValues(vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                item {
                    runJavaComposable(AddStudentItemContent(addStudentClick, classroomId), this, currentComposer)
                }
                items(studentState.value.studentList ?: emptyList()) { student ->
                    AddedUserCard(
                        student.toAddedUserModel(),
                        EditStudentClickHandler(editStudentClick, classroomId, student),
                        DeleteStudentClickHandler(alertData, student, isAlertShowing)
                    )
                }
            }
        },
        isPageLoading = isPageLoading,
        dialogData = alertDataValue,
        isDialogShow = isAlertShowingValue,
        topBarEnable = true,
        topBarText = "Add Student",
        topBarBackButtonEnable = true,
        onBackClicked = remember(onBackClick) {
            { onBackClick() }
        },
        dialogPositive = {
            isAlertShowing.value = false
            model.onEvent(StudentEvent.DeleteStudent(classroomId, alertData.value.id))
        },
        dialogNegative = remember {
            { isAlertShowing.value = false }
        }
    )
}
