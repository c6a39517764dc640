/*
 * Maps network responses into the screen's models. toParentItemList walks each response item,
 * groups its test reports by unit id and turns each group into one parent item, whose children are
 * that unit's reports. Groups are appended in item order, so the same unit appearing in two items
 * gives two parents. toPracticeTimeData turns a possibly null practice-time response into display
 * data, taking the first and last time-table labels as the date range.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen

import com.dalratia.dinolearning.test.compose.data.remote.model.response.PracticeTimeChildData
import com.dalratia.dinolearning.test.compose.data.remote.model.response.PracticeTimeData
import com.dalratia.dinolearning.test.compose.data.remote.model.response.PracticeTimeResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.StudentTestReportListResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.TestReportX

fun StudentTestReportListResponse.toParentItemList(): List<StudentTestReportParentItem> {
    // fold threads one mutable list through all items, and groupBy keeps the order in which unit
    // ids are first seen. For example, reports in units 3, 5 and 3 become parent 3 with two
    // children, then parent 5 with one.
    return fold(mutableListOf()) { accumulator, studentTestReportListResponseItem ->
        // Group TestReports by Unit ID
        val groupedByUnit: Map<Int, List<TestReportX>> =
            studentTestReportListResponseItem.testReports.groupBy { testReport ->
                testReport.unit.id
            }

        // Map grouped data to StudentTestReportParentItem
        val parentItems = groupedByUnit.map { (unitId, testReports) ->
            val childList = testReports.map { testReport ->
                StudentTestReportChildItem(
                    id = testReport.id,
                    image = "",
                    date = testReport.createdAt,
                    progress = testReport.progress
                )
            }

            // The image, lesson id and name come from the group's first report. A groupBy group is
            // never empty, so the fallbacks only matter when those fields themselves are null.
            StudentTestReportParentItem(
                id = unitId,
                childList = childList,
                image = testReports.firstOrNull()?.unit?.thumbnail ?: "",
                contentId = testReports.firstOrNull()?.lessonId,
                lessonName = testReports.firstOrNull()?.unit?.name ?: ""
            )
        }

        // Add grouped parent items to accumulator
        accumulator.apply { addAll(parentItems) }
    }
}
/**
 * A null response or time table gives zero time, empty labels and an empty list; with a single
 * entry, the first and last dates are the same label.
 */
fun PracticeTimeResponse?.toPracticeTimeData(): PracticeTimeData {
    return PracticeTimeData(
        totalPracticeTime = this?.totalPracticeTime ?: 0.0,
        firstDate = this?.timeTable?.firstOrNull()?.label ?: "",
        lastDate = this?.timeTable?.lastOrNull()?.label ?: "",
        list = this?.timeTable?.map { data ->
            PracticeTimeChildData(
                date = data.label,
                totalTime = data.totalTime,
                value = data.value
            )
        } ?: emptyList()
    )
}
