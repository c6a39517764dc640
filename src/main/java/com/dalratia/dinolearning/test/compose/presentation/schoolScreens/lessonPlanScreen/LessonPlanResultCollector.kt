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
                // The message is shown before the state update.
                showErrorMessage(viewModel, result.message)
                viewModel.updateUiState { mapErrorState(result, it) }
            }

            is ApiResult.Success -> {
                viewModel.updateUiState { mapSuccessState(result, it) }
            }
        }
    }

    internal companion object {
        /**
         * Expects an `ApiResult.Error`; any other result throws on the cast. The lesson-plan lists
         * already in state are kept.
         */
        internal fun mapErrorState(
            result: ApiResult<*>,
            state: ClassroomLessonPlanState,
        ): ClassroomLessonPlanState {
            return state.copy(
                isLoading = false,
                error = ErrorData((result as ApiResult.Error).message),
            )
        }

        internal fun mapSuccessState(
            result: ApiResult<*>,
            state: ClassroomLessonPlanState,
        ): ClassroomLessonPlanState {
            // If the data or its `items` is null, both lists become null rather than empty.
            val responseData = (result as ApiResult.Success).data as GetClassroomLessonPlanResponse?
            // Each list gets its own instance.
            return state.copy(
                isLoading = false,
                lessonPlanItems = buildParentItems(responseData),
                filteredLessonPlanItems = buildParentItems(responseData),
            )
        }

        private fun buildParentItems(
            data: GetClassroomLessonPlanResponse?,
        ): ArrayList<ClassroomLessonPlanParentItem>? {
            // The result keeps the order of the units, with one parent item for each entry.
            val unitList = data?.items ?: return null
            val result = ArrayList<ClassroomLessonPlanParentItem>(unitList.size)
            for (unit in unitList) {
                // A null unit still gives a parent: id 0, empty name, null thumbnail and null
                // children.
                val unitId = unit?.id ?: 0
                val thumbnailUrl = unit?.thumbnail
                val unitName = unit?.name ?: ""
                // Picks the first lesson whose lowercased name starts with "test", for example
                // "Test A" but not "Unit test". It is 0 if no lesson matches.
                val courseTestLessonId =
                    unit
                        ?.lessons
                        ?.find { it?.name?.lowercase()?.startsWith("test") == true }
                        ?.id ?: 0
                val childItems =
                    unit?.lessons?.mapTo(ArrayList()) { lesson ->
                        ClassroomLessonPlanChildItem(
                            itemId = lesson?.id ?: 0,
                            title = lesson?.name ?: "",
                            lessonType = lesson?.typeId ?: 0,
                            updatedAt = lesson?.updatedAt ?: "",
                            status = lesson?.assignment,
                        )
                    }
                result += ClassroomLessonPlanParentItem(
                    unitId = unitId,
                    children = childItems,
                    thumbnailUrl = thumbnailUrl,
                    courseTestLessonId = courseTestLessonId,
                    unitName = unitName,
                )
            }
            return result
        }
    }
}
