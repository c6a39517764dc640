/*
 * Fetches one student's details through the view model's use case flow. The page is marked as
 * loading before the first emission, upstream exceptions go to HandleLoadErrorAction, and each
 * result goes to StudentDetailCollector.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class LoadStudentDetailAction(
    private val model: StudentProgressReportViewModel,
    private val schoolId: Int,
    private val classroomId: Int,
    private val studentId: Int,
) {

    suspend operator fun invoke() {
        val flow = model.getStudentDetailUseCase.invoke(schoolId, classroomId, studentId)

        flow
            .onStart { SetLoadingStateAction(model)() }
            .catch { e -> HandleLoadErrorAction(model)(this, e) }
            .collect(StudentDetailCollector(model, schoolId, classroomId, studentId))
    }
}
