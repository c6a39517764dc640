/*
 * Saves the current editingUser value through the repository and, on success, reports the fixed
 * key "profile_updated". The response itself is discarded.
 */
package com.dalratia.dinolearning.test.ui.dashboard.users

import androidx.lifecycle.viewModelScope
import com.dalratia.dinolearning.test.data.api.ApiErrorHandler
import com.dalratia.dinolearning.test.data.api.models.request.EditUserRequestBody
import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.NoInternetException
import kotlinx.coroutines.launch
import java.io.IOException

fun UsersViewModel.editUserCoroutine() = viewModelScope.launch {
    try {
        // ui start load
        apiResListener.onStarted()

        // editingUser.value is read only here, after onStarted. Changes made to it later do not
        // affect this request.
        apiRepository.editUser(editingUser.value)
        apiResListener.onSuccess(
            "profile_updated"
        )

    } catch (e: ApiException) {
        // On any caught failure, onSuccess is never called. The matching ApiErrorHandler method
        // reports the error to the same listener instead.
        ApiErrorHandler.handleApiException(e, apiResListener, e)

    } catch (e: NoInternetException) {
        ApiErrorHandler.handleNoInternetException(e, apiResListener, e)

    } catch (e: IOException) {
        ApiErrorHandler.handleIoException(e, apiResListener, e)
    }

}
