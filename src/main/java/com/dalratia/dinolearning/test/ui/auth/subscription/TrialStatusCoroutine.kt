/*
 * Looks up the current user's id and asks the API whether that user's trial has been used. The
 * answer is posted to freeTrial, and any of the three handled failures posts false.
 */
package com.dalratia.dinolearning.test.ui.auth.subscription

import com.dalratia.dinolearning.test.data.api.ApiErrorHandler
import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.NoInternetException
import java.io.IOException

internal suspend fun SubscriptionPlanViewModel.trialStatusCoroutine() {
    try {
        apiResListener.onStarted()
        val userData = apiRepository.getUserData()
        val trialStatus = apiRepository.trialUsedStatus(userData.user.id)
        // Unlike subscribeCoroutine, no onSuccess is reported, so observers get the result only
        // through freeTrial.
        if (trialStatus.trialUsed) {
            freeTrial.postValue(true)
        } else {
            freeTrial.postValue(false)
        }
    } catch (e: ApiException) {
        // False is posted before the handler runs, so observers see false whichever failure
        // occurs.
        freeTrial.postValue(false)
        ApiErrorHandler.handleApiException(e, apiResListener, e)
    } catch (e: NoInternetException) {
        freeTrial.postValue(false)
        ApiErrorHandler.handleNoInternetException(e, apiResListener, e)
    } catch (e: IOException) {
        freeTrial.postValue(false)
        ApiErrorHandler.handleIoException(e, apiResListener, e)
    }
}
