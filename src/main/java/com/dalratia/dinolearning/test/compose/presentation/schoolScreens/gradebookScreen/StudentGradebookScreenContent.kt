/*
 * Lays out a student's gradebook: a header bar with a back button, avatar and name, then a
 * scrolling list holding a school and grade header, a list title and one row per graded parent
 * item. StudentGradebookScreenContent gets the state, tooltip state, coroutine scope, view model
 * and bottom sheet state from its caller and passes them to populateGradeList, which hands them on
 * to the header and the rows. When a row reports a content id, the view model gets a
 * LoadWordContent event and the shared bottom sheet is expanded; tapping the i badge shows the
 * grade weights tooltip. Every text reads the same State, so a new StudentGradebookState redraws
 * the bar, the header and the list together.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen

import com.dalratia.dinolearning.test.compose.utils.CourseMetadataHelper

import com.dalratia.dinolearning.test.compose.theme.dinoTextViewStyle

import com.dalratia.dinolearning.test.compose.theme.CommonIcons

import coil3.compose.AsyncImage

import androidx.compose.material3.TooltipDefaults

import androidx.compose.material3.Icon

import androidx.compose.foundation.shape.CircleShape

import androidx.compose.foundation.border

import androidx.compose.foundation.BasicTooltipBox

import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.AvatarLottieView
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen.components.MyGradesParentListItem
import com.dalratia.dinolearning.test.compose.theme.dinoTextBalooStyle
import com.dalratia.dinolearning.test.compose.theme.leftArrowIcon
import com.dalratia.dinolearning.test.compose.utils.vibrateClickable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.dalratia.dinolearning.test.compose.theme.DinoColors

@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun StudentGradebookScreenContent(
    colors : DinoColors,
    onBackPressed: () -> Unit,
    studentGradebookState: State<StudentGradebookState>,
    tooltipState: BasicTooltipState,
    scope: CoroutineScope,
    model: StudentGradebookViewModel,
    bottomSheetState: BottomSheetScaffoldState
) {
        Column {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colors.headerBackground, shape = RectangleShape)
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // RoundedCornerShape(99) is given in percent, so the 28dp box is clipped to a near
                // circle and the click area follows that round shape.
                Box(
                    modifier = Modifier
                        .size(28.dp)
                        .clip(RoundedCornerShape(99))
                        .vibrateClickable {
                            onBackPressed()
                        }
                ) {

                    // The tint draws the arrow drawable in white whatever colors the drawable has
                    // itself.
                    Image(
                        painterResource(leftArrowIcon),
                        "",
                        modifier = Modifier.align(Alignment.Center),
                        colorFilter = ColorFilter.tint(
                            color = Color.White
                        )
                    )
                }

                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A missing student, subuser or avatar at any level of the chain falls back to
                    // an empty source string instead of failing.
                    AvatarLottieView(
                        Modifier.size(32.dp),
                        studentGradebookState.value.studentData?.student?.subuser?.avatar?.src ?: ""
                    )

                    // The name uses the same null chain as the avatar, so with no student data the
                    // bar shows only the avatar view and the back button.
                    Text(
                        text = studentGradebookState.value.studentData?.student?.subuser?.name ?: "",
                        style = dinoTextBalooStyle.copy(
                            color = Color.White, fontSize = 24.sp
                        ),
                        modifier = Modifier.align(Alignment.CenterVertically)
                    )
                }

                // A blank 24dp box gives SpaceBetween a third child, so the avatar and name sit
                // between the back button and this box instead of against the right edge.
                Spacer(modifier = Modifier.size(24.dp))
            }

            // In a Column the second child is measured with the height left after the bar, so
            // fillMaxSize makes the list take the rest of the screen.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // populateGradeList is an extension on LazyListScope, so its item and items calls
                // add entries straight into this LazyColumn, and spacedBy(16dp) separates the
                // header, the title and each grade row.
                populateGradeList(
                    colors,
                    studentGradebookState,
                    tooltipState,
                    scope,
                    model,
                    bottomSheetState
                )
            }
        }
}

@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
private fun LazyListScope.populateGradeList(
    colors : DinoColors,
    studentGradebookState: State<StudentGradebookState>,
    tooltipState: BasicTooltipState,
    scope: CoroutineScope,
    model: StudentGradebookViewModel,
    bottomSheetState: BottomSheetScaffoldState,
) {
    // The header and the title are always the first two entries, even when the grade list is null
    // or empty.
    item {
        StudentGradebookHeaderItem(colors, studentGradebookState, tooltipState, scope)
    }
    item {
        StudentGradebookListTitle()
    }

    // Only parent items that have at least one child grade are listed
    val studentGradeList = studentGradebookState.value.gradeList?.filter {
        // A null list, a null item and an item whose childList is null or empty are all dropped:
        // [A with 2 children, B with none, null] leaves [A].
        it?.childList?.isNotEmpty() == true
    } ?: emptyList()

    // No key is given, so Compose tracks the rows by their position in the filtered list.
    items(studentGradeList) { studentGradeItem ->
        MyGradesParentListItem(
            Modifier.padding(horizontal = 16.dp),
            studentGradeItem
        ) { contentId ->
            model.onEvent(StudentGradebookEvent.LoadWordContent(contentId ?: 0))
            // A null content id is sent as 0. The event goes to the view model before the sheet
            // opens; expand is a suspend call, so it runs in a coroutine from the screen's scope.
            scope.launch {
                bottomSheetState.bottomSheetState.expand()
            }
        }
    }
}

/** The header above the units: school, classroom and course, then the grade with its weights. */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun StudentGradebookHeaderItem(
    colors: DinoColors,
    state: State<StudentGradebookState>,
    tooltipState: BasicTooltipState,
    scope: CoroutineScope,
) {
    // Every text and the image below read through this nullable classroom, so a missing student or
    // classroom shows empty names.
    val classroom = state.value.studentData?.student?.classroom
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the names all the width left after the 64dp image, so long names
            // wrap instead of pushing the image off the row.
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(text = classroom?.school?.schoolName ?: "", style = dinoTextBalooStyle.copy(color = colors.textColor, fontSize = 22.sp))
                Text(text = classroom?.classroomName ?: "", style = dinoTextViewStyle.copy(color = colors.textColor))
            }
            // The image model is whatever CourseMetadataHelper returns for the course id, which
            // may be null; border, clip and size together give a 64dp circle outlined in
            // colors.border.
            AsyncImage(
                model = CourseMetadataHelper.getImageResId(classroom?.courseId),
                contentDescription = "",
                modifier = Modifier.border(2.dp, colors.border, CircleShape).clip(CircleShape).size(64.dp)
            )
        }
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Icon(painterResource(CommonIcons.BookIcon), "", Modifier.size(16.dp), tint = colors.textColor)
            // With no grade detail or a null overallGrade the text reads "My Grade: " with nothing
            // after it.
            Text(
                text = "My Grade: " + (state.value.gradeDetail?.overallGrade ?: ""),
                style = dinoTextBalooStyle.copy(color = colors.textColor, fontSize = 18.sp)
            )
            // The tooltip state is created by the screen and passed in, so it outlives this lazy
            // item when the header scrolls out of view and back.
            BasicTooltipBox(
                positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                tooltip = { GradeWeightsContent(colors) },
                state = tooltipState
            ) {
                // showTooltip is a suspend function, so the click handler launches it in the scope
                // instead of calling it directly.
                Text(
                    text = "i",
                    style = dinoTextBalooStyle.copy(color = Color.White),
                    modifier = Modifier.size(20.dp).clip(CircleShape).background(colors.primary)
                        .vibrateClickable { scope.launch { tooltipState.showTooltip() } }
                )
            }
        }
    }
}

/** What the grade is made of, shown in the tooltip of the grade. */
@Composable
fun GradeWeightsContent(colors: DinoColors) {
    // The three weights add up to 100 percent (50 + 35 + 15); the texts are fixed and read nothing
    // from state.
    Column(
        Modifier.background(colors.surface, RoundedCornerShape(12.dp)).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text(text = "Tests: 50% of Grade", style = dinoTextViewStyle.copy(color = colors.textColor, fontSize = 14.sp))
        Text(text = "Videos & Games: 35% of Grade", style = dinoTextViewStyle.copy(color = colors.textColor, fontSize = 14.sp))
        Text(text = "Print Activties: 15% of Grade", style = dinoTextViewStyle.copy(color = colors.textColor, fontSize = 14.sp))
        Text(
            text = "Note: The Grade is determined by assigned activities. Activities not assigned in the above categories will not impact the student's grade.",
            style = dinoTextViewStyle.copy(color = colors.secondaryText, fontSize = 12.sp)
        )
    }
}

/** The title above the units. */
@Composable
fun StudentGradebookListTitle() {
    // Only the font size is changed in the copied style, so the text color comes from
    // dinoTextBalooStyle itself, unlike the header texts that take colors.textColor.
    Text(
        text = "Lessons / Activities",
        style = dinoTextBalooStyle.copy(fontSize = 18.sp),
        modifier = Modifier.padding(horizontal = 16.dp)
    )
}
