package com.dalratia.dinolearning.test.ui.dashboard.users

import androidx.lifecycle.viewModelScope
import errors.ApiErrorHandler
import com.dalratia.dinolearning.test.data.api.models.request.ChangePasswordRequestBody
import com.dalratia.dinolearning.test.data.api.models.response.UserDataResponse
import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.NoInternetException
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * Starts the password change in viewModelScope, so it is cancelled with the view model. The
 * request carries the current user's id, the new password and the stored refresh token.
 */
fun UsersViewModel.changePasswordCoroutine(pass: String?) = viewModelScope.launch {
    try {
        // ui start load
        apiResListener.onStarted()

        val res =
            apiRepository.changePassword(
                ChangePasswordRequestBody(
                    userData.value?.user?.id,
                    pass,
                    getRefreshTokenUseCase.initialize()
                )
            )

        apiResListener.onSuccess("password_changed")
        // Saves the refresh token from the response. It runs after onSuccess, so the listener is
        // notified first.
        insertTokensUseCase.insertTokens(res.refreshToken)

    } catch (e: ApiException) {
        ApiErrorHandler.handleApiError(e, apiResListener, e)

    } catch (e: NoInternetException) {
        ApiErrorHandler.handleNoInternet(e, apiResListener, e)

    } catch (e: IOException) {
        ApiErrorHandler.handleIoError(e, apiResListener, e)
    }

}
