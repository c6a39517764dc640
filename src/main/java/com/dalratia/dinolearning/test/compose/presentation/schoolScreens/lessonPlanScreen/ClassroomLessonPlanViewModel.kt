package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

import androidx.lifecycle.viewModelScope

import com.dalratia.dinolearning.test.compose.common.Resource
import com.dalratia.dinolearning.test.compose.domain.model.CreateClassroomAssignmentRequest
import com.dalratia.dinolearning.test.compose.domain.model.EditClassroomAssignmentRequest
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.domain.model.UserRole
import com.dalratia.dinolearning.test.compose.domain.useCases.network.common.GetUserDataUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.GetClassroomLessonPlanUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.CreateClassroomAssignmentUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.DeleteClassroomAssignmentUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.EditClassroomAssignmentUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetClassroomDetailUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetLessonWordListUseCase
import com.dalratia.dinolearning.test.compose.presentation.common.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Screen state for a classroom lesson plan. Assignment create, edit and delete each reload the
 * plan after success, and any request closes open word content first.
 */
@HiltViewModel
class ClassroomLessonPlanViewModel @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val getLessonPlanUseCase: GetClassroomLessonPlanUseCase,
    private val getLessonWordListUseCase: GetLessonWordListUseCase,
    private val getClassroomDetailUseCase: GetClassroomDetailUseCase,
    private val editClassroomAssignmentUseCase: EditClassroomAssignmentUseCase,
    private val deleteClassroomAssignmentUseCase: DeleteClassroomAssignmentUseCase,
    private val createClassroomAssignmentUseCase: CreateClassroomAssignmentUseCase,
) : BaseViewModel() {

    private val _lessonPlanState = MutableStateFlow(ClassroomLessonPlanState())
    val lessonPlanState: StateFlow<ClassroomLessonPlanState> = _lessonPlanState.asStateFlow()

    fun onEvent(event: ClassroomLessonPlanEvent) {
        when (event) {
            is ClassroomLessonPlanEvent.LoadScreen -> loadScreen(event.classroomId)
            is ClassroomLessonPlanEvent.LoadWordContent -> getLessonWordList(event.testId)
            is ClassroomLessonPlanEvent.SearchActivities -> {
                // The query must be stored before filtering, because applyFiltersAndSearch reads
                // it back from the state.
                updateUiState { it.copy(searchQuery = event.query) }
                applyFiltersAndSearch()
            }
            is ClassroomLessonPlanEvent.FilterActivities -> {
                // Ids with no ActivityType mapping give null, which clears the type filter so
                // every activity shows.
                updateUiState { it.copy(activityFilterType = event.filterType.toActivityType()) }
                applyFiltersAndSearch()
            }
            is ClassroomLessonPlanEvent.CreateAssignment -> createAssignment(event.dueDate, event.lessonId)
            is ClassroomLessonPlanEvent.EditAssignment -> editAssignment(event.assignmentId, event.dueDate)
            is ClassroomLessonPlanEvent.DeleteAssignment -> deleteAssignment(event.assignmentId)
            // Clears the search query and shows the full lesson plan again
            is ClassroomLessonPlanEvent.SetStateEmpty -> updateUiState {
                // activityFilterType stays set, so the next search applies the stored filter
                // again.
                it.copy(searchQuery = null, filteredLessonPlanList = it.lessonPlanList)
            }
            is ClassroomLessonPlanEvent.CloseContentWord -> updateUiState { it.copy(lessonWordList = emptyList()) }
        }
    }

    /**
     * Rebuilds filteredLessonPlanList from lessonPlanList. The type filter trims children, and the
     * search then keeps lessons whose name contains the query, ignoring case. A lesson left with
     * no children is still kept.
     */
    private fun applyFiltersAndSearch() {

        // A null query becomes "", which every lesson name contains.
        val query = lessonPlanState.value.searchQuery.orEmpty().lowercase()

        // Null lesson items are dropped here; a null lessonPlanList leaves the filtered list null.
        val filteredActivities = lessonPlanState.value.lessonPlanList
            ?.mapNotNull { parentItem ->
                parentItem?.copy(
                    childList = parentItem.childList?.filter { childItem ->
                        // A filter with type id 0 matches every activity
                        val typeMatch = lessonPlanState.value.activityFilterType?.let {
                            // A null filter type also keeps every child, since the let result is
                            // then null and not false.
                            if (it.typeId == 0) true else childItem?.type == it.typeId
                        } != false
                        typeMatch
                    }
                )
            }
            ?.filter { parentItem ->
                parentItem.lessonName.lowercase().contains(query)
            }

        updateUiState { currentState ->
            currentState.copy(
                filteredLessonPlanList = filteredActivities
            )
        }
    }

    private fun deleteAssignment(assignmentId: Int?) {
        // Closes any open word content before the request starts.
        updateUiState { it.copy(lessonWordList = emptyList()) }
        viewModelScope.launch {
            deleteClassroomAssignmentUseCase(assignmentId = assignmentId)
                .collect { result ->
                    when (result) {
                        is Resource.Success -> {
                            // getLessonPlan runs in its own coroutine, so the refreshed list
                            // arrives later. The update below only clears loading and error.
                            getLessonPlan()
                            updateUiState { state ->
                                state.copy(
                                    isLoading = false,
                                    lessonPlanList = state.lessonPlanList,
                                    error = null,
                                )
                            }
                        }
                        is Resource.Loading -> {
                            updateUiState { it.copy(isLoading = result.isLoading) }
                        }
                        is Resource.Error -> {
                            // Prefers the error object's message, then the resource message, then
                            // fixed text.
                            val message = result.error?.message
                                ?: result.message
                                ?: "An unexpected error occurred."
                            handleError(message)
                        }
                    }
                }
        }
    }

    private fun editAssignment(assignmentId: Int?, dueDate: String) {
        updateUiState { it.copy(lessonWordList = emptyList()) }
        viewModelScope.launch {
            editClassroomAssignmentUseCase(EditClassroomAssignmentRequest(
                id = assignmentId,
                dueDate = dueDate,
            )).collect { result ->
                when (result) {
                    is Resource.Success -> {
                        // The plan reload runs in its own coroutine; this update only clears
                        // loading and error.
                        getLessonPlan()
                        updateUiState { state ->
                            state.copy(
                                isLoading = false,
                                lessonPlanList = state.lessonPlanList,
                                error = null,
                            )
                        }
                    }
                    is Resource.Loading -> {
                        updateUiState { it.copy(isLoading = result.isLoading) }
                    }
                    is Resource.Error -> {
                        val message = result.error?.message
                            ?: result.message
                            ?: "An unexpected error occurred."
                        handleError(message)
                    }
                }
            }
        }
    }

    private fun createAssignment(dueDate: String, lessonId: Int?) {
        updateUiState { it.copy(lessonWordList = emptyList()) }

        viewModelScope.launch {
            createClassroomAssignmentUseCase(
                CreateClassroomAssignmentRequest(
                    dueDate = dueDate,
                    lessonId = lessonId,
                )
            ).collect { result ->
                when (result) {
                    is Resource.Success -> {
                        // The plan reload runs in its own coroutine; this update only clears
                        // loading and error.
                        getLessonPlan()
                        updateUiState { state ->
                            state.copy(
                                isLoading = false,
                                lessonPlanList = state.lessonPlanList,
                                error = null,
                            )
                        }
                    }
                    is Resource.Loading -> {
                        updateUiState { it.copy(isLoading = result.isLoading) }
                    }
                    is Resource.Error -> {
                        val message = result.error?.message
                            ?: result.message
                            ?: "An unexpected error occurred."
                        handleError(message)
                    }
                }
            }
        }
    }

    private fun getLessonPlan() {
        updateUiState { it.copy(lessonWordList = emptyList()) }
        viewModelScope.launch {
            // A successful load sets lessonPlanList only. filteredLessonPlanList is rebuilt on the
            // next search or filter event, or by SetStateEmpty.
            getLessonPlanUseCase().collect { result ->
                when (result) {
                    is Resource.Success -> updateUiState { state ->
                        state.copy(
                            isLoading = false,
                            lessonPlanList = result.data,
                            error = null,
                        )
                    }
                    is Resource.Loading -> {
                        updateUiState { it.copy(isLoading = result.isLoading) }
                    }
                    is Resource.Error -> {
                        val message = result.error?.message
                            ?: result.message
                            ?: "An unexpected error occurred."
                        handleError(message)
                    }
                }
            }
        }
    }

    /**
     * Called with the event's testId. Null data on success yields an empty word list.
     */
    private fun getLessonWordList(lessonId: Int?) {
        updateUiState { it.copy(lessonWordList = emptyList()) }
        viewModelScope.launch {
            getLessonWordListUseCase(lessonId = lessonId).collect { result ->
                when (result) {
                    is Resource.Success -> updateUiState { state ->
                        state.copy(
                            lessonWordList = result.data.orEmpty(),
                            isLoading = false,
                            error = null,
                        )
                    }
                    is Resource.Loading -> {
                        updateUiState { it.copy(isLoading = result.isLoading) }
                    }
                    is Resource.Error -> {
                        val message = result.error?.message
                            ?: result.message
                            ?: "An unexpected error occurred."
                        handleError(message)
                    }
                }
            }
        }
    }

    /**
     * Any error also ends the loading state.
     */
    private fun handleError(errorMessage: String) = updateUiState { state ->
        state.copy(
            isLoading = false,
            error = ErrorData(errorMessage),
        )
    }

    private fun loadScreen(classroomId: Int) {
        viewModelScope.launch {
            // combine waits until both flows have emitted once, then re-evaluates on every
            // emission from either.
            combine(
                getClassroomDetailUseCase(classroomId = classroomId),
                getUserDataUseCase()
            ) { detailResult, userResult ->
                when {
                    // A detail error wins over a user error; Loading is reported while either
                    // source is loading.
                    detailResult is Resource.Error -> detailResult
                    userResult is Resource.Error -> userResult
                    detailResult is Resource.Loading || userResult is Resource.Loading -> Resource.Loading()
                    else -> detailResult
                }
            }.collect { result ->
                when (result) {
                    is Resource.Success -> {
                        // Reads role from the first emission of a fresh user-data call. If that
                        // emission has null data, the user is treated as not a teacher.
                        val userIsTeacher = (getUserDataUseCase().first().data?.role == UserRole.TEACHER.value)
                        updateUiState { state ->
                            state.copy(
                                isUserTeacher = userIsTeacher,
                                courseName = result.data?.course?.name.orEmpty(),
                                courseId = result.data?.course?.id,
                                levelName = result.data?.level?.name.orEmpty(),
                                unitList = result.data?.units,
                                unitsId = result.data?.units?.firstOrNull { it.selected == true }?.id,
                                levels = result.data?.levels,
                                isLoading = false,
                                error = null,
                            )
                        }
                    }
                    is Resource.Loading -> {
                        updateUiState { it.copy(isLoading = result.isLoading) }
                    }
                    is Resource.Error -> {
                        // Joins both error messages with a space, with no fixed fallback text.
                        handleError("${result.error?.message} ${result.message}")
                    }
                }
            }
        }
    }

    /**
     * MutableStateFlow.update may run block more than once on concurrent writes, so block must
     * only build a new state.
     */
    private fun updateUiState(block: (ClassroomLessonPlanState) -> ClassroomLessonPlanState) {
        _lessonPlanState.update { currentState ->
            block(currentState)
        }
    }

}
