/*
 * Drives the student lesson-plan screen. A LoadScreen event fetches the current student, and its
 * subuser id and course id start two requests whose results are combined; when both succeed, they
 * are mapped into parent and child lesson items and stored twice in one state flow. Filter and
 * search events rebuild only the filtered copy from the full list. Word-list and assignment events
 * run their own requests that share the isButtonLoading flag, and failures go through handleError.
 * Every state change passes through updateUiState.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen

import androidx.lifecycle.viewModelScope
import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.common.onError
import com.dalratia.dinolearning.test.compose.common.onLoading
import com.dalratia.dinolearning.test.compose.common.onSuccess
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetLessonPlanResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetPersonalStatisticsResponse
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetCurrentStudentUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetLessonDetailUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetLessonPlanUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetLessonWordListUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetPersonalStatisticsUseCase
import com.dalratia.dinolearning.test.compose.presentation.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hilt supplies the five use cases. Each call returns a flow of ApiResult values that is collected
 * inside viewModelScope, so collection stops when the ViewModel is cleared.
 */
@HiltViewModel
class LessonPlanViewModel @Inject constructor(
    private val getCurrentStudentUseCase: GetCurrentStudentUseCase,
    private val getLessonPlanUseCase: GetLessonPlanUseCase,
    private val getLessonWordListUseCase: GetLessonWordListUseCase,
    private val getPersonalStatisticsUseCase: GetPersonalStatisticsUseCase,
    private val getLessonDetailUseCase: GetLessonDetailUseCase
) : BaseViewModel() {

    /**
     * lessonPlanList is the unfiltered source. filteredLessonPlanList is always derived from it, so
     * filters never stack on earlier results.
     */
    private val _lessonPlanState = MutableStateFlow(LessonPlanState())
    val lessonPlanState = _lessonPlanState.asStateFlow()

    /**
     * Only starts getCurrentStudent, which launches its own coroutine, so this outer job finishes
     * at once.
     */
    private fun loadScreenData() {
        viewModelScope.launch {
            getCurrentStudent()
        }
    }

    private fun getCurrentStudent() {
        viewModelScope.launch {
            // Loading results drive isPageLoading. On success, the collector waits inside
            // handleStudentSuccess until the combined lesson-plan and statistics flow finishes.
            getCurrentStudentUseCase.invoke().collect { result ->
                result.onSuccess { studentData ->
                    handleStudentSuccess(studentData)
                }.onLoading { isLoading ->
                    updateUiState { it.copy(isPageLoading = isLoading) }
                }.onError { error ->
                    handleError(error.message)
                }
            }
        }
    }

    private fun getLessonPlan(courseId: Int?) {
        viewModelScope.launch {
        }
    }

    private fun getLessonWordList(lessonId: Int?) {
        // Clearing first means the previous lesson's words are not shown while the new list loads.
        // A success with a null body later sets the list to null rather than empty.
        updateUiState { it.copy(contentWordList = emptyList()) }
        viewModelScope.launch {
            getLessonWordListUseCase.invoke(lessonId).collect { result ->
                result.onSuccess { wordList ->
                    updateUiState { it.copy(contentWordList = wordList?.wordsList) }
                }.onError {
                    handleError(it.message)
                }.onLoading { isLoading ->
                    updateUiState { it.copy(isButtonLoading = isLoading) }
                }
            }
        }
    }

    private fun getPersonalStatistics(courseId: Int?) {
        viewModelScope.launch {

        }
    }

    /**
     * Extracts the ids that both follow-up requests need from the student response, then collects
     * their combined results.
     */
    private suspend fun handleStudentSuccess(studentData: GetCurrentStudentResponse?) {
        val subUserId = studentData?.subuser?.id
        val courseId = studentData?.classroom?.courseId

        // Only the subuser id is required. A null courseId is passed on to both use cases
        // unchanged.
        if (subUserId == null) {
            handleError("SubuserId is null")
            return
        }

        val lessonPlanFlow = getLessonPlanUseCase.invoke(subUserId, courseId)
        val statisticsFlow = getPersonalStatisticsUseCase.invoke(subUserId, courseId)

        // Combine waits until both flows have emitted, then emits again whenever either one emits,
        // always pairing the latest value of each. handleCombinedResults sees every such pair.
        combine(lessonPlanFlow, statisticsFlow) { lessonPlanResult, statsResult ->
            Pair(lessonPlanResult, statsResult)
        }
            .onStart {
                // Set before the first request emits, so the page shows loading from the start of
                // the combined work.
                updateUiState { it.copy(isPageLoading = true) }
            }
            .onCompletion {
                // Runs whether the combined flow ends normally or with an exception, so
                // isPageLoading does not stay true.
                updateUiState { it.copy(isPageLoading = false) }
            }
            .collect { (lessonPlanResult, statsResult) ->
                handleCombinedResults(
                    lessonPlanResult,
                    statsResult,
                    studentData
                )
            }
    }

    private fun handleCombinedResults(
        lessonPlanResult: ApiResult<GetLessonPlanResponse>,
        statsResult: ApiResult<GetPersonalStatisticsResponse>,
        studentData: GetCurrentStudentResponse?
    ) {
        // Both results must be Success. The smart cast is what lets the data fields below be read.
        if (lessonPlanResult is ApiResult.Success && statsResult is ApiResult.Success) {

            updateUiState {
                it.copy(
                    isPageLoading = false,
                    lessonPlanList = lessonPlanResult.data?.items?.map {
                        // contentId comes from the first lesson whose name contains "test" in any
                        // case, or is 0 if none does. For lessons named "Intro" and "Unit Test",
                        // it is the id of "Unit Test".
                        val test = it.lessons.firstOrNull { it.name.lowercase().contains("test") }
                        LessonPlanParentItem(
                            lessonName = it.name,
                            image = it.thumbnail,
                            id = it.id,
                            childList = it.lessons.map {
                                LessonPlanChildItem(
                                    id = it.id,
                                    type = it.typeId,
                                    name = it.name,
                                    date = it.updatedAt,
                                    progress = it.completed?.progress ?: 0,
                                    repeat = it.completed?.repeat ?: 0
                                )
                            },
                            contentId = test?.id ?: 0
                        )
                    },
                    filteredLessonPlanList = lessonPlanResult.data?.items?.map {
                        // Built the same way as lessonPlanList, so after a reload the filtered
                        // list equals the full list and ignores any filter or query already held
                        // in state.
                        val test = it.lessons.firstOrNull { it.name.lowercase().contains("test") }
                        LessonPlanParentItem(
                            lessonName = it.name,
                            image = it.thumbnail,
                            id = it.id,
                            childList = it.lessons.map {
                                LessonPlanChildItem(
                                    id = it.id,
                                    type = it.typeId,
                                    name = it.name,
                                    progress = it.completed?.progress ?: 0,
                                    repeat = it.completed?.repeat ?: 0,
                                    date = it.updatedAt,
                                )
                            },
                            contentId = test?.id ?: 0
                        )
                    },
                    personalStats = statsResult.data,
                    studentData = studentData,
                )
            }
        } else {
            handleError("One or more API calls failed")
        }
    }

    private fun applyFiltersAndSearch() {
        // A null query becomes empty, which matches every parent name.
        val query = lessonPlanState.value.searchQuery?.lowercase() ?: ""
        // Each parent keeps only children whose type matches the filter's typeId; a null filter or
        // typeId 0 keeps all children. Parents with no matching child stay in the list with an
        // empty childList. Then the parent name must contain the query. For example, with filter
        // typeId 2 and query "ani", "Animals" keeps only its type-2 children and "Colors" is
        // dropped.
        val filteredItems = _lessonPlanState.value.lessonPlanList?.mapNotNull(
            transform = {
                it?.copy(
                    childList = it.childList?.filter { child ->
                        _lessonPlanState.value.activityFilterType == null || _lessonPlanState.value.activityFilterType?.typeId == 0 || child?.type == _lessonPlanState.value.activityFilterType?.typeId
                    }
                )
            }
        )?.filter { parent ->
            query.isEmpty() || parent.lessonName.lowercase().contains(query)
        }
        updateUiState { it.copy(filteredLessonPlanList = filteredItems) }
    }

    /**
     * Leaves every other field as it is, so lists already loaded stay visible with the error.
     */
    private fun handleError(errorMessage: String) {
        updateUiState {
            it.copy(isPageLoading = false, onError = ErrorData(errorMessage))
        }
    }

    private fun updateUiState(block: (LessonPlanState) -> LessonPlanState) {
        // update retries the block if the state changed concurrently, so blocks passed here should
        // only build a new state.
        _lessonPlanState.update { block(it) }
    }

    fun onEvent(event: LessonPlanEvent) {
        when (event) {
            is LessonPlanEvent.FilterActivities -> {
                // The filter must be in state before applyFiltersAndSearch runs, because that
                // method reads it from the current value. Ids 0 or unknown become null, which
                // keeps every child.
                updateUiState {
                    it.copy(activityFilterType = event.filterType.toActivityType())
                }
                applyFiltersAndSearch()
            }

            is LessonPlanEvent.GetAssignment -> {
                // Its result arrives in assignmentSrc.
                getLessonDetail(event.lessonId)
            }

            is LessonPlanEvent.SearchActivities -> {
                // Stored first for the same reason as the filter: applyFiltersAndSearch reads the
                // query from state.
                updateUiState { it.copy(searchQuery = event.query) }
                applyFiltersAndSearch()
            }

            is LessonPlanEvent.LoadScreen -> loadScreenData()
            is LessonPlanEvent.LoadWordContent -> {
                // The event's testId is passed as the lesson id for the word list.
                getLessonWordList(event.testId)
            }

            LessonPlanEvent.SetStateEmpty -> {
                // Clears the query and reapplies the kept activityFilterType to the full list.
                updateUiState { it.copy(searchQuery = null) }
                applyFiltersAndSearch()
            }


            // Resets to an empty list, the same value getLessonWordList sets before loading.
            LessonPlanEvent.CloseContentWord -> {
                updateUiState { it.copy(contentWordList = emptyList()) }
            }
        }
    }

    private fun getLessonDetail(lessonId: Int?){
        viewModelScope.launch {
            // The subuser id comes from studentData, which is set only after the combined load
            // succeeds; before that, null is passed.
            getLessonDetailUseCase.invoke(lessonId, _lessonPlanState.value.studentData?.subuser?.id).collect { result ->
                result.onSuccess { lesson ->
                    // A printable opens the source of its first question.
                    updateUiState { it.copy(assignmentSrc = lesson?.questions?.getOrNull(0)?.src) }
                }.onError {
                    handleError(it.message)
                }.onLoading { isLoading ->
                    updateUiState { it.copy(isButtonLoading = isLoading) }
                }
            }
        }
    }

}
