package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen

import com.dalratia.dinolearning.test.compose.data.remote.model.response.PracticeTimeChildData
import com.dalratia.dinolearning.test.compose.data.remote.model.response.PracticeTimeData
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getStudentTestReport.GetStudentTestReportResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getStudentTimeLogs.GetStudentTimeLogsResponse
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.StudentTestReportChildItem
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.StudentTestReportParentItem

/**
 * Only the first lesson of each entry is used. An entry with two lessons shows just the first
 * lesson's reports, and an entry with no lessons gets null items and a null lessonId.
 */
internal fun GetStudentTestReportResponse.toParentItemList(): List<StudentTestReportParentItem> {
    return map { getStudentsItem ->
        StudentTestReportParentItem(
            id = getStudentsItem.id,
            items = getStudentsItem.lessons.firstOrNull()?.testReports?.map { testReport ->
                StudentTestReportChildItem(
                    id = testReport.id,
                    date = testReport.updatedAt,
                    progress = testReport.progress
                )
            },
            lessonId = getStudentsItem.lessons.firstOrNull()?.id,
            name = getStudentsItem.name
        )
    }
}

/**
 * A null response still gives a usable value: 0.0 total, empty labels and an empty table.
 */
internal fun GetStudentTimeLogsResponse?.toPracticeTimeData(): PracticeTimeData {
    return PracticeTimeData(
        totalPracticeTime = this?.totalPracticeTime ?: 0.0,
        lowestTimeLabel = this?.timeTable?.firstOrNull()?.label.orEmpty(),
        highestTimeLabel = this?.timeTable?.lastOrNull()?.label.orEmpty(),
        timeTable = this?.timeTable?.map { timeLogsTimetableItem ->
            PracticeTimeChildData(
                label = timeLogsTimetableItem?.label.orEmpty(),
                totalTime = timeLogsTimetableItem?.totalTime ?: 0.0,
                value = timeLogsTimetableItem?.value ?: 0.0
            )
        } ?: emptyList()
    )

}
