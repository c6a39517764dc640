package com.dalratia.dinolearning.test.ui.dashboard.users

import androidx.lifecycle.viewModelScope
import errors.ApiErrorHandler
import com.dalratia.dinolearning.test.data.api.models.request.CreateSubUserRequest
import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.NoInternetException
import kotlinx.coroutines.launch
import java.io.IOException

fun UsersViewModel.createSubUserCoroutine(body: CreateSubUserRequest?) = viewModelScope.launch {
    try {
        // ui start load
        apiResListener.onStarted()

        // The response object, not a string key, is what the listener receives on success.
        val res = apiRepository.createSubUser(body)
        apiResListener.onSuccess(res)

    } catch (e: ApiException) {
        ApiErrorHandler.handleApiError(e, apiResListener, e)

    } catch (e: NoInternetException) {
        ApiErrorHandler.handleNoInternet(e, apiResListener, e)

    } catch (e: IOException) {
        ApiErrorHandler.handleIoError(e, apiResListener, e)
    }

}
