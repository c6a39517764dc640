/*
 * Converts network responses into the item types the progress screens display. Each test report
 * entry becomes one parent item built only from its first lesson. Time logs become a
 * PracticeTimeData in which every missing value is replaced by zero or an empty string.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen

import com.dalratia.dinolearning.test.compose.data.remote.model.response.PracticeTimeChildData
import com.dalratia.dinolearning.test.compose.data.remote.model.response.PracticeTimeData
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getStudentTestReport.GetStudentTestReportResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getStudentTimeLogs.GetStudentTimeLogsResponse
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.StudentTestReportChildItem
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.StudentTestReportParentItem

internal fun GetStudentTestReportResponse.toParentItemList(): List<StudentTestReportParentItem> {
    // Any lessons after the first are ignored. An entry with no lessons gets null childList and
    // null contentId. For example, lessons L1 (reports r1, r2) and L2 give contentId L1.id and two
    // children.
    return map { getStudentsItem ->
        StudentTestReportParentItem(
            id = getStudentsItem.id,
            childList = getStudentsItem.lessons.firstOrNull()?.testReports?.map { testReport ->
                StudentTestReportChildItem(
                    id = testReport.id,
                    date = testReport.updatedAt,
                    progress = testReport.progress
                )
            },
            contentId = getStudentsItem.lessons.firstOrNull()?.id,
            lessonName = getStudentsItem.name
        )
    }
}

/**
 * Also accepts a null receiver, which gives a total of 0.0, empty dates and an empty list.
 */
internal fun GetStudentTimeLogsResponse?.toPracticeTimeData(): PracticeTimeData {
    return PracticeTimeData(
        totalPracticeTime = this?.totalPracticeTime ?: 0.0,
        firstDate = this?.timeTable?.firstOrNull()?.label.orEmpty(),
        lastDate = this?.timeTable?.lastOrNull()?.label.orEmpty(),
        list = this?.timeTable?.map { timeLogsTimetableItem ->
            PracticeTimeChildData(
                date = timeLogsTimetableItem?.label.orEmpty(),
                totalTime = timeLogsTimetableItem?.totalTime ?: 0.0,
                value = timeLogsTimetableItem?.value ?: 0.0
            )
        } ?: emptyList()
    )

}
