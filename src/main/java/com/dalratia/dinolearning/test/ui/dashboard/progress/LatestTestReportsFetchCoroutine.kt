/*
 * Loads the latest test reports for a course through the view model's repository and keeps either
 * one user's reports or the result of modifyTestReports. It stores them in the view model's live
 * data and reports start, success or failure to the view model's listener.
 */
package com.dalratia.dinolearning.test.ui.dashboard.progress

import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.NoInternetException
import java.io.IOException

suspend fun ProgressViewModel.fetchLatestTestReports(courseId: Int?, userId: Int) {
    try {
        apiResListener.onStarted()
        val reports = apiRepository.getLatestTestReports(courseId)
        reports?.takeIf { it.isNotEmpty() }?.let {
            val filteredReport =
                if (userId != -1) it.filter { report -> report.subuser.id == userId }
                else modifyTestReports(it)
            latestTestResultsResponse.value = filteredReport
            apiResListener.onSuccess(filteredReport)
            return
        }
        // A null or empty list reaches this line and is reported as a failure with an empty
        // message and no exception.
        apiResListener.onFailure("", null)
    } catch (e: ApiException) {
        apiResListener.onFailure(e.message ?: "", e)
    } catch (e: NoInternetException) {
        apiResListener.onFailure(e.message ?: "", e)
    } catch (e: IOException) {
        apiResListener.onFailure(e.message ?: "", e)
    }
}
