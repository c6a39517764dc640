/*
 * Logs in with an email and password, tagging the request with the "Android" platform string. The
 * login counts as valid only when both the access and the refresh token are non-empty. A valid
 * response is saved through addUserToRealm and then reported to apiResListener.onSuccess. Any
 * other response yields a retry message, and API, no-internet and I/O exceptions go to their
 * matching handlers.
 */
package com.dalratia.dinolearning.test.ui.auth

import com.dalratia.dinolearning.test.data.api.models.request.LoginRequest
import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.NoInternetException
import errors.handleApiException
import errors.handleIoException
import errors.handleNoInternetException
import java.io.IOException

class LoginWithEmailCoroutine(
    private val viewModel: AuthViewModel, private val email: String,
    private val password: String
) {
    suspend operator fun invoke() {
        try {
            viewModel.apiResListener.onStarted()
            val res =
                viewModel.apiRepository.userLogin(LoginRequest(email, password, "Android"))
            if (!res.accessToken.isNullOrEmpty() && !res.refreshToken.isNullOrEmpty()) {
                viewModel.addUserToRealm(res)
                viewModel.apiResListener.onSuccess(res)
            } else {
                // The request itself did not throw, so the failure is reported with a null
                // exception.
                viewModel.apiResListener.onFailure("Try again please", null)
            }
        } catch (e: ApiException) {
            handleApiException(e, viewModel.apiResListener, e)
        } catch (e: NoInternetException) {
            handleNoInternetException(e, viewModel.apiResListener, e)
        } catch (e: IOException) {
            handleIoException(e, viewModel.apiResListener, e)
        }
    }
}
