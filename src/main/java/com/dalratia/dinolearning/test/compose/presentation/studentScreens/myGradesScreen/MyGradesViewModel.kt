/*
 * Drives the student grades screen through one MutableStateFlow of MyGradesState, and every change
 * passes through updateUiState. A LoadScreen event resets the page flags and fetches the current
 * student. In that same coroutine it then combines the assignments and grade flows for the
 * student's school, classroom and student IDs. The result becomes unit-level items, each holding
 * its completed attempts. A LoadWordContent event separately fetches a test's word list and tracks
 * it with the button-loading flag. Failures on either path end up as ErrorData text in onError.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen

import androidx.lifecycle.viewModelScope

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.GetGradeResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetStudentAssignmentsResponse
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetCurrentStudentUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetLessonWordListUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetStudentAssignmentsUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetStudentGradeUseCase
import com.dalratia.dinolearning.test.compose.presentation.common.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for the My Grades screen in the student interface.
 *
 * This ViewModel handles loading and displaying a student's grades:
 * - Fetches the current student's information
 * - Retrieves the student's assignments/tests
 * - Gets the detailed grade information
 * - Organizes assignment data for display in the grade screen
 * - Provides error handling for the grade loading process
 *
 * It combines data from multiple use cases to create a comprehensive
 * grades view for the student.
 */
@HiltViewModel
class MyGradesViewModel @Inject constructor(
    private val getCurrentStudentUseCase: GetCurrentStudentUseCase,
    private val getStudentAssignmentsUseCase: GetStudentAssignmentsUseCase,
    private val getLessonWordListUseCase: GetLessonWordListUseCase,
    private val getStudentGradeUseCase: GetStudentGradeUseCase,
) : BaseViewModel() {
    /**
     * Only updateUiState writes to this flow, so concurrent coroutines cannot overwrite each
     * other's changes.
     */
    private val _myGradesState = MutableStateFlow(MyGradesState())
    /**
     * Read-only view that the UI collects; it always holds the latest snapshot.
     */
    val myGradesState = _myGradesState.asStateFlow()

    /**
     * Loads the word list for a test, independently of the grades load, and stores it in
     * contentWordList.
     */
    private fun getLessonWordList(testId: Int?) {
        // Runs synchronously before the coroutine starts, so the page leaves its loading state
        // right away.
        updateUiState { it.copy(isPageLoading = false, isSuccess = true, contentWordList = emptyList()) }

        viewModelScope.launch {
            // Launches a non-blocking coroutine in the background
            getLessonWordListUseCase(testId) // Calls the use case to get lesson word list for the given testId
                .onStart {
                    // Set UI state to loading
                    updateUiState {
                        // contentWordList moves from an empty list to null here, then to the
                        // result.
                        it.copy(
                            isButtonLoading = true,
                            contentWordList = null,
                            onError = null
                        )
                    }
                }
                .catch { error ->
                    // Handle unexpected errors (not from API but from flow exceptions)
                    updateUiState {
                        // catch only sees exceptions thrown upstream, by the use case flow or
                        // onStart, not exceptions thrown inside collect below.
                        it.copy(
                            isButtonLoading = false,
                            onError = ErrorData(text = error.message.orEmpty())
                        )
                    }
                }
                .collect { result ->
                    // Handle result from flow using 'when' for exhaustiveness
                    when (result) {
                        is ApiResult.Success -> {
                            // If API request was successful
                            updateUiState {
                                // If the response or its wordsList is null, contentWordList stays
                                // null.
                                it.copy(
                                    isButtonLoading = false,
                                    contentWordList = result.data?.wordsList // Update state with word list
                                )
                            }
                        }

                        is ApiResult.Error -> {
                            // If API failed (server or client error)
                            updateUiState {
                                it.copy(
                                    isButtonLoading = false,
                                    onError = ErrorData(text = result.message)
                                )
                            }
                        }

                        is ApiResult.Loading -> {}
                    }
                }
        }
    }

    /**
     * Collects every emission of the current-student flow; Loading emissions change nothing, and
     * an Error clears the page loading flag.
     */
    private fun getCurrentStudent() {
        viewModelScope.launch {
            getCurrentStudentUseCase().collect { result ->
                when (result) {
                    is ApiResult.Success -> {
                        // studentData is stored before the grade requests start, so the screen can
                        // show the student while grades load.
                        updateUiState { state ->
                            state.copy(
                                isPageLoading = false,
                                studentData = result.data
                            )
                        }
                        // This suspends inside the collect lambda, so the next student emission is
                        // not handled until the combined grade flow completes.
                        handleStudentSuccess(result.data)
                    }

                    is ApiResult.Error -> {
                        handleError(result.message)
                    }

                    is ApiResult.Loading -> {}
                }
            }
        }
    }

    /**
     * Entry point for LoadScreen: it clears any earlier error before the student request starts.
     */
    private fun loadScreenData() {
        viewModelScope.launch {
            updateUiState { state ->
                state.copy(
                    isPageLoading = true,
                    isSuccess = false,
                    onError = null
                )
            }
            // getCurrentStudent launches its own coroutine, so this coroutine ends immediately
            // after the reset.
            getCurrentStudent()
        }
    }

    /**
     * Shared failure path: it stops the page loader and leaves the rest of the state as it was.
     */
    private fun handleError(message: String) {
        updateUiState { state ->
            state.copy(
                isPageLoading = false,
                onError = ErrorData(text = message)
            )
        }
    }

    /**
     * Fetches assignments and grades for the loaded student and hands each combined pair to
     * handleCombinedResults.
     */
    private suspend fun handleStudentSuccess(studentData: GetCurrentStudentResponse?) {
        // Define variables for student, school, and classroom IDs
        val studentId = studentData?.subuser?.studentId
        // Any missing link in the response chain turns the ID into null, which is passed to the
        // use cases unchanged.
        val schoolId = studentData?.classroom?.schoolId
        val classroomId = studentData?.classroom?.id

        // Collect both data flows
        combine(
            getStudentAssignmentsUseCase(schoolId, classroomId, studentId, true),
            getStudentGradeUseCase(schoolId, classroomId, studentId)
        ) { assignmentsResult, gradeDetailResult ->
            assignmentsResult to gradeDetailResult
        }.onStart {
            // Turns the page loader back on, after getCurrentStudent cleared it, while both
            // requests run.
            updateUiState { it.copy(isPageLoading = true) }
        }
            .catch { error -> handleError(error.message.orEmpty()) }
            .collect { (assignmentsResult, gradeDetailResult) ->
                handleCombinedResults(assignmentsResult, gradeDetailResult, studentData)
            }
    }
    /**
     * combine emits once both flows have produced a value, and again after every later emission of
     * either, so this runs for each such pair.
     */
    private fun handleCombinedResults(
        assignmentsResult: ApiResult<GetStudentAssignmentsResponse>,
        gradeDetailResult: ApiResult<GetGradeResponse>,
        studentData: GetCurrentStudentResponse?
    ) {
        // The grade screen is built only when both results have succeeded in the same pair.
        if (assignmentsResult is ApiResult.Success && gradeDetailResult is ApiResult.Success) {
            updateUiState {
                // Assignments are grouped by their lesson's unit, one parent per group, and a null
                // unit gives id 0 and blank text. contentId is the lessonId of the first
                // assignment whose lesson name contains "test" in any case, or null. Each
                // assignment's completions become children that share that assignment's lesson
                // name and type, or -1 for the type. Example: unit U with lesson "Words" (2
                // completions) and lesson "Unit Test" (1 completion) gives one parent with Unit
                // Test's lessonId and 3 children.
                it.copy(
                    isPageLoading = false,
                    onError = null,
                    studentData = studentData,
                    gradeDetail = gradeDetailResult.data,
                    gradeList = assignmentsResult.data?.groupBy { assignment ->
                        assignment?.lesson?.unit
                    }?.map { (unit, assignments) ->
                        MyGradeParentItem(
                            id = unit?.id ?: 0,
                            image = unit?.thumbnail.orEmpty(),
                            contentId = assignments.find { assignment ->
                                assignment?.lesson?.name?.lowercase()?.contains("test") == true
                            }?.lessonId,
                            lessonName = unit?.name.orEmpty(),
                            childList = assignments.flatMap { assignment ->
                                assignment?.assignmentsCompleteds?.map { completed ->
                                    MyGradeChildItem(
                                        id = completed?.id ?: 0,
                                        name = assignment.lesson?.name.orEmpty(),
                                        type = assignment.lesson?.typeId ?: -1,
                                        date = completed?.updatedAt.orEmpty(),
                                        progress = completed?.progress,
                                        repeat = completed?.repeat,
                                    )
                                }.orEmpty()
                            }
                        )
                    }
                )
            }
            println()
        } else if (assignmentsResult !is ApiResult.Loading && gradeDetailResult !is ApiResult.Loading) {
            // Reached when neither result is Loading but at least one is an Error; the specific
            // API messages are replaced by this fixed text. If either result is still Loading, the
            // state is left as it is.
            handleError("One or more API calls failed")
        }
    }

    /**
     * MutableStateFlow.update reapplies updateFn if another thread changed the value in the
     * meantime, so updateFn should have no side effects.
     */
    private fun updateUiState(updateFn: (MyGradesState) -> MyGradesState) {
        _myGradesState.update(updateFn)
    }

    /**
     * Single entry point the UI uses to trigger loads.
     */
    fun onEvent(event: MyGradesEvent) {
        when (event) {
            MyGradesEvent.LoadScreen -> {
                loadScreenData()
            }
                is MyGradesEvent.LoadWordContent -> getLessonWordList(event.testId)
        }
    }

}
