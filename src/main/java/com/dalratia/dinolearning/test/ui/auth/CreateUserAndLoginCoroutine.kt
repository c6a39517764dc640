/*
 * Registers a new account through the view model's repository using createUserReq. When the
 * created user comes back with both an access and a refresh token, it logs straight in with the
 * same email and password. Progress and errors go to apiResListener, with API, no-internet and I/O
 * exceptions each passed to their matching handler.
 */
package com.dalratia.dinolearning.test.ui.auth

import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.NoInternetException
import com.dalratia.dinolearning.test.data.api.ApiErrorHandler.handleApiException
import com.dalratia.dinolearning.test.data.api.ApiErrorHandler.handleIoException
import com.dalratia.dinolearning.test.data.api.ApiErrorHandler.handleNoInternetException
import java.io.IOException

class CreateUserAndLoginCoroutine(private val viewModel: AuthViewModel) {
    suspend operator fun invoke() {
        try {
            viewModel.apiResListener.onStarted()
            val user = viewModel.apiRepository.createUser(viewModel.createUserReq)
            // Both tokens must be non-empty for the follow-up login to run; otherwise the method
            // ends without calling the listener again.
            if (!user.accessToken.isNullOrEmpty() && !user.refreshToken.isNullOrEmpty()) {
                viewModel.userLogin(viewModel.createUserReq.email,viewModel.createUserReq.password)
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
