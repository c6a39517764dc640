/*
 * Converts the lesson plan result into the state's parent items, each with its child lessons, or
 * records an error. Null response fields become 0, empty strings or null, so each parent or child
 * item is built even from a sparse response.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getClassroomLessonPlan.GetClassroomLessonPlanResponse
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

/**
 * onEach action of the lesson plan flow: maps the response into parent/child list items.
 */
class LessonPlanResultMapper(private val viewModel: ClassroomLessonPlanViewModel) {
    /**
     * Both branches clear isLoading, which the onStart action set to true. The state is the
     * receiver of each copy call.
     */
    suspend operator fun invoke(result: ApiResult<GetClassroomLessonPlanResponse>) {
        when (result) {
            is ApiResult.Error -> {
                // The error branch leaves lessonPlanList and filteredLessonPlanList as they were,
                // so a failed reload keeps the earlier items.
                viewModel.showErrorMessage(result.message)
                viewModel.updateUiState {
                    copy(
                        isLoading = false,
                        errorData = ErrorData(result.message)
                    )
                }
            }

            is ApiResult.Success -> viewModel.updateUiState {
                // Both lists come from the same mapping run twice, so they start equal but are
                // separate list objects. testId is the id of the first child whose name contains
                // "test" in any letter case, or 0 if there is none. For example, children "Intro"
                // (id 4) and "Unit Test" (id 9) give testId 9. A lesson with null lessons gets
                // null childItems and testId 0. Null items sets both lists to null.
                copy(
                    isLoading = false,
                    lessonPlanList = result.data?.items?.map { lesson ->
                        ClassroomLessonPlanParentItem(
                            id = lesson?.id ?: 0,
                            childItems = lesson?.lessons?.map { child ->
                                ClassroomLessonPlanChildItem(
                                    id = child?.id ?: 0,
                                    name = child?.name ?: "",
                                    typeId = child?.typeId ?: 0,
                                    updatedAt = child?.updatedAt ?: "",
                                    assignment = child?.assignment
                                )
                            },
                            thumbnail = lesson?.thumbnail,
                            testId = lesson?.lessons?.firstOrNull { child ->
                                child?.name?.lowercase()
                                    ?.contains("test") == true
                            }?.id ?: 0,
                            name = lesson?.name ?: ""
                        )
                    },
                    filteredLessonPlanList = result.data?.items?.map { lesson ->
                        ClassroomLessonPlanParentItem(
                            id = lesson?.id ?: 0,
                            childItems = lesson?.lessons?.map { child ->
                                ClassroomLessonPlanChildItem(
                                    id = child?.id ?: 0,
                                    name = child?.name ?: "",
                                    typeId = child?.typeId ?: 0,
                                    updatedAt = child?.updatedAt ?: "",
                                    assignment = child?.assignment
                                )
                            },
                            thumbnail = lesson?.thumbnail,
                            testId = lesson?.lessons?.firstOrNull { child ->
                                child?.name?.lowercase()
                                    ?.contains("test") == true
                            }?.id ?: 0,
                            name = lesson?.name ?: ""
                        )
                    }
                )
            }
        }
    }
}
