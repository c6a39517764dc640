/*
 * Edits an existing classroom. On first composition it asks the shared view model to load the
 * classroom at the given index, then shows the edit form inside BaseView along with a
 * delete-confirmation dialog and a bottom sheet for picking a teacher or course. The content
 * composable receives the holders for sheet type, sheet data, dialog flag and dialog data, so it
 * decides what the sheet and dialog show. This function only handles the picks and confirmations.
 * The success and deletion flags in the view model's state drive the onSuccess and onDeleted
 * callbacks.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.editClassroomScreen

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import com.dalratia.dinolearning.test.compose.domain.model.CourseBottomSheetModel
import com.dalratia.dinolearning.test.compose.domain.model.CourseModel
import com.dalratia.dinolearning.test.compose.domain.model.TeacherBottomSheetModel
import com.dalratia.dinolearning.test.compose.presentation.common.BaseView
import com.dalratia.dinolearning.test.compose.presentation.common.TopBarStyle
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoAlertData
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoBottomSheetType
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomEvent
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomViewModel
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.SelectCourseBottomSheet
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.SelectTeacherBottomSheet
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditClassroomScreen(
    model: ClassroomViewModel = hiltViewModel(),
    classroomIndex: Int = 0,
    onSuccess: () -> Unit = {},
    onDeleted: () -> Unit = {}
) {

    // Scope tied to this composition, so click lambdas can call the suspending hide() on the
    // sheet.
    val coroutineScope = rememberCoroutineScope()
    // Holds the whole classroom state, including isPageLoading, isSuccess and isClassDeleted, not
    // only alert data.
    val alertState = model.classroomState.collectAsState()
    val showCustomAlertDialog = remember { mutableStateOf(false) }
    val customAlertData = remember { mutableStateOf(DinoAlertData()) }

    // The sheet starts Hidden, and skipHiddenState is false so hide() can return it to Hidden
    // after a pick.
    val modalSheetState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberStandardBottomSheetState(
            initialValue = SheetValue.Hidden,
            skipHiddenState = false
        )
    )
    // SelectAvatar matches the else branch below, so the sheet renders nothing until the content
    // sets a teacher or course type.
    val bottomSheetType = remember { mutableStateOf(DinoBottomSheetType.SelectAvatar) }
    // Must hold a list matching bottomSheetType, because the sheet branches cast it: null or a
    // non-list value fails the cast, and the element type is not checked.
    val bottomSheetData = remember { mutableStateOf<Any?>(null) }

    // load classroom information
    LaunchedEffect(Unit) {
        // Keyed on Unit, so it runs once per entry into composition and does not rerun if
        // classroomIndex changes.
        model.onEvent(ClassroomEvent.InitEditClassroomScreen(classroomIndex))
    }

    // call onSuccess when the state reports success
    LaunchedEffect(alertState.value.isSuccess) {
        // The effect also runs with the initial false value, so the check keeps onSuccess from
        // firing before the flag turns true.
        if (alertState.value.isSuccess) {
            onSuccess()
        }
    }

    // call onDeleted when the classroom is deleted
    LaunchedEffect(alertState.value.isClassDeleted) {
        if (alertState.value.isClassDeleted) {
            onDeleted()
        }
    }

    // EditClassroomScreenContent returns a composable that is invoked right away. Confirming the
    // dialog only sends DeleteClassroom; navigation away happens later, through the isClassDeleted
    // effect. The back button calls onSuccess directly.
    BaseView(
        viewModel = model,
        topBarStyle = TopBarStyle.PURPLE,
        content = {
            EditClassroomScreenContent(
                alertState,
                model,
                bottomSheetType,
                bottomSheetData,
                coroutineScope,
                modalSheetState,
                customAlertData,
                showCustomAlertDialog,
                classroomIndex,
            )()
        },
        isPageLoading = alertState.value.isPageLoading,
        isDialogShow = showCustomAlertDialog.value,
        topBarText = "Classroom settings",
        topBarEnable = true,
        topBarBackButtonEnable = true,
        onBackClicked = onSuccess,
        dialogPositive = {
            model.onEvent(ClassroomEvent.DeleteClassroom)
            showCustomAlertDialog.value = false
        },
        dialogNegative = { showCustomAlertDialog.value = false },
        dialogData = customAlertData.value,
        sheetContent = {
            when (bottomSheetType.value) {
                // A teacher pick sends the edit event first and then hides the sheet
                // asynchronously.
                DinoBottomSheetType.SelectTeacher -> SelectTeacherBottomSheet(
                    bottomSheetData.value as List<TeacherBottomSheetModel>
                ) { teacher ->
                    model.onEvent(ClassroomEvent.ClassroomEditEvents.InputClassroomTeacher(teacher))
                    coroutineScope.launch { modalSheetState.bottomSheetState.hide() }
                }
                // Only courseId and courseName are carried into the CourseModel sent to the view
                // model.
                DinoBottomSheetType.SelectCourse -> SelectCourseBottomSheet(
                    bottomSheetData.value as List<CourseBottomSheetModel>
                ) { course ->
                    model.onEvent(
                        ClassroomEvent.ClassroomEditEvents.InputClassroomCourse(
                            CourseModel(course.courseId, course.courseName)
                        )
                    )
                    // Hiding runs in the remembered scope because hide() suspends while the sheet
                    // animates closed.
                    coroutineScope.launch { modalSheetState.bottomSheetState.hide() }
                }
                else -> {}
            }
        },
        bottomSheetState = modalSheetState,
        onSheetDismiss = {
            coroutineScope.launch { modalSheetState.bottomSheetState.hide() }
        }
    )
}
