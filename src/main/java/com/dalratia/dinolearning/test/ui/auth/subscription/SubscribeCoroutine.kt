/*
 * Sends the given token with the current user's id to the API. The listener hears onStarted, then
 * either onSuccess or one handled failure.
 */
package com.dalratia.dinolearning.test.ui.auth.subscription

import com.dalratia.dinolearning.test.data.api.ApiErrorHandler
import com.dalratia.dinolearning.test.data.api.models.request.AndroidCustomerRequest
import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.NoInternetException
import java.io.IOException

internal suspend fun SubscriptionPlanViewModel.subscribeCoroutine(token: String) {
    try {
        apiResListener.onStarted()
        // The id comes from a fresh user-data fetch, so if that fails the customer call is skipped
        // and the same catch blocks run.
        val userData = apiRepository.getUserData()
        apiRepository.androidCustomer(
            AndroidCustomerRequest(userData.user.id, token)
        )
        // Success carries an empty message.
        apiResListener.onSuccess("")
    } catch (e: ApiException) {
        ApiErrorHandler.handleApiException(e, apiResListener, e)
    } catch (e: NoInternetException) {
        ApiErrorHandler.handleNoInternetException(e, apiResListener, e)
    } catch (e: IOException) {
        ApiErrorHandler.handleIoException(e, apiResListener, e)
    }
}
