/*
 * Hilt-injected view model that keeps the student screen's state in one MutableStateFlow and
 * exposes it read-only to the UI. The UI sends StudentEvent values to onEvent. Network events
 * start a coroutine in viewModelScope that hands this view model to a job or launcher object.
 * Input events copy a single field into createStudentData or editStudentData. Every state change
 * in this class goes through updateUiState, which is internal like the use cases and
 * _studentState, so other code in the module, such as studentLoadingCollector, can reach them.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student

import androidx.lifecycle.viewModelScope
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.CreateStudentUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.DeleteStudentUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetAllAvatarsUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetStudentDetailUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetStudentsUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.UpdateStudentUseCase
import com.dalratia.dinolearning.test.compose.presentation.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt supplies the constructor parameters. No use case is called directly in this class; each job
 * or launcher receives the whole view model instead.
 */
@HiltViewModel
class StudentViewModel @Inject constructor(
    internal val getStudentsUseCase: GetStudentsUseCase,
    internal val updateStudentUseCase: UpdateStudentUseCase,
    internal val deleteStudentUseCase: DeleteStudentUseCase,
    internal val getStudentDetailUseCase: GetStudentDetailUseCase,
    internal val createStudentUseCase: CreateStudentUseCase,
    internal val getAllAvatarsUseCase: GetAllAvatarsUseCase,
) : BaseViewModel() {

    /**
     * Starts from StudentState defaults, so collectors see isPageLoading = true before any event
     * arrives.
     */
    internal val _studentState = MutableStateFlow(StudentState())
    /**
     * asStateFlow wraps the mutable flow so collectors cannot emit into it, while they still
     * always see _studentState's latest value.
     */
    val studentState: StateFlow<StudentState> = _studentState.asStateFlow()

    /**
     * Only the classroom id is passed; the new student's fields sit in createStudentData on the
     * shared state, which the launcher can reach through the view model.
     */
    private fun createStudent(classroomId: Int) {
        // launch(block = ...) needs a suspending CoroutineScope receiver function, so
        // CreateStudentLauncher must itself be of that function type. The Job classes below are
        // instead invoked with the scope as an argument.
        viewModelScope.launch(block = CreateStudentLauncher(this@StudentViewModel, classroomId))
    }

    private fun getStudentDetail(classroomId: Int, studentId: Int) {
        // The job is built and then called with the launched coroutine's scope, so its work runs
        // inside that coroutine and is cancelled when viewModelScope is cleared.
        viewModelScope.launch { LoadStudentDetailJob(this@StudentViewModel, classroomId, studentId)(this) }
    }

    private fun getStudents(classroomId: Int) {
        // Nothing here cancels an earlier load, so each GetStudentList event starts an independent
        // coroutine.
        viewModelScope.launch { LoadStudentsJob(this@StudentViewModel, classroomId)(this) }
    }

    private fun updateStudent(
        classroomId: Int,
        studentId: Int,
    ) {
        // Only ids are passed; the edited values live in editStudentData, reachable through the
        // view model the job receives.
        viewModelScope.launch { UpdateStudentJob(this@StudentViewModel, classroomId, studentId)(this) }
    }

    private fun deleteStudent(
        classroomId: Int,
        studentId: Int,
    ) {
        // Uses the same function-typed launcher pattern as createStudent.
        viewModelScope.launch(block = DeleteStudentLauncher(this@StudentViewModel, classroomId, studentId))
    }

    private fun getAllAvatars() {
        viewModelScope.launch(block = GetAvatarsLauncher(this@StudentViewModel))
    }

    /**
     * MutableStateFlow.update may rerun block when another writer changes the value concurrently,
     * so block should be a pure function of the state it is given.
     */
    internal fun updateUiState(block: (StudentState) -> StudentState) {
        _studentState.update(block)
    }

    /**
     * Network events only start coroutines and return at once. The eight input events update state
     * synchronously, and each one replaces a single field of one draft while keeping the rest.
     */
    fun onEvent(event: StudentEvent) {
        when (event) {
            is StudentEvent.AddStudent -> createStudent(event.classroomId)
            is StudentEvent.GetStudentList -> getStudents(event.classroomId)
            is StudentEvent.GetStudentDetail -> getStudentDetail(
                classroomId = event.classroomId,
                studentId = event.studentId
            )

            is StudentEvent.UpdateStudent -> updateStudent(
                classroomId = event.classroomId,
                studentId = event.studentId
            )

            is StudentEvent.DeleteStudent -> deleteStudent(
                classroomId = event.classroomId,
                studentId = event.studentId
            )

            // GetAllAvatars is matched without is, so it is a single object. The Create and Edit
            // input events are distinct types, so the same input writes to a different draft
            // depending on which screen sent it.
            StudentEvent.GetAllAvatars -> getAllAvatars()
            is StudentEvent.StudentCreateEvents.InputAvatarId -> updateUiState { state ->
                state.copy(
                    createStudentData = state.createStudentData.copy(
                        avatarId = event.avatarId
                    )
                )
            }

            is StudentEvent.StudentCreateEvents.InputAvatarUrl -> updateUiState { state ->
                state.copy(
                    createStudentData = state.createStudentData.copy(
                        avatarSrc = event.url
                    )
                )
            }

            is StudentEvent.StudentCreateEvents.InputFirstName -> updateUiState { state ->
                state.copy(
                    createStudentData = state.createStudentData.copy(
                        firstName = event.firstName
                    )
                )
            }

            is StudentEvent.StudentCreateEvents.InputStudentCode -> updateUiState { state ->
                state.copy(
                    createStudentData = state.createStudentData.copy(
                        studentCode = event.code
                    )
                )
            }

            is StudentEvent.StudentEditEvents.InputAvatarId -> updateUiState { state ->
                state.copy(
                    editStudentData = state.editStudentData.copy(
                        avatarId = event.avatarId
                    )
                )
            }

            is StudentEvent.StudentEditEvents.InputAvatarUrl -> updateUiState { state ->
                state.copy(
                    editStudentData = state.editStudentData.copy(
                        avatarSrc = event.url
                    )
                )
            }

            is StudentEvent.StudentEditEvents.InputFirstName -> updateUiState { state ->
                state.copy(
                    editStudentData = state.editStudentData.copy(
                        firstName = event.firstName
                    )
                )
            }

            is StudentEvent.StudentEditEvents.InputStudentCode -> updateUiState { state ->
                state.copy(
                    editStudentData = state.editStudentData.copy(
                        studentCode = event.code
                    )
                )
            }
        }
    }
}
