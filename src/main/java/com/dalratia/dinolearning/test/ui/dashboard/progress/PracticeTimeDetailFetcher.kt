/*
 * Loads practice-time detail for a sub-user between two day strings and stores it in
 * practiceTimeDetailResponse. apiResListener hears onStarted first, then onSuccess or an
 * ApiErrorHandler callback. Only the three listed exception types are caught here; any other
 * propagates to the caller.
 */
package com.dalratia.dinolearning.test.ui.dashboard.progress

import com.dalratia.dinolearning.test.data.api.ApiErrorHandler
import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.NoInternetException
import java.io.IOException

internal suspend fun ProgressViewModel.fetchPracticeTimeDetail(
    subUserId: Int?,
    firstDay: String?,
    lastDay: String?
) {
    try {
        this.apiResListener.onStarted()
        val response = this.apiRepository.getPracticeTimeDetail(subUserId, firstDay, lastDay)
        // The holder is updated before onSuccess, so a listener that reads
        // practiceTimeDetailResponse already sees the new response.
        this.practiceTimeDetailResponse.value = response
        this.apiResListener.onSuccess(response)
    } catch (e: ApiException) {
        ApiErrorHandler.handleApiException(e, this.apiResListener, e)
    } catch (e: NoInternetException) {
        ApiErrorHandler.handleNoInternetException(e, this.apiResListener, e)
    } catch (e: IOException) {
        ApiErrorHandler.handleIoException(e, this.apiResListener, e)
    }
}
