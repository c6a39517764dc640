/*
 * Renders the bottom sheet body that matches the type a tapped row on the create-classroom form
 * last stored, and turns a pick in that sheet into a view-model event. BottomSheetContent reads
 * the shared bottomSheetType and bottomSheetData states, casts the data to the list for that type
 * and hands a completion callback to the sheet. The callbacks first send the chosen teacher or
 * course to ClassroomViewModel, and only then launch a coroutine on the given scope that hides the
 * sheet.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.createClassroomScreen

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.dalratia.dinolearning.test.compose.domain.model.CourseBottomSheetModel
import com.dalratia.dinolearning.test.compose.domain.model.CourseModel
import com.dalratia.dinolearning.test.compose.domain.model.TeacherBottomSheetModel
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoBottomSheetType
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomEvent
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomViewModel
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.SelectCourseBottomSheet
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.SelectTeacherBottomSheet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetContent(
    bottomSheetType: MutableState<DinoBottomSheetType>,
    bottomSheetData: MutableState<Any?>,
    classroomViewModel: ClassroomViewModel,
    scope: CoroutineScope,
    bottomSheetState: BottomSheetScaffoldState,
) {
    // Reading both MutableState values here makes this recompose whenever a row sets them; any
    // type other than the two selection sheets draws nothing.
    when (bottomSheetType.value) {
        DinoBottomSheetType.SelectTeacher -> {
            // The cast does not check element types; it relies on TeacherNameItem storing the
            // mapped teacher list in the same click handler that sets this type.
            val data = bottomSheetData.value as List<TeacherBottomSheetModel>
            SelectTeacherBottomSheet(
                teachers = data,
                onComplete = {
                    onTeacherSelected(
                        classroomViewModel = classroomViewModel,
                        scope = scope,
                        bottomSheetState = bottomSheetState,
                        teacher = it
                    )
                }
            )
        }
        DinoBottomSheetType.SelectCourse -> {
            // Paired with CourseNameItem, which stores the mapped course models in the same click
            // handler that sets the SelectCourse type.
            val data = bottomSheetData.value as List<CourseBottomSheetModel>
            SelectCourseBottomSheet(
                list = data,
                onComplete = {
                    onCourseSelected(
                        classroomViewModel = classroomViewModel,
                        scope = scope,
                        bottomSheetState = bottomSheetState,
                        course = it
                    )
                }
            )
        }
        else -> {}
    }
}

@OptIn(ExperimentalMaterial3Api::class)
private fun onTeacherSelected(
    classroomViewModel: ClassroomViewModel,
    scope: CoroutineScope,
    bottomSheetState: BottomSheetScaffoldState,
    teacher: TeacherBottomSheetModel
) {
    classroomViewModel.onEvent(
        ClassroomEvent.ClassroomCreateEvents.InputClassroomTeacher(teacher)
    )
    // Launched on the caller's scope because hiding suspends while the sheet animates, and the
    // click callback cannot suspend.
    scope.launch { hideSheetAfterTeacherSelect(bottomSheetState) }
}

@OptIn(ExperimentalMaterial3Api::class)
private fun onCourseSelected(
    classroomViewModel: ClassroomViewModel,
    scope: CoroutineScope,
    bottomSheetState: BottomSheetScaffoldState,
    course: CourseBottomSheetModel
) {
    classroomViewModel.onEvent(
        ClassroomEvent.ClassroomCreateEvents.InputClassroomCourse(
            CourseModel(course.courseId, course.courseName)
        )
    )
    scope.launch { hideSheetAfterCourseSelect(bottomSheetState) }
}
