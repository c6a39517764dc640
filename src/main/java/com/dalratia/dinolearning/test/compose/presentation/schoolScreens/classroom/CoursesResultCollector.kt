/*
 * Applies one course-list result to the UI state in a single update. An error shows a message,
 * stores ErrorData and clears the loading flag. A success clears the flag and replaces courseList.
 * Any other result leaves the state as it is.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.domain.model.CourseModel
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

class CoursesResultCollector(
    private val model: ClassroomViewModel
) : suspend (ApiResult<List<CourseModel>?>) -> Unit {
    override suspend fun invoke(result: ApiResult<List<CourseModel>?>) {
        model.updateUiState { state ->
            when (result) {
                is ApiResult.Error -> {
                    showErrorMessage(model, result.message)
                    state.copy(isPageLoading = false, onError = ErrorData(result.message))
                }

                is ApiResult.Success -> {
                    // A success with null data sets courseList to null and drops any earlier list.
                    state.copy(isPageLoading = false, courseList = result.data)
                }
                else -> state
            }
        }
    }
}
