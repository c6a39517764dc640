/*
 * Asks the repository to email a password-reset code to the given address and forwards the
 * response to apiResListener.onSuccess. Any other exception is reported as a failure.
 */
package com.dalratia.dinolearning.test.ui.auth

import com.dalratia.dinolearning.test.data.api.models.request.ForgetPasswordReq
import kotlin.coroutines.cancellation.CancellationException

class SendForgetPasswordOtpCoroutine(private val viewModel: AuthViewModel,
    private val email: String) {
    suspend operator fun invoke() {
        try {
            viewModel.apiResListener.onStarted()
            val res =
                viewModel.apiRepository.sendOtpEmailForgetPassword(ForgetPasswordReq(email, "en"))
            viewModel.apiResListener.onSuccess(res)
        } catch (e: Exception) {
            // Cancellation is rethrown so that the coroutine stops instead of reporting a failure.
            if (e is CancellationException) throw e
            viewModel.apiResListener.onFailure(e.message ?: e.toString(), e)

        }
    }
}
