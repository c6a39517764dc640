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
    private val getStudentAssignmentsUseCase: GetStudentAssignmentsUseCase,
    private val getStudentDetailUseCase: GetStudentDetailUseCase,
    private val getClassroomDetailUseCase: GetClassroomDetailUseCase,
    private val getStudentGradeUseCase: GetStudentGradeUseCase,
    private val getLessonWordListUseCase: GetLessonWordListUseCase
) : BaseViewModel() {

    private val _studentGradebookState = MutableStateFlow(StudentGradebookState())
    val studentGradebookState: StateFlow<StudentGradebookState> = _studentGradebookState.asStateFlow()

    /**
     * LoadScreen starts a chain that runs in order: student detail, classroom detail, assignments,
     * then grade.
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

    private fun getClassroomData(
        schoolId: Int,
        classroomId: Int,
        studentId: Int
    ) {
        viewModelScope.launch {
            getClassroomDetailUseCase(schoolId, classroomId).collect { classroomDetail ->
                updateUiState { it.copy(classroomDetailModel = classroomDetail) }
                // The assignments load starts only after classroom detail has emitted. If that
                // flow never emits, the later steps never run.
                getStudentAssignments(schoolId, classroomId, studentId)
            }
        }
    }

    private fun getLessonWordList(lessonId: Int?) {
        // Clears any earlier word list before the request so the previous lesson's words are not
        // shown. The page is also marked loaded and successful before any words arrive.
        updateUiState {
            it.copy(
                isPageLoading = false,
                isSuccess = true,
                contentWordList = listOf()
            )
        }
        viewModelScope.launch {
            getLessonWordListUseCase(lessonId).collect { wordList ->
                updateUiState { it.copy(contentWordList = wordList) }
            }
        }
    }

    private fun getStudentAssignments(
        schoolId: Int,
        classroomId: Int,
        studentId: Int
    ) {
        viewModelScope.launch {
            getStudentAssignmentsUseCase(
                schoolId,
                classroomId,
                studentId
            ).collect { gradeList ->
                updateUiState { it.copy(gradeList = gradeList) }
                // Each new assignment list launches another grade collector, and earlier
                // collectors stay active.
                getStudentGrade(schoolId, classroomId, studentId)
            }
        }
    }

    private fun getStudentDetail(
        schoolId: Int,
        classroomId: Int,
        studentId: Int
    ) {
        viewModelScope.launch {
            getStudentDetailUseCase(schoolId, classroomId, studentId).collect { studentData ->
                updateUiState { it.copy(studentData = studentData) }
                // This step runs on every emission, so each new student-detail value launches
                // another classroom load and repeats the rest of the chain.
                getClassroomData(schoolId, classroomId, studentId)
            }
        }
    }

    private fun getStudentGrade(
        schoolId: Int,
        classroomId: Int,
        studentId: Int
    ) {
        viewModelScope.launch {
            getStudentGradeUseCase(schoolId, classroomId, studentId).collect { gradeDetail ->
                updateUiState { it.copy(isPageLoading = false, gradeDetail = gradeDetail) }
            }
        }
    }

    private fun updateUiState(block: (StudentGradebookState) -> StudentGradebookState) {
        // update may run block more than once if the state changes at the same time, so block must
        // have no side effects.
        _studentGradebookState.update { state -> block(state) }
    }
}
