/*
 * Fetches time logs into timeLogsResponse and reports each outcome to apiResListener, sending API,
 * connectivity and IO errors to ApiErrorHandler.
 */
package com.dalratia.dinolearning.test.ui.dashboard.progress

import com.dalratia.dinolearning.test.data.api.ApiErrorHandler
import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.NoInternetException
import java.io.IOException

internal suspend fun ProgressViewModel.fetchTimeLogs() {
    try {
        this.apiResListener.onStarted()
        val timeLog = this.apiRepository.getTimeLogs()
        // A null or empty result counts as failure with an empty message and no payload, and the
        // earlier timeLogsResponse value is left unchanged.
        if (timeLog.isNullOrEmpty()) {
            this.apiResListener.onFailure("", null)
        } else {
            this.timeLogsResponse.value = timeLog
            this.apiResListener.onSuccess(timeLog)
        }
    } catch (e: ApiException) {
        ApiErrorHandler.handleApiException(e, this.apiResListener, e)
    } catch (e: NoInternetException) {
        ApiErrorHandler.handleNoInternetException(e, this.apiResListener, e)
    } catch (e: IOException) {
        ApiErrorHandler.handleIoException(e, this.apiResListener, e)
    }
}
