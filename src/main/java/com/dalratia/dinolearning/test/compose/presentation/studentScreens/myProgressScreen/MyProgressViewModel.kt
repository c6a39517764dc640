/*
 * Drives the My Progress screen through one StateFlow of MyProgressState that the UI reads; every
 * write goes through updateUiState. A LoadScreen event turns loading on and fetches the current
 * student. On success it starts two parallel coroutines, one for the course's test reports and one
 * for this month's practice time, and each merges its result into the state. A GetTestReport event
 * fetches one report's detail using the student id already held in state, so the student must have
 * loaded first or a null id is sent. Every error path clears loading and stores an ErrorData for
 * the screen.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen

import androidx.lifecycle.viewModelScope

import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse
import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.domain.model.TestAnswersModel
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import com.dalratia.dinolearning.test.compose.domain.useCases.network.common.GetTestReportDetailUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetCurrentStudentUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetPersonalStatisticsUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetPracticeTimeUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetStudentTestReportUseCase
import com.dalratia.dinolearning.test.compose.presentation.common.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MyProgressViewModel @Inject constructor(
    private val getCurrentStudentUseCase: GetCurrentStudentUseCase,
    private val getStudentTestReportUseCase: GetStudentTestReportUseCase,
    private val getPracticeTimeUseCase: GetPracticeTimeUseCase,
    private val getPersonalStatisticsUseCase: GetPersonalStatisticsUseCase,
    private val getTestReportDetailUseCase: GetTestReportDetailUseCase
) : BaseViewModel() {

    /**
     * Private mutable backing for the read-only flow below, so only this class can change the
     * state.
     */
    private val _myProgressState = MutableStateFlow(MyProgressState())
    val myProgressState: StateFlow<MyProgressState> = _myProgressState.asStateFlow()

    private fun getTestReportDetail(reportId: Int)  {
        viewModelScope.launch {
            // The student id is read from state, so it stays null until a student load has
            // succeeded; the use case receives it unchecked.
            getTestReportDetailUseCase(_myProgressState.value.studentData?.subuser?.id, reportId).collect { result ->
                when (result) {
                    is ApiResult.Success -> {
                        // Only the first report is parsed. Backslashes are stripped first so an
                        // escaped JSON string parses; if that throws, the raw text is tried, and
                        // if that throws too, the failure ends as an error.
                        val report = result.data?.firstOrNull()?.report
                        val answers = try {
                            Gson().fromJson(report?.replace("\\", ""), TestAnswersModel::class.java)
                        } catch (e: Exception) {
                            try {
                                Gson().fromJson(report, TestAnswersModel::class.java)
                            } catch (e: Exception) {
                                // return@collect skips the state update below for this emission
                                // only; later emissions are still collected.
                                return@collect handleError(exceptionErrorMessage(e))
                            }
                        }
                        // If the report text is null, Gson returns null, so the detail ends up
                        // cleared just as SetTestReportEmpty would leave it.
                        updateUiState { copy(isPageLoading = false, testReportDetail = answers) }
                    }
                    is ApiResult.Error -> handleError(result.message)
                    is ApiResult.Loading -> {}
                }
            }
        }
    }

    /**
     * Shared failure path for every request: it ends loading and stores the message, while all
     * other state fields keep their values.
     */
    private fun handleError(errorMessage: String) {
        updateUiState {
            copy(
                isPageLoading = false,
                onError = ErrorData(
                    text = errorMessage
                )
            )
        }
    }

    /**
     * Fans out from the loaded student into two independent coroutines whose updates may land in
     * either order. Each update copies the current state, so neither overwrites the other's
     * fields.
     */
    private fun handleStudentSuccess(studentData: GetCurrentStudentResponse?) {
        // Both ids may be null when the response or its nested objects are missing; they are
        // passed on unchecked.
        val courseId: Int? = studentData?.classroom?.courseId
        val id = studentData?.subuser?.id
        viewModelScope.launch {
            getStudentTestReportUseCase(courseId).collect { reportList ->
                when (reportList) {
                    // Only the report list clears isPageLoading, so loading can end before
                    // practice time arrives.
                    is ApiResult.Success -> updateUiState {
                        // The report list is regrouped into one parent per unit; a null body
                        // leaves the list null.
                        copy(isPageLoading = false, studentData = studentData, testReportList = reportList.data?.toParentItemList())
                    }
                    is ApiResult.Error -> handleError(reportList.message)
                    is ApiResult.Loading -> {}
                }
            }
        }

        viewModelScope.launch {
            // The practice time of the current month, first to last day.
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            // Uses the device's current date and default time zone; moving to day 1 keeps the time
            // of day, which the date-only format drops.
            val month = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
            val firstDay = format.format(month.time)
            // getActualMaximum gives the real length of this month, so the end day is 28, 29, 30
            // or 31 as the month needs, for example 29 in a leap-year February.
            month.set(Calendar.DAY_OF_MONTH, month.getActualMaximum(Calendar.DAY_OF_MONTH))
            getPracticeTimeUseCase(id, firstDay, format.format(month.time)).collect { practiceTime ->
                when (practiceTime) {
                    // Leaves isPageLoading alone and also writes studentData, so the student
                    // appears whichever load finishes first.
                    is ApiResult.Success -> updateUiState {
                        copy(studentData = studentData, practiceTime = practiceTime.data.toPracticeTimeData())
                    }
                    is ApiResult.Error -> handleError(practiceTime.message)
                    is ApiResult.Loading -> {}
                }
            }
        }
    }

    /**
     * Loading is set before the request so the screen shows it at once. Each successful emission
     * of the student flow starts a new fan-out through handleStudentSuccess.
     */
    private fun loadScreenData() {
        viewModelScope.launch {
            updateUiState { copy(isPageLoading = true) }
            getCurrentStudentUseCase().collect { result ->
                when (result) {
                    is ApiResult.Success -> handleStudentSuccess(result.data)
                    is ApiResult.Error -> handleError(result.message)
                    is ApiResult.Loading -> {}
                }
            }
        }
    }

    /**
     * MutableStateFlow.update applies the transform atomically and reruns the block if another
     * coroutine changed the state in between, so the block must only build a copy and have no side
     * effects.
     */
    private fun updateUiState(block: MyProgressState.() -> MyProgressState) {
        _myProgressState.update { myProgressState ->
            block(myProgressState)
        }
    }

    /**
     * Single entry point for screen events; of these, only LoadScreen, GetTestReport and
     * SetTestReportEmpty change anything.
     */
    fun onEvent(event: MyProgressEvent) {
        when (event) {
            MyProgressEvent.CloseContentWord -> {
            }
            MyProgressEvent.LoadScreen -> {
                loadScreenData()
            }
            is MyProgressEvent.LoadWordContent -> {
            }
            MyProgressEvent.SetStateEmpty -> {
            }
            is MyProgressEvent.GetTestReport -> {
                getTestReportDetail(reportId = event.reportId)
            }
            // Drops the report detail so the screen can close it, and also resets loading.
            MyProgressEvent.SetTestReportEmpty -> {
                updateUiState {
                    copy(
                        isPageLoading = false,
                        testReportDetail = null
                    )
                }
            }
        }
    }
}
