package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen

import androidx.lifecycle.viewModelScope

import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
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

    private val _myProgressState = MutableStateFlow(MyProgressState())
    val myProgressState: StateFlow<MyProgressState> = _myProgressState.asStateFlow()

    /**
     * Does not set isLoading first, but clears it on success and on failure.
     */
    private fun getTestReportDetail(reportId: Int)  {
        viewModelScope.launch {
            try {
                val reportDetail = getTestReportDetailUseCase(reportId)
                updateUiState {
                    copy(
                        isLoading = false,
                        studentTestReportInForMyProgress = reportDetail
                    )
                }
            } catch (e: Exception) {
                handleError(e.message.orEmpty())
            }
        }
    }

    /**
     * Ends loading and records the message. A null exception message becomes an empty one. Data
     * already loaded stays in the state.
     */
    private fun handleError(errorMessage: String) {
        updateUiState {
            copy(
                isLoading = false,
                errorData = ErrorData(
                    message = errorMessage
                )
            )
        }
    }

    /**
     * Starts two loads that run concurrently and may finish in either order. A failure in one does
     * not cancel the other. Null student data passes null IDs to both use cases.
     */
    private fun handleStudentSuccess(studentData: GetCurrentStudentResponse?) {
        val courseId: Int? = studentData?.classroom?.courseId
        val id = studentData?.subuser?.id
        viewModelScope.launch {
            try {
                val reportList = getStudentTestReportUseCase(courseId)
                updateUiState {
                    // Only the report list clears isLoading, so loading can end before practice
                    // time arrives.
                    copy(
                        isLoading = false,
                        studentData = studentData,
                        testReportList = reportList.toParentItemList()
                    )
                }
            } catch (e: Exception) {
                handleError(e.message.orEmpty())
            }
        }

        viewModelScope.launch {
            try {
                val practiceTime = getPracticeTimeUseCase(id)
                updateUiState {
                    // Leaves isLoading alone and also writes studentData, so the student appears
                    // whichever load finishes first.
                    copy(
                        studentData = studentData,
                        practiceTimeData = practiceTime.toPracticeTimeData()
                    )
                }
            } catch (e: Exception) {
                handleError(e.message.orEmpty())
            }
        }
    }

    private fun loadScreenData() {
        viewModelScope.launch {
            updateUiState { copy(isLoading = true) }
            try {
                // Failures in the two inner loads are caught inside their own coroutines. This
                // catch covers only fetching the current student.
                handleStudentSuccess(getCurrentStudentUseCase())
            } catch (e: Exception) {
                handleError(e.message.orEmpty())
            }
        }
    }

    /**
     * update retries the block if another writer got in first, so concurrent loads keep each
     * other's fields. The block must therefore have no side effects.
     */
    private fun updateUiState(block: MyProgressState.() -> MyProgressState) {
        _myProgressState.update { myProgressState ->
            block(myProgressState)
        }
    }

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
            MyProgressEvent.SetTestReportEmpty -> {
                // Resets only the detail. The report list and practice time stay.
                updateUiState {
                    copy(
                        isLoading = false,
                        studentTestReportInForMyProgress = null
                    )
                }
            }
        }
    }
}
