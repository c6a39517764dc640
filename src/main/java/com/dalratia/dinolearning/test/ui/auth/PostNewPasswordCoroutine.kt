/*
 * Sets a new password for the email held in the view model, using the verification code stored
 * there earlier. It then logs straight in with that email and the new password. Exceptions from
 * either the reset or the login are routed to the matching API, no-internet or I/O handler.
 */
package com.dalratia.dinolearning.test.ui.auth

import com.dalratia.dinolearning.test.data.api.models.request.PostNewPasswordReq
import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.NoInternetException
import errors.handleApiException
import errors.handleIoException
import errors.handleNoInternetException
import java.io.IOException

class PostNewPasswordCoroutine(private val viewModel: AuthViewModel,private val pass:String) {
    suspend operator fun invoke() {

        try {
            viewModel.apiResListener.onStarted()
            // _email and _verCode must both be set before invoke. A null value makes !! throw, and
            // none of the catch blocks below handles that. The login on the next step runs only if
            // this call returns without throwing.
            viewModel.apiRepository.postNewPassword(
                postNewPasswordReq = PostNewPasswordReq(
                    email = viewModel._email.value,
                    locale = "en",
                    password = pass,
                    verificationCode = viewModel._verCode.value!!

                )
            )
            viewModel.userLogin(viewModel._email.value!!, pass)

        } catch (e: ApiException) {
            handleApiException(e, viewModel.apiResListener, e)
        } catch (e: NoInternetException) {
            handleNoInternetException(e, viewModel.apiResListener, e)
        } catch (e: IOException) {
            handleIoException(e, viewModel.apiResListener, e)
        }
    }
}
