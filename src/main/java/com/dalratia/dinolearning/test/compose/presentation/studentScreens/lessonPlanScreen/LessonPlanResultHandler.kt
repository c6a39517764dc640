/*
 * Reduces each lesson-plan result into screen state. An error shows a message and sets errorData.
 * A success maps each response item and its lessons into LessonPlanParentItem and
 * LessonPlanChildItem trees, stored as yearWidgetData with isSuccess set. Unlike the other
 * handlers, this one shows the error message from inside the updateUiState lambda.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetLessonPlanResponse
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

open class LessonPlanResultHandler(
    private val viewModel: LessonPlanViewModel
) {
    suspend operator fun invoke(result: ApiResult<GetLessonPlanResponse>) {
        viewModel.updateUiState { state ->
            reduceLessonPlanResult(result, viewModel, state)
        }
    }

    companion object {
        /**
         * model is used only in the error case, to show the message; the success case needs only
         * result and state.
         */
        fun reduceLessonPlanResult(
            result: ApiResult<GetLessonPlanResponse>,
            model: LessonPlanViewModel,
            state: LessonPlanState,
        ): LessonPlanState {
            return when (result) {
                is ApiResult.Error -> {
                    // The message is a side effect called while the new state is computed.
                    // isSuccess is not touched, so it keeps the false set by the loading step.
                    model.showErrorMessage(result.message)
                    state.copy(
                        isLoading = false,
                        errorData = ErrorData(result.message),
                    )
                }

                is ApiResult.Success -> {
                    // Null data or items still counts as success, with yearWidgetData null. The
                    // content id is null when an item has no lesson whose
                    // lowercased name contains "test". The match is a substring, so "Unit Test"
                    // and "Contest" both match.
                    val childItems: List<LessonPlanParentItem>? = result.data?.items?.map { item ->
                        LessonPlanParentItem(
                            item.id,
                            item.lessons.map {
                                // progress and repeat come from each lesson's completed record,
                                // which this code reads as non-null.
                                LessonPlanChildItem(
                                    it.id,
                                    it.name,
                                    it.typeId,
                                    updatedAt = it.updatedAt,
                                    progress = it.completed.progress,
                                    repeat = it.completed.repeat
                                )
                            },
                            item.thumbnail,
                            // id of the item's first lesson whose name contains "test"
                            item.lessons.firstOrNull { lesson ->
                                lesson.name.lowercase().contains("test")
                            }?.id,
                            item.name
                        )
                    }
                    // errorData from an earlier failure is kept. yearWidgetData becomes null when
                    // the response has no data or items, replacing any earlier list.
                    state.copy(yearWidgetData = childItems, isLoading = false, isSuccess = true)
                }
            }
        }
    }
}
