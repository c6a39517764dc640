/*
 * Holds the classroom lesson-plan screen's state in a StateFlow and turns each UI event from
 * onEvent into a state change or a launched coroutine. Search and filter events first store the
 * query or filter type and then rebuild filteredLessonPlanList from lessonPlanList. Network work
 * for loading, word lists and assignment create, edit and delete is handed to helper objects that
 * receive this view model together with a coroutine scope from viewModelScope. All writes to the
 * state go through updateUiState.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

import androidx.lifecycle.viewModelScope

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
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The use cases are internal rather than private, so the objects this view model passes itself to
 * can reach them.
 */
@HiltViewModel
class ClassroomLessonPlanViewModel @Inject constructor(
    internal val getUserDataUseCase: GetUserDataUseCase,
    internal val getLessonPlanUseCase: GetClassroomLessonPlanUseCase,
    internal val getLessonWordListUseCase: GetLessonWordListUseCase,
    internal val getClassroomDetailUseCase: GetClassroomDetailUseCase,
    internal val editClassroomAssignmentUseCase: EditClassroomAssignmentUseCase,
    internal val deleteClassroomAssignmentUseCase: DeleteClassroomAssignmentUseCase,
    internal val createClassroomAssignmentUseCase: CreateClassroomAssignmentUseCase,
) : BaseViewModel() {

    /**
     * Internal so those helpers can write to it, while the UI only sees the read-only
     * lessonPlanState below.
     */
    internal val _lessonPlanState = MutableStateFlow(ClassroomLessonPlanState())
    val lessonPlanState: StateFlow<ClassroomLessonPlanState> = _lessonPlanState.asStateFlow()

    fun onEvent(event: ClassroomLessonPlanEvent) {
        when (event) {
            is ClassroomLessonPlanEvent.LoadScreen -> loadScreen(event.classroomId)
            is ClassroomLessonPlanEvent.LoadWordContent -> getLessonWordList(event.testId)
            is ClassroomLessonPlanEvent.SearchActivities -> {
                // The query must be stored before filtering, because applyFiltersAndSearch reads
                // it back from lessonPlanState.value.
                updateUiState { it.copy(searchQuery = event.query) }
                applyFiltersAndSearch()
            }
            is ClassroomLessonPlanEvent.FilterActivities -> {
                // An id that toActivityType does not list, such as 5, gives null, which turns off
                // type filtering so every child activity is shown.
                updateUiState { it.copy(activityFilterType = event.filterType.toActivityType()) }
                applyFiltersAndSearch()
            }
            is ClassroomLessonPlanEvent.CreateAssignment -> createAssignment(event.dueDate, event.lessonId)
            is ClassroomLessonPlanEvent.EditAssignment -> editAssignment(event.assignmentId, event.dueDate)
            is ClassroomLessonPlanEvent.DeleteAssignment -> deleteAssignment(event.assignmentId)
            // Clears the search query and shows the full lesson plan again
            is ClassroomLessonPlanEvent.SetStateEmpty -> updateUiState {
                // Copying lessonPlanList also undoes the type filter on child activities, although
                // activityFilterType itself stays in the state.
                it.copy(searchQuery = null, filteredLessonPlanList = it.lessonPlanList)
            }
            is ClassroomLessonPlanEvent.CloseContentWord -> updateUiState { it.copy(contentWordList = null, isWordListVisible = false) }
        }
    }

    private fun applyFiltersAndSearch() {

        // A null query becomes an empty string, which every lesson name contains, so only the type
        // filter then has any effect.
        val query = lessonPlanState.value.searchQuery.orEmpty().lowercase()

        // Null parents are dropped. Each remaining parent keeps only the children that match the
        // type, and it survives if its name contains the query, even when none of its children are
        // left. For example, with filter typeId 2 and query "ani", a parent "Animals" with child
        // types 1, 2 and 2 is kept with two children.
        val filteredActivities = lessonPlanState.value.lessonPlanList
            ?.mapNotNull { parentItem ->
                parentItem?.copy(
                    childList = parentItem.childList?.filter { childItem ->
                        // A filter with type id 0 matches every activity
                        val typeMatch = lessonPlanState.value.activityFilterType?.let {
                            if (it.typeId == 0) true else childItem?.type == it.typeId
                        } != false
                        // With no filter type the let yields null, and null != false keeps the
                        // child. Otherwise the child is kept only when its type equals the
                        // filter's typeId.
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
        // The helper is built with this view model and the id, then invoked with the launched
        // coroutine's scope.
        viewModelScope.launch { DeleteAssignmentCoroutine(this@ClassroomLessonPlanViewModel, assignmentId)(this) }
    }

    private fun editAssignment(assignmentId: Int?, dueDate: String) {
        viewModelScope.launch { EditAssignmentCoroutine(this@ClassroomLessonPlanViewModel, dueDate, assignmentId)(this) }
    }

    private fun createAssignment(dueDate: String, lessonId: Int?) {
        viewModelScope.launch { CreateAssignmentCoroutine(this@ClassroomLessonPlanViewModel, dueDate, lessonId)(this) }
    }

    /** Reloads the units of the classroom's course, with each lesson's assignment. */
    internal fun getLessonPlan() {
        // The loader is given viewModelScope itself instead of being run inside a launch here.
        LessonPlanLoader(this).load(viewModelScope)
    }

    private fun getLessonWordList(lessonId: Int?) {
        WordListLoader(this, lessonId).load(viewModelScope)
    }

    /** The signed-in teacher's school, then the classroom, then its course's lesson plan. */
    private fun loadScreen(classroomId: Int) {
        // The launched coroutine's scope is passed on so further steps can start from it.
        viewModelScope.launch { loadUserData(classroomId, this) }
    }

    /**
     * MutableStateFlow.update applies the block with compare-and-set and retries on a concurrent
     * change, so the block may run more than once and should only derive the new state from the
     * one it is given.
     */
    internal fun updateUiState(block: (ClassroomLessonPlanState) -> ClassroomLessonPlanState) {
        _lessonPlanState.update { currentState ->
            block(currentState)
        }
    }

}
