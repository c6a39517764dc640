/*
 * Sends an edited sub-user on a viewModelScope coroutine and forwards the repository's response
 * unchanged to apiResListener.onSuccess.
 */
package com.dalratia.dinolearning.test.ui.dashboard.users

import androidx.lifecycle.viewModelScope
import com.dalratia.dinolearning.test.data.api.ApiErrorHandler
import com.dalratia.dinolearning.test.data.api.models.request.EditSubUserRequest
import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.NoInternetException
import kotlinx.coroutines.launch
import java.io.IOException

fun UsersViewModel.editSubUserCoroutine(body: EditSubUserRequest) = viewModelScope.launch {
    try {
        // ui start load
        apiResListener.onStarted()

        // If editSubUser throws, onSuccess is skipped and control jumps to the matching catch. The
        // listener therefore sees onStarted followed by one outcome call.
        val res = apiRepository.editSubUser(body)
        apiResListener.onSuccess(
            res
        )

    } catch (e: ApiException) {
        ApiErrorHandler.handleApiException(e, apiResListener, e)

    } catch (e: NoInternetException) {
        ApiErrorHandler.handleNoInternetException(e, apiResListener, e)

    } catch (e: IOException) {
        // Each handler receives the exception twice, as its first and last arguments, together
        // with the listener.
        ApiErrorHandler.handleIoException(e, apiResListener, e)
    }

}
