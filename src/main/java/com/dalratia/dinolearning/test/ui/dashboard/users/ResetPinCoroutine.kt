/*
 * Resets the user's PIN by sending the new pin together with the password, then reports the fixed
 * key "change_pin" to apiResListener.
 */
package com.dalratia.dinolearning.test.ui.dashboard.users

import androidx.lifecycle.viewModelScope
import com.dalratia.dinolearning.test.data.api.ApiErrorHandler
import com.dalratia.dinolearning.test.data.api.models.request.ResetPinByUserReq
import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.NoInternetException
import kotlinx.coroutines.launch
import java.io.IOException

fun UsersViewModel.resetPin(pin: String?, password: String?) = viewModelScope.launch {
    try {
        // ui start load
        apiResListener.onStarted()

        // Either value may be null and goes into ResetPinByUserReq without checks. The result of
        // resetPinByUser is not used.
        apiRepository.resetPinByUser(
            ResetPinByUserReq(
                pin,
                password
            )
        )
        // Reached only when resetPinByUser returns without throwing.
        apiResListener.onSuccess(
            "change_pin"
        )

    } catch (e: ApiException) {
        // Failures of the three caught types go to ApiErrorHandler. Any other exception propagates
        // to viewModelScope.
        ApiErrorHandler.handleApiException(e, apiResListener, e)

    } catch (e: NoInternetException) {
        ApiErrorHandler.handleNoInternetException(e, apiResListener, e)

    } catch (e: IOException) {
        ApiErrorHandler.handleIoException(e, apiResListener, e)
    }
}
