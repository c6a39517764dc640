/*
 * Creates a sub-user on a viewModelScope coroutine and reports to apiResListener: start, then
 * either the repository result or a handled failure.
 */
package com.dalratia.dinolearning.test.ui.dashboard.users

import androidx.lifecycle.viewModelScope
import com.dalratia.dinolearning.test.data.api.ApiErrorHandler
import com.dalratia.dinolearning.test.data.api.models.request.CreateSubUserRequest
import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.NoInternetException
import kotlinx.coroutines.launch
import java.io.IOException

fun UsersViewModel.createSubUserCoroutine(body: CreateSubUserRequest?) = viewModelScope.launch {
    try {
        // ui start load
        apiResListener.onStarted()

        // A null body goes to the repository unchecked. Whatever createSubUser returns is sent
        // unchanged to onSuccess.
        val res = apiRepository.createSubUser(body)
        apiResListener.onSuccess(res)

    } catch (e: ApiException) {
        // Only these three exception types are caught. The first matching clause runs, and any
        // other throwable escapes to viewModelScope.
        ApiErrorHandler.handleApiException(e, apiResListener, e)

    } catch (e: NoInternetException) {
        ApiErrorHandler.handleNoInternetException(e, apiResListener, e)

    } catch (e: IOException) {
        ApiErrorHandler.handleIoException(e, apiResListener, e)
    }

}
