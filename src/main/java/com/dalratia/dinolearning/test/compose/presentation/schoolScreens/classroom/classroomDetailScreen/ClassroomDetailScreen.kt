/*
 * Shows one classroom's detail screen: a header with back and optional settings actions, an "Add
 * student" row, a classroom item and a numbered list of students. The UI reads
 * ClassroomViewModel's classroomState, and a loader is launched again whenever its isSuccess flag
 * changes. Deleting a student takes two steps: a row's action stores that student's id in
 * alertDialogData and opens the dialog, and the dialog's positive button then sends DeleteStudent
 * with the stored id. All navigation goes through the callbacks passed in.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.classroomDetailScreen

import androidx.compose.material3.ExperimentalMaterial3Api

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.dalratia.dinolearning.test.compose.theme.DashboardIcons
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dalratia.dinolearning.test.compose.data.mapFunctions.toStudentModel
import com.dalratia.dinolearning.test.compose.presentation.common.BaseView
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoAlertData
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomEvent
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomViewModel
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.ClassroomCard
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.LessonDetailStudentListViewItem
import com.dalratia.dinolearning.test.compose.theme.dinoTextBalooStyle
import com.dalratia.dinolearning.test.compose.theme.iconLeftArrow
import com.dalratia.dinolearning.test.compose.utils.vibrateClickable
import app.ui.AppTheme
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.runJavaComposable

/**
 * Callers normally pass classroomId; its default of 0 is used in every callback and event. The
 * callbacks default to no-ops, and hasPermission defaults to true, which shows the settings icon.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ClassroomDetailScreen(
    model: ClassroomViewModel = hiltViewModel(),
    classroomId: Int = 0,
    addStudentOnClick: (Int) -> Unit = {},
    settingsOnClick: (Int) -> Unit = {},
    onBackPressed: () -> Unit = {},
    hasPermission: Boolean = true,
    onStudentEditClicked: (Int, Int) -> Unit = { _, _ -> },
) {
    // Reading state.value during composition subscribes this screen, so each new classroomState
    // value recomposes it.
    val state = model.classroomState.collectAsState()
    val context = LocalContext.current
    val colors = AppTheme.colorLocal.current
    // The effect is keyed only on isSuccess. It runs on first composition, then is cancelled and
    // restarted each time isSuccess changes. A new classroomId alone does not restart it.
    LaunchedEffect(state.value.isSuccess) {
        // Hands the effect's own coroutine scope to the loader, so its work is cancelled when the
        // effect restarts or leaves composition.
        ClassroomDetailLoader(model, classroomId)(this)
    }
    // Kept with remember, so the dialog flag survives recomposition but is reset if the composable
    // leaves composition.
    val alertDialogShow = remember {
        mutableStateOf(false)
    }
    // Holds the id of the student waiting for deletion. It stays a default DinoAlertData() until a
    // row's action replaces it.
    val alertDialogData = remember {
        mutableStateOf(
            DinoAlertData(),
        )
    }
    // The negative button only hides the dialog. The positive button also hides it and sends
    // DeleteStudent with the id stored above.
    BaseView(
        viewModel = model,
        isPageLoading = state.value.isPageLoading,
        isDialogShow = alertDialogShow.value,
        dialogData = alertDialogData.value,
        dialogNegative = {
            alertDialogShow.value = false
        },
        dialogPositive = {
            alertDialogShow.value = false
            model.onEvent(ClassroomEvent.DeleteStudent(classroomId, alertDialogData.value.id))
        },
        onBackClicked = {
            onBackPressed()
        },
        modifier = Modifier.background(
            color = colors.background,
        ),
        content = {
            Column {
                // SpaceBetween puts the back arrow at the start and the settings icon at the end,
                // with the title centred between them. Without permission there are only two
                // children, so the title moves to the far end.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colors.headerBackground)
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(iconLeftArrow),
                        contentDescription = "",
                        modifier = Modifier
                            .vibrateClickable {
                                // This calls the same onBackPressed as BaseView's onBackClicked.
                                onBackPressed()
                            }
                            .size(24.dp),
                        colorFilter = ColorFilter.tint(Color.White),
                    )
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = "Classroom Detail",
                            modifier = Modifier.align(Alignment.CenterVertically),
                            style = dinoTextBalooStyle.copy(
                                color = Color.White,
                                fontSize = 24.sp,
                            ),
                        )
                    }
                    // hasPermission hides only this icon. The "Add student" row and each row's
                    // delete action are still shown.
                    if (hasPermission) {
                        Image(
                            painter = painterResource(DashboardIcons.Student.SettingsIcon),
                            contentDescription = "",
                            modifier = Modifier
                                .vibrateClickable {
                                    settingsOnClick(classroomId)
                                }
                                .size(24.dp),
                            colorFilter = ColorFilter.tint(Color.White),
                        )
                    }
                }
                // Two fixed items come first, followed by one item per student.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    item {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth(),
                        ) {
                            Text(
                                text = "Add student",
                                modifier = Modifier.clickable {
                                    // This row uses plain clickable rather than vibrateClickable,
                                    // unlike the header icons.
                                    addStudentOnClick(classroomId)
                                },
                            )
                        }
                    }
                    item {
                        // The current lazy item scope and currentComposer are passed along with
                        // the screen's state, model and context.
                        runJavaComposable(ClassroomDetailItem(addStudentOnClick, classroomId, state, model, context), this, currentComposer)
                    }
                    // A null student list is treated as empty, so no student rows are shown.
                    itemsIndexed(
                        items = state.value.classroomStudentsList ?: listOf(),
                    ) { index, student ->
                        // Numbering of the list rows starts at 1
                        val studentModel = student.toStudentModel().copy(rank = index + 1)
                        // Editing uses the studentId reported by the item. Deleting uses
                        // student.id from the list. For example, the third student with id 42
                        // shows rank 3, and confirming the dialog sends DeleteStudent(classroomId,
                        // 42).
                        LessonDetailStudentListViewItem(
                            model = studentModel,
                            onItemSelected = { studentId: Int ->
                                onStudentEditClicked(classroomId, studentId)
                            },
                            onActionSelected = {
                                alertDialogData.value = DinoAlertData(id = student.id)
                                alertDialogShow.value = true
                            },
                        )
                    }
                }
            }
        },
    )
}
