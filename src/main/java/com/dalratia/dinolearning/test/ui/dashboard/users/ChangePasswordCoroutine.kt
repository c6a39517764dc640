/*
 * Sends a password change for the current user and stores the refresh token from the response
 * through TokenInserter. Each step runs on a viewModelScope coroutine and reports to
 * apiResListener: onStarted first, then either onSuccess or one ApiErrorHandler call for a caught
 * failure.
 */
package com.dalratia.dinolearning.test.ui.dashboard.users

import androidx.lifecycle.viewModelScope
import app.user.TokenInserter
import com.dalratia.dinolearning.test.data.api.ApiErrorHandler
import com.dalratia.dinolearning.test.data.api.models.request.ChangePasswordRequestBody
import com.dalratia.dinolearning.test.data.api.models.response.UserDataResponse
import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.NoInternetException
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import java.io.IOException

fun UsersViewModel.changePasswordCoroutine(pass: String?) = viewModelScope.launch {
    try {
        // ui start load
        apiResListener.onStarted()

        // The user id is null when userData has no value or no user. The cast keeps a null token
        // and throws ClassCastException for a non-String.
        val res =
            apiRepository.changePassword(
                ChangePasswordRequestBody(
                    userData.value?.user?.id,
                    pass,
                    getRefreshTokenUseCase.initialize() as String?
                )
            )

        apiResListener.onSuccess("password_changed")
        // The listener is told first, then the token is stored. insertTokens receives the
        // continuation, and its return value decides whether the coroutine suspends or resumes at
        // once.
        suspendCoroutineUninterceptedOrReturn<Any?> { TokenInserter.insertTokens(insertTokensUseCase, res.refreshToken, it) }

    } catch (e: ApiException) {
        ApiErrorHandler.handleApiException(e, apiResListener, e)

    } catch (e: NoInternetException) {
        ApiErrorHandler.handleNoInternetException(e, apiResListener, e)

    } catch (e: IOException) {
        ApiErrorHandler.handleIoException(e, apiResListener, e)
    }

}
