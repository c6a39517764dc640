/*
 * Sends the given verification-code request. Only if it does not throw does it store the request's
 * email in _email and run the caller's onSuccess callback. On success, nothing is sent to
 * apiResListener. API, no-internet and I/O exceptions go to their matching handlers.
 */
package com.dalratia.dinolearning.test.ui.auth

import com.dalratia.dinolearning.test.data.api.models.request.SendVerificationCodeReq
import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.NoInternetException
import errors.handleApiException
import errors.handleIoException
import errors.handleNoInternetException
import java.io.IOException

class SendVerificationCodeCoroutine(
    private val viewModel: AuthViewModel,
    private val req: SendVerificationCodeReq,
    private val onSuccess: () -> Unit
) {
    suspend operator fun invoke() {
        try {
            viewModel.apiResListener.onStarted()
            viewModel.apiRepository.sendVerificationCode(req)
            // PostNewPasswordCoroutine later reads this email from _email.
            viewModel._email.postValue(req.email)
            onSuccess()
        } catch (e: ApiException) {
            handleApiException(e, viewModel.apiResListener, e)
        } catch (e: NoInternetException) {
            handleNoInternetException(e, viewModel.apiResListener, e)
        } catch (e: IOException) {
            handleIoException(e, viewModel.apiResListener, e)
        }

    }
}
