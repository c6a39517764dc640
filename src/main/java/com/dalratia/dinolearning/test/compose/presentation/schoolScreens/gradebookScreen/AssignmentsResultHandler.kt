/*
 * Turns each result of the student-assignments request into a new gradebook state. An error shows
 * a message and stores error data, while a success groups the assignments by their lesson's unit
 * into parent items with one child per completed attempt. Both outcomes clear isPageLoading, and
 * any other result kind leaves the state as it is. handle applies the pure builders in the
 * companion through viewModel.updateUiState, so the builders can also be called without a handler
 * instance.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetStudentAssignmentsResponse
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen.MyGradeChildItem
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen.MyGradeParentItem

class AssignmentsResultHandler(private val viewModel: StudentGradebookViewModel) {
    suspend fun handle(result: ApiResult<GetStudentAssignmentsResponse>) {
        when (result) {
            is ApiResult.Error -> {
                // The message is shown first, and only then is the error stored in the state.
                showErrorMessage(viewModel, result.message)
                viewModel.updateUiState { toErrorState(result, it) }
            }
            is ApiResult.Success -> {
                viewModel.updateUiState { toAssignmentsState(result, it) }
            }
            else -> Unit
        }
    }

    companion object {
        fun toAssignmentsState(
            result: ApiResult<GetStudentAssignmentsResponse>,
            state: StudentGradebookState,
        ): StudentGradebookState {
            // The cast holds only because handle calls this from its Success branch; passing an
            // Error here would throw ClassCastException.
            val data = (result as ApiResult.Success).data
            return state.copy(
                isPageLoading = false,
                gradeList = data?.groupBy { it?.lesson?.unit }?.map {
                    // The null-unit group becomes a parent with id 0, an empty image and an empty
                    // lessonName.
                    val unitId = it.key?.id ?: 0
                    val markerIcon = it.key?.thumbnail ?: ""
                    // The unit's test is the first assignment whose lesson name contains "test"
                    val testId = it.value.find { lesson -> lesson?.lesson?.name?.lowercase()?.contains("test") == true }?.lessonId
                    val name = it.key?.name
                    // Each child is one completed attempt: a unit whose two lessons have 2 and 1
                    // attempts yields 3 children, each carrying its own lesson's name and type,
                    // and a lesson with null assignmentsCompleteds adds none.
                    MyGradeParentItem(
                        id = unitId,
                        childList = it.value.flatMap { l ->
                            l?.assignmentsCompleteds?.map { ac ->
                                MyGradeChildItem(
                                    id = ac?.id ?: 0,
                                    name = l.lesson?.name ?: "",
                                    type = l.lesson?.typeId ?: -1,
                                    date = ac?.updatedAt ?: "",
                                    progress = ac?.progress,
                                    repeat = ac?.repeat
                                )
                            } ?: emptyList()
                        },
                        image = markerIcon,
                        contentId = testId,
                        lessonName = name ?: ""
                    )
                },
            )
        }

        /**
         * Only the loading flag and onError change, so an earlier gradeList stays visible
         * alongside the error.
         */
        fun toErrorState(result: ApiResult<GetStudentAssignmentsResponse>, state: StudentGradebookState) =
            state.copy(
                isPageLoading = false,
                onError = ErrorData((result as ApiResult.Error).message),
            )
    }
}
