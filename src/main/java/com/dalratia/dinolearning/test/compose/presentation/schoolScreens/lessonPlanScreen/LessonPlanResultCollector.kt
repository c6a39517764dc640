/*
 * Turns each lesson-plan ApiResult into screen state. An error shows a message and records
 * ErrorData. A success maps the response's units into parent rows, each holding lesson child rows,
 * for both the full and the filtered list. Both branches clear the isPageLoading flag that
 * LessonPlanLoadingCollector set, and any other result variant changes nothing.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getClassroomLessonPlan.GetClassroomLessonPlanResponse
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

/** Collector for the getClassroomLessonPlan onEach emission. */
internal class LessonPlanResultCollector(private val viewModel: ClassroomLessonPlanViewModel) {
    internal suspend fun emit(result: ApiResult<GetClassroomLessonPlanResponse>) {
        when (result) {
            is ApiResult.Error -> {
                showErrorMessage(viewModel, result.message)
                viewModel.updateUiState { mapErrorState(result, it) }
            }

            is ApiResult.Success -> {
                viewModel.updateUiState { mapSuccessState(result, it) }
            }
            else -> Unit
        }
    }

    internal companion object {
        /**
         * Precondition: result must be an ApiResult.Error, because the cast throws otherwise.
         * Every other field of state is kept.
         */
        fun mapErrorState(
            result: ApiResult<*>,
            state: ClassroomLessonPlanState,
        ): ClassroomLessonPlanState {
            return state.copy(
                isPageLoading = false,
                onError = ErrorData((result as ApiResult.Error).message),
            )
        }

        /**
         * Precondition: result must be an ApiResult.Success. Its data may be null, and then both
         * lists become null.
         */
        fun mapSuccessState(
            result: ApiResult<*>,
            state: ClassroomLessonPlanState,
        ): ClassroomLessonPlanState {
            val responseData = (result as ApiResult.Success).data as GetClassroomLessonPlanResponse?
            // Each list gets its own instance.
            return state.copy(
                isPageLoading = false,
                lessonPlanList = buildParentItems(responseData),
                filteredLessonPlanList = buildParentItems(responseData),
            )
        }

        private fun buildParentItems(
            data: GetClassroomLessonPlanResponse?,
        ): ArrayList<ClassroomLessonPlanParentItem>? {
            // A null response or null items list yields null rather than an empty list, while an
            // empty items list yields an empty list.
            val unitList = data?.items ?: return null
            val result = ArrayList<ClassroomLessonPlanParentItem>(unitList.size)
            for (unit in unitList) {
                // A null unit still produces a row, with id 0, an empty name, no image, contentId
                // 0 and a null childList.
                val unitId = unit?.id ?: 0
                val thumbnailUrl = unit?.thumbnail
                val unitName = unit?.name ?: ""
                // Uses the id of the first lesson whose lowercased name starts with "test". For
                // example, lessons "Intro" (id 5) and "Test A" (id 9) give 9. No match or a null
                // id gives 0.
                val courseTestLessonId =
                    unit
                        ?.lessons
                        ?.find { it?.name?.lowercase()?.startsWith("test") == true }
                        ?.id ?: 0
                // Child rows keep the lesson order, and each missing field defaults to 0 or an
                // empty string. Assignment stays nullable.
                val childItems =
                    unit?.lessons?.mapTo(ArrayList()) { lesson ->
                        ClassroomLessonPlanChildItem(
                            id = lesson?.id ?: 0,
                            name = lesson?.name ?: "",
                            type = lesson?.typeId ?: 0,
                            date = lesson?.updatedAt ?: "",
                            assignment = lesson?.assignment,
                        )
                    }
                result += ClassroomLessonPlanParentItem(
                    id = unitId,
                    childList = childItems,
                    image = thumbnailUrl,
                    contentId = courseTestLessonId,
                    lessonName = unitName,
                )
            }
            return result
        }
    }
}
