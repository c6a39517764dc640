/*
 * Loads progress data for the dashboard and reshapes test report lists. Each get method launches a
 * coroutine in viewModelScope that calls a matching fetch function. Screens read the results from
 * the MutableLiveData fields after an ApiResListener callback. hashTestReports and
 * modifyTestReports transform lists passed in by callers, and modifyTestReports changes its
 * argument in place.
 */
package com.dalratia.dinolearning.test.ui.dashboard.progress

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalratia.dinolearning.test.data.api.ApiRepository
import com.dalratia.dinolearning.test.data.api.models.response.GetLatestTestReportsResponse
import com.dalratia.dinolearning.test.data.api.models.response.GetTimeLogsResponse
import com.dalratia.dinolearning.test.data.api.models.response.GetLatestTestReportsResponseItem
import com.dalratia.dinolearning.test.data.api.models.response.TestReportX
import com.dalratia.dinolearning.test.ui.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ProgressViewModel @Inject constructor(
    internal val apiRepository: ApiRepository,
) : BaseViewModel() {

    var timeLogsResponse: MutableLiveData<GetTimeLogsResponse?> = MutableLiveData()
    var latestTestResultsResponse: MutableLiveData<List<GetLatestTestReportsResponseItem>?> = MutableLiveData()
    /**
     * This is typed as Any?, so readers must cast it; TestResultDetailActivity treats it as
     * TestResultDetailResponseItem.
     */
    var testResultDetailResponse: MutableLiveData<Any?> = MutableLiveData()
    var practiceTimeDetailResponse: MutableLiveData<Any?> = MutableLiveData()
    var courseId = MutableLiveData<Int?>()

    /**
     * userId defaults to -1 and is handed to the fetch after courseId, in reversed order.
     */
    fun getLatestTestReports(userId: Int = -1 , courseId: Int?){
        viewModelScope.launch {
            fetchLatestTestReports(courseId, userId)
        }
    }

    fun getTimeLogs(){
        viewModelScope.launch {
            fetchTimeLogs()
        }
    }

    fun getTestResultById(subUserId: Int?, testReportId: Int?){
        viewModelScope.launch {
            fetchTestResultDetail(subUserId, testReportId)
        }
    }

    fun getPracticeTimeDetail(subUserId: Int?, firstDay: String?, lastDay: String?){
        viewModelScope.launch {
            fetchPracticeTimeDetail(subUserId, firstDay, lastDay)
        }
    }

    // Groups the reports of the first item by unit name
    fun hashTestReports(response: List<GetLatestTestReportsResponseItem?>): HashMap<String, MutableList<TestReportX?>> {

        val map = HashMap<String, MutableList<TestReportX?>>()

        // Only the first element is grouped, and an empty list or null testReports gives an empty
        // map. Example: reports in units A, B, A give {A=[first, third], B=[second]}.
        response.firstOrNull()?.testReports?.let {
            for(item in it){
                // A non-empty list for the unit is appended to; otherwise a single-element list
                // starts the group.
                if(!map[item?.unit?.name].isNullOrEmpty()){
                    val unitReports = map[item?.unit?.name]
                    unitReports?.add(item)
                    map[item?.unit?.name!!] = unitReports!!
                }else{
                    map[item?.unit?.name!!] = mutableListOf(item!!)
                }
            }
        }

        return map
    }

    // Keeps only the reports of the most recently updated unit, newest first
    internal fun modifyTestReports(response: GetLatestTestReportsResponse): GetLatestTestReportsResponse{
        for (i in response){
            // The unit of the report with the greatest updatedAt is found, and only that unit's
            // reports are kept, sorted newest first. Example: (A, t1), (B, t3), (A, t2) keeps only
            // (B, t3).
            i.testReports = i.testReports?.filter { it?.unit?.name == i.testReports?.sortedByDescending { it?.updatedAt }?.firstOrNull()?.unit?.name }?.sortedByDescending { it?.updatedAt }
        }

        return response
    }
}
