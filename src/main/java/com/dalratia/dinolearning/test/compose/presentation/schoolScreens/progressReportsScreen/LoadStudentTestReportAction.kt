/*
 * Loads one student's test report through getStudentTestReportUseCase and folds each emitted
 * result into the view model's UI state. The loading flag is raised before the first value, a
 * success replaces both the mapped and the raw report lists along with the passed student data,
 * and both error results and thrown exceptions go to handleError.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetStudentDetailResponse

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * The operator form lets a coroutine call the view model directly as model(schoolId, classroomId,
 * studentId, courseId, studentData); it suspends until the flow completes.
 */
suspend operator fun StudentProgressReportViewModel.invoke(
    schoolId : Int,
    classroomId: Int,
    studentId : Int,
    courseId : Int?,
    studentData: GetStudentDetailResponse?
){
    getStudentTestReportUseCase(schoolId, classroomId, studentId, courseId)
        .onStart {
            updateUiState { it.copy(isPageLoading = true) }
        }
        .catch { error ->
            handleError("Failed to load student data: ${error.message}")
        }
        .collect { result ->
            when (result) {
                is ApiResult.Success -> {
                    // With a safe call on result.data, null data leaves testReportList null rather
                    // than empty.
                    updateUiState { currentState ->
                        currentState.copy(
                            isPageLoading = false,
                            testReportList = result.data?.toParentItemList(),
                            testReportListRaw = result.data,
                            studentData = studentData
                        )
                    }
                }

                is ApiResult.Error -> {
                    // "Failed to fetch" marks an error result from the API, while "Failed to load"
                    // above marks an exception thrown by the flow.
                    handleError("Failed to fetch student data: ${result.message}")
                }
                else -> Unit
            }
        }
}
