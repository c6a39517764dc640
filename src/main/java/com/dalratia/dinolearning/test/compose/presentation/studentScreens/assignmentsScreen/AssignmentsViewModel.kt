/*
 * Loads the current student, then that student's assignments and personal statistics, into a
 * single state flow that the screen observes. It also fetches one lesson's source for viewing and
 * then posts its completion. onEvent sends LoadScreen to loadScreenData, which on success hands
 * off to handleStudentSuccess; that method combines the assignments and statistics flows.
 * handleCombinedResults writes all three results into state only when both calls succeed.
 * GetAssignment reads studentData from the current state, so the subuser id it sends is null
 * unless LoadScreen has already succeeded. Every state change goes through updateUiState, and
 * every failure goes through handleError.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.assignmentsScreen

import androidx.lifecycle.viewModelScope
import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetPersonalStatisticsResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetStudentAssignmentsResponse
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetCurrentStudentUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetLessonDetailUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetPersonalStatisticsUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetStudentAssignmentsUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.PostAssignmentCompletedUseCase
import com.dalratia.dinolearning.test.compose.presentation.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import com.dalratia.dinolearning.test.data.api.models.request.AssignmentCompletedReq
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AssignmentsViewModel @Inject constructor(
    private val getCurrentStudentUseCase: GetCurrentStudentUseCase,
   private val getStudentAssignmentsUseCase: GetStudentAssignmentsUseCase,
   private val getPersonalStatisticsUseCase: GetPersonalStatisticsUseCase,
   private val getLessonDetailUseCase: GetLessonDetailUseCase,
    private val postAssignmentCompletedUseCase: PostAssignmentCompletedUseCase
) : BaseViewModel() {

    /**
     * The private mutable source, exposed read-only below, starts from the loading defaults of
     * AssignmentsState.
     */
    private val _assignmentsState = MutableStateFlow(AssignmentsState())
    val assignmentsState: StateFlow<AssignmentsState> = _assignmentsState.asStateFlow()

    fun onEvent(event: AssignmentsEvent) {
        when (event) {
            is AssignmentsEvent.LoadScreen -> loadScreenData()
            is AssignmentsEvent.GetAssignment -> getLessonDetail(event.lessonId)
        }
    }

    /**
     * Each LoadScreen event launches a new collection and does not cancel the earlier ones.
     * handleStudentSuccess suspends while it collects the combined flow, so a later student
     * emission waits until that flow ends. Loading results are ignored, and any other result that
     * is not Success reports a generic error.
     */
    private fun loadScreenData() {
        viewModelScope.launch {
            // Load the current student
            getCurrentStudentUseCase().collect { studentDataResult ->
                when (studentDataResult) {
                    is ApiResult.Success -> {
                        handleStudentSuccess(studentDataResult.data)
                    }
                    is ApiResult.Loading -> {}
                    else -> handleError("Error fetching student data")
                }
            }
        }
    }

    private fun getLessonDetail(lessonId: Int?) {
        viewModelScope.launch {
                // lessonId is passed through even when it is null. An exception in the flow is
                // turned into onError by catch instead of ending the coroutine.
                getLessonDetailUseCase.invoke(lessonId, _assignmentsState.value.studentData?.subuser?.id).catch {
                    handleError(exceptionErrorMessage(it))
                }.onEach { lessonState ->
                    if (lessonState is ApiResult.Success) {
                        // Only the first question's src is kept; a lesson with no questions leaves
                        // assignmentSrc null.
                        updateUiState { copy(assignmentSrc = lessonState.data?.questions?.firstOrNull()?.src, isPageLoading = false) }
                        // Completion is posted only after a successful load.
                        postAssignmentCompleted(lessonId)
                    } else if (lessonState is ApiResult.Loading) {
                        updateUiState { copy(isPageLoading = false) }
                    } else { handleError("Error fetching lesson detail") }
                }.onStart { updateUiState { copy(isPageLoading = true) } }
                .onCompletion { updateUiState { copy(isPageLoading = false) } }
                .collect()
        }
    }

    /**
     * The post runs in its own coroutine, so collecting the lesson flow does not wait for it.
     */
    private fun postAssignmentCompleted(lessonId: Int?) {
        viewModelScope.launch {
            // A missing student or lesson id falls back to 0; the score is always 100.
            val studentData = _assignmentsState.value.studentData
            // The arguments are the request, then the school id, then the classroom id. Emitted
            // results are discarded, and only thrown exceptions reach handleError.
            postAssignmentCompletedUseCase.invoke(
                AssignmentCompletedReq(studentData?.id ?: 0, lessonId ?: 0, 100),
                studentData?.classroom?.schoolId ?: 0,
                studentData?.classroomId ?: 0
            ).catch {
                handleError(exceptionErrorMessage(it))
            }.collect()
        }
    }

    /**
     * A student id on the subuser is required. The other ids may be null and are forwarded as they
     * are. For example, a response with a null subuser gives a null profileId, and the error
     * branch runs.
     */
    private suspend fun handleStudentSuccess(data: GetCurrentStudentResponse?) {
        val profileId = data?.subuser?.studentId
        val subuserId = data?.subuser?.id
        val classId = data?.classroom?.id
        val schoolId = data?.classroom?.schoolId
        val courseId = data?.classroom?.courseId

        if (profileId != null) {
            val assignmentFlow = getStudentAssignmentsUseCase.invoke(
                schoolId = schoolId,
                classroomId = classId,
                studentId = profileId,
                all = null
            )

            val statsFlow = getPersonalStatisticsUseCase.invoke(
                subuserId = subuserId,
                courseId = courseId
            )

            // combine emits only after both flows have emitted once. After that, each new emission
            // is paired with the latest value of the other flow. So assignments Success with stats
            // Loading changes nothing, and the stats Success that follows triggers the state
            // update.
            combine(assignmentFlow, statsFlow) { assignmentResult, statsResult ->
                assignmentResult to statsResult
            }.onStart {
                    // The page shows loading again for the duration of the combined fetch.
                    updateUiState { copy(isPageLoading = true) }
            }.catch { error ->
                handleError(exceptionErrorMessage(error))
            }.collect { (assignmentResult, statsResult) ->
                handleCombinedResults(
                    assignmentResult,
                    statsResult,
                    data!! // Pass the student data through
                )
            }

        } else {
            handleError("SubuserId is null")
        }
    }

    private fun handleCombinedResults(
        assignmentResult: ApiResult<GetStudentAssignmentsResponse?>,
        statsResult: ApiResult<GetPersonalStatisticsResponse?>,
        studentData: GetCurrentStudentResponse
    ) {
        // Branch order matters. Both calls must succeed for the first branch. Loading is checked
        // before failure, so a Loading paired with an Error is ignored, while a Success paired
        // with an Error reports the error. The data!! passed in holds because profileId was read
        // from it.
        when {
            assignmentResult is ApiResult.Success &&
                    statsResult is ApiResult.Success -> {

                updateUiState {
                    copy(isPageLoading = false,
                        assignmentList = assignmentResult.data,
                        personalStats = statsResult.data, // Update personal stats
                        studentData = studentData)
                }
            }
            assignmentResult is ApiResult.Loading || statsResult is ApiResult.Loading -> {}
            else -> handleError("One or more API calls failed")
        }
    }

    /**
     * Nothing in this class resets onError. It stays set until the whole state is replaced.
     */
    private fun handleError(message: String) {
        updateUiState { copy(isPageLoading = false, onError = ErrorData(message)) }
    }

    /**
     * MutableStateFlow.update retries the block until its compare-and-set succeeds, so concurrent
     * coroutines do not lose each other's changes. The block runs with the current state as its
     * receiver.
     */
    private fun updateUiState(block: AssignmentsState.() -> AssignmentsState) {
        _assignmentsState.update { it.block() }
    }
}
