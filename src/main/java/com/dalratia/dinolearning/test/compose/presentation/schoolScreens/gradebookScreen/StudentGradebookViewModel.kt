/*
 * Drives the student gradebook screen: UI events enter through onEvent, and each load runs in its
 * own coroutine on viewModelScope, so it is cancelled when the view model is cleared. Each loader
 * object is given this view model and the launched scope. The mutable flow is private, so loaders
 * can change state only through updateUiState, and the screen observes the single read-only
 * StateFlow. A LoadScreen event starts the student detail load. The classroom, assignment and
 * grade loads are internal, so other code in the module can start them.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen

import androidx.lifecycle.viewModelScope
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetClassroomDetailUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetStudentDetailUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetLessonWordListUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetStudentAssignmentsUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetStudentGradeUseCase
import com.dalratia.dinolearning.test.compose.presentation.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class StudentGradebookViewModel @Inject constructor(
    internal val getStudentAssignmentsUseCase: GetStudentAssignmentsUseCase,
    internal val getStudentDetailUseCase: GetStudentDetailUseCase,
    internal val getClassroomDetailUseCase: GetClassroomDetailUseCase,
    internal val getStudentGradeUseCase: GetStudentGradeUseCase,
    internal val getLessonWordListUseCase: GetLessonWordListUseCase
) : BaseViewModel() {

    /**
     * Starts from the default state, so collectors first see isPageLoading as true.
     */
    private val _studentGradebookState = MutableStateFlow(StudentGradebookState())
    val studentGradebookState: StateFlow<StudentGradebookState> = _studentGradebookState.asStateFlow()

    /**
     * LoadScreen starts with the student detail load. LoadWordContent passes its testId on as the
     * lesson id.
     */
    fun onEvent(event: StudentGradebookEvent) {
        when (event) {
            is StudentGradebookEvent.LoadScreen -> getStudentDetail(
                event.schoolId,
                event.classroomId,
                event.studentId
            )

            is StudentGradebookEvent.LoadWordContent -> getLessonWordList(event.testId)
        }
    }

    /**
     * Each call launches a new coroutine, so repeated calls run loads side by side and none
     * cancels an earlier one; the same holds for the other loaders below.
     */
    internal fun getClassroomData(schoolId: Int, classroomId: Int, studentId: Int) {
        viewModelScope.launch { ClassroomDetailLoader(this@StudentGradebookViewModel, schoolId, classroomId, studentId)(this) }
    }

    /**
     * lessonId may be null and is handed to the loader unchanged.
     */
    private fun getLessonWordList(lessonId: Int?) {
        viewModelScope.launch { WordListLoader(this@StudentGradebookViewModel, lessonId)(this) }
    }

    internal fun getStudentAssignments(schoolId: Int, classroomId: Int, studentId: Int) {
        viewModelScope.launch { LoadAssignmentsCoroutine(this@StudentGradebookViewModel, schoolId, classroomId, studentId).load(this) }
    }

    private fun getStudentDetail(schoolId: Int, classroomId: Int, studentId: Int) {
        viewModelScope.launch { LoadStudentDetailCoroutine(this@StudentGradebookViewModel, schoolId, classroomId, studentId).load(this) }
    }

    internal fun getStudentGrade(schoolId: Int, classroomId: Int, studentId: Int) {
        viewModelScope.launch { StudentGradebookLoader.load(this, this@StudentGradebookViewModel, schoolId, classroomId, studentId) }
    }

    /**
     * MutableStateFlow.update retries the block when another write happens at the same time, so
     * the block may run more than once and should only map the old state to the new one.
     */
    internal fun updateUiState(block: (StudentGradebookState) -> StudentGradebookState) {
        _studentGradebookState.update { state -> block(state) }
    }
}
