/*
 * Renders one student's progress report for a school, class and term. On first composition it
 * sends a LoadScreen event to the view model, and from then on it redraws from the state that the
 * view model exposes. A lazy list shows the school header and the tab row. Below them it shows
 * either the test-results tab (an average score plus one parent item per report) or the practice
 * tab (a graph plus one dated row per practice entry). Tapping a test report sends GetTestReport
 * and expands the bottom sheet, whose content reads testReportDetail from that same state.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen

import kotlinx.coroutines.launch

import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.component.StudentTestResultBottomSheet

import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.component.PracticeTimeView

import androidx.compose.ui.unit.sp

import androidx.compose.foundation.layout.size

import com.dalratia.dinolearning.test.compose.utils.CourseMetadataHelper

import com.dalratia.dinolearning.test.compose.theme.dinoTextBalooStyle

import com.dalratia.dinolearning.test.compose.theme.DinoColors

import coil3.compose.AsyncImage

import androidx.compose.ui.draw.clip

import androidx.compose.foundation.shape.CircleShape

import androidx.compose.foundation.border

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.AppTheme
import com.dalratia.dinolearning.test.compose.presentation.common.BaseView
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.component.TestReportParentListItem
import com.dalratia.dinolearning.test.compose.theme.dinoTextViewStyle
import com.dalratia.dinolearning.test.compose.utils.formatTime
import com.dalratia.dinolearning.test.helpers.Utils
import app.ui.text.DinoText

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StudentProgressReportScreen(
    studentProgressReportViewModel: StudentProgressReportViewModel = hiltViewModel(),
    schoolId: Int,
    classId: Int,
    termId: Int,
    onBackClick: () -> Unit = {}
) {
    // Each new state emission recomposes the whole screen, so every value derived below is
    // recomputed from the latest state.
    val progressState = studentProgressReportViewModel.studentProgressReportState.collectAsState()
    val studentProgressReportState = progressState.value
    val colors = AppTheme.colorLocal.current
    // Tab index passed to ProgressReportTabsItem: 0 renders test results, 1 renders practice time,
    // and any other value leaves only the header and tabs.
    val selectedPage = remember { mutableIntStateOf(0) }
    // Page of the practice graph, held here so that PracticeTimeView can change it through its
    // callback.
    val graphPage = remember { mutableIntStateOf(0) }
    // Flattens the children of every report, drops null progress values and averages the rest,
    // falling back to 0.0 when nothing is left. For example, children with progress 80, null and
    // 90 give 85.0. Null reports and null child lists add nothing.
    val average = studentProgressReportState.testReportList?.flatMap { it?.childList ?: emptyList() }
        ?.mapNotNull { it?.progress }
        ?.takeIf { it.isNotEmpty() }
        ?.average() ?: 0.0
    // Needed because expanding the sheet is a suspend call, while the click handler is a plain
    // lambda.
    val scope = rememberCoroutineScope()

    // The Unit key makes this run once each time the screen enters composition, so a change to
    // schoolId, classId or termId while the screen is shown does not reload the report.
    LaunchedEffect(Unit) {
        studentProgressReportViewModel.onEvent(StudentProgressReportEvent.LoadScreen(schoolId, classId, termId))
    }

    // The sheet starts hidden and keeps its hidden state, so it only appears when a test report is
    // clicked.
    val bottomSheetState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberStandardBottomSheetState(
            initialValue = SheetValue.Hidden,
            skipHiddenState = false
        )
    )

    BaseView(modifier = Modifier.background(
        color = colors.background,
        shape = RectangleShape
    ),
        content = {
            Column {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                ) {
                    item { SchoolInfoItemContent(colors, studentProgressReportState) }

                    item { ProgressReportTabsItem(selectedPage) }

                    if (selectedPage.value == 0) {
                        // A null or empty list shows NoDataItem. A non-empty list whose reports
                        // all lack children still shows the average (0.0) and no report rows.
                        if (!studentProgressReportState.testReportList.isNullOrEmpty()) {
                            item { AverageScoreItem(average) }

                            val testReports = studentProgressReportState.testReportList ?: emptyList()

                            // Reports with a null or empty child list produce an empty slot rather
                            // than being left out of the list.
                            items(testReports) { item ->
                                if (item?.childList != null && (item.childList).isNotEmpty()) {
                                    // The click first asks the view model for the report detail
                                    // and then opens the sheet. The sheet shows whatever
                                    // testReportDetail the state holds.
                                    TestReportParentListItem(modifier = Modifier.padding(
                                        horizontal = 16.dp, vertical = 4.dp
                                    ),
                                        item = item,
                                        onTestReportClicked = { reportId ->
                                            studentProgressReportViewModel.onEvent(StudentProgressReportEvent.GetTestReport(reportId))
                                            scope.launch { bottomSheetState.bottomSheetState.expand() }
                                        })
                                }
                            }
                        } else {
                            item { NoDataItem(colors) }
                        }
                    } else if (selectedPage.intValue == 1) {
                        // Receives the current graph page and writes the page the user picks back
                        // into graphPage.
                        item { PracticeTimeView(studentProgressReportState.practiceTime, graphPage.intValue) { graphPage.intValue = it } }

                        item { ReportHeaderRow() }

                        // A null practiceTime or null list yields no rows, leaving only the graph
                        // and the header row.
                        val practiceList = studentProgressReportState.practiceTime?.list.orEmpty()

                        items(practiceList) { data ->
                            Row(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp, vertical = 4.dp)
                                    .fillMaxWidth(1f),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The 2:1:1 weights give the date half the row width, and the two
                                // time columns a quarter each.
                                DinoText(
                                    text = Utils.formatDate(
                                        data?.date, "MMMM dd, yyyy"
                                    ),
                                    modifier = Modifier.weight(2f),
                                    style = dinoTextViewStyle.copy(color = colors.textColor, textAlign = TextAlign.Start)
                                )
                                // A missing value is formatted as 0.0 rather than leaving the cell
                                // blank.
                                DinoText(
                                    text = formatTime(data?.value ?: 0.0),
                                    modifier = Modifier.weight(1f),
                                    style = dinoTextViewStyle.copy(color = colors.textColor)
                                )

                                DinoText(
                                    text = formatTime(data?.totalTime ?: 0.0),
                                    modifier = Modifier.weight(1f),
                                    style = dinoTextViewStyle.copy(color = colors.textColor)
                                )
                            }
                        }
                    }
                }
            }
        },
        viewModel = studentProgressReportViewModel,
        isPageLoading = studentProgressReportState.isPageLoading,
        topBarEnable = true,
        topBarText = "Progress Report",
        topBarBackButtonEnable = true,
        onBackClicked = onBackClick,
        sheetContent = { StudentTestResultBottomSheet(studentProgressReportState.testReportDetail) },
        bottomSheetState = bottomSheetState,
        onSheetDismiss = {}
    )
}

/** The student's school, classroom and course above the tabs. */
@Composable
fun SchoolInfoItemContent(colors: DinoColors, state: StudentProgressReportState) {
    // Shared by the school and class lines and the course image, so a null classroom blanks all
    // three.
    val classroom = state.studentData?.student?.classroom
    Row(
        Modifier.fillMaxWidth().background(colors.headerBackground).padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // A missing name becomes empty text, so the row keeps its layout even before the data
            // loads.
            DinoText(text = state.studentData?.student?.subuser?.name ?: "", style = dinoTextBalooStyle.copy(color = colors.textColor, fontSize = 22.sp))
            DinoText(text = classroom?.school?.schoolName ?: "", style = dinoTextViewStyle.copy(color = colors.textColor))
            DinoText(text = classroom?.classroomName ?: "", style = dinoTextViewStyle.copy(color = colors.textColor))
        }
        // The model is whatever CourseMetadataHelper returns for the classroom's course id, which
        // may be null when no classroom is loaded. The image is bordered and clipped to a 64 dp
        // circle.
        AsyncImage(
            model = CourseMetadataHelper.getImageResId(classroom?.courseId),
            contentDescription = "",
            modifier = Modifier.border(2.dp, colors.border, CircleShape).clip(CircleShape).size(64.dp)
        )
    }
}

/** The mean progress of all test reports. */
@Composable
fun AverageScoreItem(average: Double) {
    // The Double is printed as-is, so an average of 85.0 reads "Average: 85.0%".
    DinoText(
        text = "Average: $average%",
        style = dinoTextBalooStyle.copy(fontSize = 18.sp),
        modifier = Modifier.padding(16.dp)
    )
}

/** Shown in place of the test results when there are none. */
@Composable
fun NoDataItem(colors: DinoColors) {
    // Spans the full width, with 32 dp of padding on every side, in the secondary text colour.
    DinoText(
        text = "NO DATA YET",
        style = dinoTextBalooStyle.copy(color = colors.secondaryText, fontSize = 18.sp),
        modifier = Modifier.fillMaxWidth().padding(32.dp)
    )
}
