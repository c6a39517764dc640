package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen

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
import androidx.compose.ui.graphics.vector.rememberVectorPainter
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

/**
 * Shows a header bar with back button, avatar and name above a lazy list holding the summary, a
 * title and the grade rows.
 */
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
                // A 28 dp square clipped with 99 percent corners comes out round, so the click
                // area is a circle.
                Box(
                    modifier = Modifier
                        .size(28.dp)
                        .clip(RoundedCornerShape(99))
                        .vibrateClickable {
                            onBackPressed()
                        }
                ) {

                    Image(
                        rememberVectorPainter(leftArrowIcon),
                        "",
                        modifier = Modifier.align(Alignment.Center),
                        colorFilter = ColorFilter.tint(
                            color = Color.White
                        )
                    )
                }

                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Any null along the chain falls back to an empty string, so the header still
                    // draws before student data arrives.
                    AvatarLottieView(
                        Modifier.size(32.dp),
                        studentGradebookState.value.studentData?.student?.subuser?.avatar?.src ?: ""
                    )

                    Text(
                        text = studentGradebookState.value.studentData?.student?.subuser?.name ?: "",
                        style = dinoTextBalooStyle.copy(
                            color = Color.White, fontSize = 24.sp
                        ),
                        modifier = Modifier.align(Alignment.CenterVertically)
                    )
                }

                // Balances the back button on the other side, so SpaceBetween keeps the avatar and
                // name group near the middle.
                Spacer(modifier = Modifier.size(24.dp))
            }

            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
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
    // The summary and the list title are fixed rows, so grade rows start at index 2.
    item {
        StudentGradebookHeaderItem(
            colors,
            studentGradebookState,
            tooltipState,
            scope
        )
    }
    item {
        StudentGradebookListTitle()
    }

    // Only parent items that have at least one child grade are listed
    val studentGradeList = studentGradebookState.value.gradeList?.filter {
        // Comparing with true also drops null entries and entries whose child list is null.
        it?.childList?.isNotEmpty() == true
    } ?: emptyList()

    items(studentGradeList) { studentGradeItem ->
        MyGradesParentListItem(
            Modifier.padding(horizontal = 16.dp),
            studentGradeItem
        ) { gradeChildItem ->
            model.onGradeItemClick(gradeChildItem)
            // The click is passed to the model before the sheet opens, so the sheet shows the
            // chosen grade. expand() suspends, so it runs in the composition-bound scope and is
            // cancelled if the screen leaves.
            scope.launch {
                bottomSheetState.bottomSheetState.expand()
            }
        }
    }
}
