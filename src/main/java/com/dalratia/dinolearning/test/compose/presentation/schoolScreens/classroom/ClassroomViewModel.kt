/*
 * Holds the classroom screens' state in one StateFlow and turns each ClassroomEvent from the UI
 * into either a direct state change or a network load. Form input events copy new values into the
 * create or edit form data through updateUiState. Screen-init events first reset the success flag
 * and then start loads. Network work is handed to separate loader and launcher helpers, which get
 * this view model together with viewModelScope or the launched coroutine's scope. All of that work
 * is therefore cancelled when the view model is cleared.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom

import android.content.Context

import androidx.lifecycle.viewModelScope

import com.dalratia.dinolearning.test.compose.domain.useCases.network.common.GetCoursesUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.CreateClassroomUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.DeleteStudentUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetClassroomDetailUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetClassroomListUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetClassroomPdfUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetStudentsUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.UpdateClassroomUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.teachers.GetTeacherListUseCase
import com.dalratia.dinolearning.test.compose.presentation.common.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The injected use cases are internal rather than private, so the helpers that receive this view
 * model can reach them from anywhere in the module.
 */
@HiltViewModel
class ClassroomViewModel @Inject constructor(
    internal val getClassroomListUseCase: GetClassroomListUseCase,
    internal val getTeacherListUseCase: GetTeacherListUseCase,
    internal val getCoursesUseCase: GetCoursesUseCase,
    internal val createClassroomUseCase: CreateClassroomUseCase,
    internal val getStudentsUseCase: GetStudentsUseCase,
    internal val getClassroomDetailUseCase: GetClassroomDetailUseCase,
    internal val updateClassroomUseCase: UpdateClassroomUseCase,
    internal val deleteStudentUseCase: DeleteStudentUseCase,
    internal val getClassroomPdfUseCase: GetClassroomPdfUseCase
) : BaseViewModel() {
    /**
     * The only writable copy of the screen state; every change on this page goes through
     * updateUiState, and the UI reads the read-only classroomState built from it.
     */
    internal val _classroomState = MutableStateFlow(ClassroomState())
    val classroomState: StateFlow<ClassroomState> = _classroomState.asStateFlow()

    /**
     * The single entry point for the UI. Each branch either rewrites part of the state right away
     * or starts a coroutine and returns without waiting for its result.
     */
    fun onEvent(event: ClassroomEvent) {
        when (event) {

            // Both this event and GetTeacherClassroomList take the same loadClassrooms path, so
            // they cannot give different lists here.
            ClassroomEvent.GetAllClassroomList -> loadClassrooms()
            ClassroomEvent.DeleteClassroom -> deleteClassroom()
            ClassroomEvent.AddClassroom -> createClassroom()

            ClassroomEvent.InitCreateClassroomScreen -> {
                // isSuccess and the form are reset before any loading starts, so the create screen
                // opens empty with false instead of values left from an earlier visit.
                updateUiState { state ->
                    state.copy(
                        isSuccess = false,
                        createClassroomData = CreateClassroomModel()
                    )
                }
                // getCourseList only launches its own coroutine and returns, so the teacher list
                // call does not wait for the course load to finish.
                viewModelScope.launch {
                    getCourseList()
                    getTeacherList()
                }
            }

            // Shares loadClassrooms with GetAllClassroomList; to give teachers a different list,
            // this mapping must change.
            ClassroomEvent.GetTeacherClassroomList -> loadClassrooms()

            is ClassroomEvent.ClassroomCreateEvents -> {
                when (event) {
                    is ClassroomEvent.ClassroomCreateEvents.InputClassroomStudent -> {
                        // Input that does not parse is dropped and the last valid count stays. For
                        // example, "12" stores 12, while "", "1a" or a value past Int range leave
                        // the count as it was. "-3" parses and is stored.
                        if (event.count.toIntOrNull() != null) {
                            updateUiState { state ->
                                state.copy(
                                    createClassroomData = state.createClassroomData.copy(
                                        studentCount = event.count.toInt()

                                    )
                                )
                            }
                        }
                    }

                    is ClassroomEvent.ClassroomCreateEvents.InputClassroomCourse ->
                        updateUiState { state ->
                            state.copy(
                                createClassroomData = state.createClassroomData.copy(
                                    courseName = event.course.name, courseId = event.course.id
                                )
                            )
                        }

                    is ClassroomEvent.ClassroomCreateEvents.InputClassroomName -> updateUiState { state ->
                        state.copy(
                            createClassroomData = state.createClassroomData.copy(classroomName = event.name)
                        )
                    }

                    is ClassroomEvent.ClassroomCreateEvents.InputClassroomGuidedMode -> updateUiState { state ->
                        state.copy(
                            createClassroomData = state.createClassroomData.copy(guideMode = event.guide)
                        )
                    }

                    is ClassroomEvent.ClassroomCreateEvents.InputClassroomTeacher -> updateUiState { state ->
                        state.copy(
                            createClassroomData = state.createClassroomData.copy(
                                teacherName = event.teacher.teacherName,
                                teacherId = event.teacher.teacherId
                            )
                        )
                    }
                }
            }

            is ClassroomEvent.DetailClassroom -> getClassroomDetail(classroomId = event.classroomId)

            is ClassroomEvent.InitEditClassroomScreen -> {
                // Only isSuccess is reset here. Unlike the create screen, editClassroomData is
                // left as it was, and LoadEditClassroomData is given the whole event to fill it.
                updateUiState { state ->
                    state.copy(isSuccess = false)
                }
                // The helper runs inside the new coroutine and gets that coroutine's scope, not
                // viewModelScope directly.
                viewModelScope.launch { LoadEditClassroomData(this@ClassroomViewModel, event)(this) }
            }

            is ClassroomEvent.SaveClassroom -> {
                updateClassroom(classroomId = event.classroomId)
            }

            is ClassroomEvent.DeleteStudent -> deleteStudent(
                classroomId = event.classroomId, studentId = event.studentId
            )


            is ClassroomEvent.GetStudents -> getStudents(classroomId = event.classroomId)
            is ClassroomEvent.GetStudentPdf -> getClassroomPdf(
                classroomId = event.classroomId,
                context = event.context
            )

            is ClassroomEvent.ClassroomEditEvents -> {
                // Edit inputs mirror the create inputs but write to editClassroomData, so a
                // half-filled create form and an edit form never overwrite each other.
                when (event) {
                    is ClassroomEvent.ClassroomEditEvents.InputClassroomCourse -> updateUiState { state ->

                        state.copy(
                            editClassroomData = state.editClassroomData.copy(
                                courseId = event.course.id, courseName = event.course.name
                            )
                        )

                    }

                    is ClassroomEvent.ClassroomEditEvents.InputClassroomName -> updateUiState { state ->
                        state.copy(
                            editClassroomData = state.editClassroomData.copy(classroomName = event.name)
                        )
                    }

                    is ClassroomEvent.ClassroomEditEvents.InputClassroomGuidedMode -> updateUiState { state ->
                        state.copy(
                            editClassroomData = state.editClassroomData.copy(guideMode = event.guide)
                        )
                    }

                    is ClassroomEvent.ClassroomEditEvents.InputClassroomTeacher -> updateUiState { state ->
                        state.copy(
                            editClassroomData = state.editClassroomData.copy(
                                teacherName = event.teacher.teacherName,
                                teacherId = event.teacher.teacherId
                            )
                        )
                    }

                    is ClassroomEvent.ClassroomEditEvents.InputClassroomStudent -> {
                        // Same parse guard as the create form: a non-numeric or out-of-range count
                        // is ignored rather than stored.
                        if (event.count.toIntOrNull() != null) {
                            updateUiState { state ->
                                state.copy(
                                    editClassroomData = state.editClassroomData.copy(
                                        studentCount = event.count.toInt()
                                    )
                                )
                            }
                        }
                    }

                }
            }
        }
    }

    private fun createClassroom() {
        // The helper is given the view model and runs inside the launched coroutine. It reads the
        // form from the state itself, since no form data is passed in.
        viewModelScope.launch { CreateClassroomLaunch(this@ClassroomViewModel)(this) }
    }

    /** No endpoint deletes a classroom. */
    private fun deleteClassroom() {
        viewModelScope.launch {
        }
    }

    private fun deleteStudent(classroomId: Int, studentId: Int) {
        // Unlike most actions here, nothing is launched at this call; the scope is passed to
        // deleteStudentLauncher together with both ids.
        deleteStudentLauncher(viewModelScope, this, classroomId, studentId)
    }

    private fun getClassroomDetail(classroomId: Int) {
        // Passes viewModelScope first and the id last.
        classroomDetailLauncher(viewModelScope, this, classroomId)
    }

    internal fun getClassroomEdit(classroomId: Int) {
        // The argument order differs from classroomDetailLauncher: the view model comes first and
        // viewModelScope last.
        editClassroomLauncher(this, classroomId, viewModelScope)
    }

    private fun getClassroomPdf(context: Context, classroomId: Int) {
        // The Context from the event is held by this coroutine until it finishes or viewModelScope
        // is cancelled.
        viewModelScope.launch { ClassroomPdfLoader(this@ClassroomViewModel, classroomId, context)(this) }
    }

    internal fun getCourseList() {
        // Internal, so the init branch and other module code can start a course load; each call
        // launches a new, independent coroutine.
        viewModelScope.launch { CoursesLoader(this@ClassroomViewModel)(this) }
    }

    private fun getStudents(classroomId: Int) {
        // Only constructs LoadClassroomStudentsCoroutine with the scope; no launch happens at this
        // call site.
        LoadClassroomStudentsCoroutine(this, classroomId, viewModelScope)
    }

    internal fun getTeacherList() {
        // The loader is built and then invoked with viewModelScope. Because this function does not
        // suspend, that invoke cannot suspend either.
        TeacherListLoader(this)(viewModelScope)
    }

    private fun loadClassrooms() {
        // Each call launches a fresh load, so repeated events can run several loads at once.
        viewModelScope.launch { ClassroomListLoader(this@ClassroomViewModel)(this) }
    }

    private fun updateClassroom(classroomId: Int) {
        viewModelScope.launch { UpdateClassroomLaunch(this@ClassroomViewModel, classroomId)(this) }
    }

    /**
     * MutableStateFlow.update retries block until its compare-and-set succeeds. Under concurrent
     * updates the block may run more than once, so it must only copy and return state, with no
     * side effects.
     */
    internal fun updateUiState(block: (ClassroomState) -> ClassroomState) {
        _classroomState.update(block)
    }

}
