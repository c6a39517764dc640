package com.dalratia.dinolearning.test.ui.dashboard.progress

import com.dalratia.dinolearning.test.data.api.ApiErrorHandler
import com.dalratia.dinolearning.test.data.models.TestAnswersModel
import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.NoInternetException
import com.google.gson.Gson
import java.io.IOException

internal suspend fun ProgressViewModel.fetchTestResultDetail(subUserId: Int?, testReportId: Int?) {
    try {
        this.apiResListener.onStarted()
        val list = this.apiRepository.getTestResultById(subUserId, testReportId)
        // A null or empty list is reported through onFailure with an empty message, and
        // testResultDetailResponse is left unchanged.
        if (list.isNullOrEmpty()) {
            this.apiResListener.onFailure("", null)
            return
        }
        var testAnswersModel = TestAnswersModel()
        val report = list.first().report
        // The report may arrive with escaped quotes; fall back to the raw string if stripping them fails
        testAnswersModel = try {
            // Removing every backslash also strips escapes inside string values. If the raw
            // fallback also fails to parse, the failure is reported through onFailure.
            Gson().fromJson(report.replace("\\", ""), TestAnswersModel::class.java)
        } catch (e: Exception) {
            try {
                Gson().fromJson(report, TestAnswersModel::class.java)
            } catch (e2: Exception) {
                this.apiResListener.onFailure(e2.message ?: "", null)
                return
            }
        }
        // Only the first entry is used.
        val item = list.first()
        item.reportObj = testAnswersModel
        this.testResultDetailResponse.value = item
        this.apiResListener.onSuccess(item)
    } catch (e: ApiException) {
        ApiErrorHandler.handleApiException(e, this.apiResListener, e)
    } catch (e: NoInternetException) {
        ApiErrorHandler.handleNoInternetException(e, this.apiResListener, e)
    } catch (e: IOException) {
        ApiErrorHandler.handleIoException(e, this.apiResListener, e)
    }
}
